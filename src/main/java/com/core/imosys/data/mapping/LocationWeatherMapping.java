/*
 * Immutable snapshot of one saved location's weather: where it is, its current conditions, and its
 * hourly and daily forecast lists. AlarmReceiver reads its current temperature, place and weather
 * text to build the daily reminder. All values are set once by a twenty-two-argument constructor
 * and read through plain getters. The lists and nested objects are handed out by reference, so a
 * caller that changes them changes this object's contents.
 */
package com.core.imosys.data.mapping;

import java.util.ArrayList;

public class LocationWeatherMapping {
    private final String pageId;
    private final String locationKey;
    /**
     * Holds both units. Readers choose Celsius or Fahrenheit from the units setting; AlarmReceiver
     * then rounds with Math.round, so 21.5 shows as 22 and -2.5 as -2.
     */
    private final TempMapping currentTemp;
    private final String place;
    private final String category;
    private final double lat;
    private final double lng;
    private final long createDate;
    private final String placeName;
    /**
     * The very list passed to the constructor; final fixes the reference but not the list's
     * contents.
     */
    private final ArrayList<HourMapping> hours;
    private final ArrayList<FullDayMapping> days;
    private final int humidity;
    private final int uvIndex;
    private final VisibilityMapping visibility;
    private final TempMapping dewPoint;
    private final PreesureMapping preesure;
    private final TempMapping realFeelTemp;
    private final WindMapping wind;
    private final int aqiIndex;
    private final long lastupdate;
    /**
     * AlarmReceiver appends this text after the rounded temperature and degree sign, giving a line
     * such as "22° Cloudy".
     */
    private final String weatherCurrentText;
    private final int currentWeatherIcon;

    /**
     * Many neighbouring arguments share a type (several Strings, two doubles, two longs, several
     * TempMappings and ints), so a swapped pair compiles; match the order of the fields above.
     */
    public LocationWeatherMapping(String pageId, String locationKey, TempMapping currentTemp, String place,
                                  String category, double lat, double lng, long createDate, String placeName,
                                  ArrayList<HourMapping> hours, ArrayList<FullDayMapping> days, int humidity,
                                  int uvIndex, VisibilityMapping visibility, TempMapping dewPoint,
                                  PreesureMapping preesure, TempMapping realFeelTemp, WindMapping wind,
                                  int aqiIndex, long lastupdate, String weatherCurrentText, int currentWeatherIcon) {
        this.pageId = pageId;
        this.locationKey = locationKey;
        this.currentTemp = currentTemp;
        this.place = place;
        this.category = category;
        this.lat = lat;
        this.lng = lng;
        this.createDate = createDate;
        this.placeName = placeName;
        this.hours = hours;
        this.days = days;
        this.humidity = humidity;
        this.uvIndex = uvIndex;
        this.visibility = visibility;
        this.dewPoint = dewPoint;
        this.preesure = preesure;
        this.realFeelTemp = realFeelTemp;
        this.wind = wind;
        this.aqiIndex = aqiIndex;
        this.lastupdate = lastupdate;
        this.weatherCurrentText = weatherCurrentText;
        this.currentWeatherIcon = currentWeatherIcon;
    }

    public String getPageId() {
        return pageId;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public TempMapping getCurrentTemp() {
        return currentTemp;
    }

    public String getPlace() {
        return place;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPlaceName() {
        return placeName;
    }

    public ArrayList<HourMapping> getHours() {
        return hours;
    }

    public ArrayList<FullDayMapping> getDays() {
        return days;
    }

    public int getHumidity() {
        return humidity;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public VisibilityMapping getVisibility() {
        return visibility;
    }

    public TempMapping getDewPoint() {
        return dewPoint;
    }

    public PreesureMapping getPreesure() {
        return preesure;
    }

    public TempMapping getRealFeelTemp() {
        return realFeelTemp;
    }

    public WindMapping getWind() {
        return wind;
    }

    public int getAqiIndex() {
        return aqiIndex;
    }

    public long getLastupdate() {
        return lastupdate;
    }

    public String getWeatherCurrentText() {
        return weatherCurrentText;
    }

    public int getCurrentWeatherIcon() {
        return currentWeatherIcon;
    }
}
