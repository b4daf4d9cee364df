/*
 * Persists one weather page in Realm, keyed by pageId, holding a location's current conditions,
 * hourly and daily forecast lists, air-quality index and coordinates. Network responses enter
 * through updateForeCast, updateCurrentCondition, update72Hours and updateAiq. Each of these
 * overwrites only its own section and restamps lastUpdate. map2Model then flattens the stored
 * object and its child objects into a LocationWeatherMapping. updateCurrentCondition and
 * update72Hours build child objects with realm.createObject, so they need the Realm whose write
 * transaction is open, while updateForeCast builds FullDayRealm instances with plain constructors.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.FullDayMapping;
import com.core.imosys.data.mapping.HourMapping;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.network.model.accuweather.DailyForcastItem;
import com.core.imosys.data.network.model.accuweather.HourlyForecastItem;
import com.core.imosys.data.network.response.CurrentConditionResponse;
import com.core.imosys.data.network.response.DailyForecastResponse;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class LocationWeatherRealm extends RealmObject {

    /**
     * Realm allows at most one LocationWeatherRealm per pageId, so two pages cannot share an id.
     */
    @PrimaryKey
    private String pageId;

    private String locationKey;
    private TempRealm currentTemp;
    private String place;
    private String category;
    private RealmList<HourRealm> hours;
    private RealmList<FullDayRealm> days;
    private double lat;
    private double lng;

    /**
     * Set once by the constructor, in milliseconds since the epoch; unlike lastUpdate, none of the
     * update methods change it.
     */
    private long createDate;
    private String placeName;

    private TempRealm realFeelTemp;
    private String weatherCurrentText;
    private int currentWeatherIcon;
    private WindRealm wind;

    private int aqiIndex;
    /**
     * All four update methods write this field, so it records the latest refresh of any section. A
     * fresh current condition next to an old daily forecast still shows the new time.
     */
    private long lastUpdate;

    private int humidity;

    private int uvIndex;

    private VisibilityRealm visibility;

    private TempRealm dewPoint;

    private PreesureRealm preesure;

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public VisibilityRealm getVisibility() {
        return visibility;
    }

    public void setVisibility(VisibilityRealm visibility) {
        this.visibility = visibility;
    }

    public TempRealm getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(TempRealm dewPoint) {
        this.dewPoint = dewPoint;
    }

    public PreesureRealm getPreesure() {
        return preesure;
    }

    public void setPreesure(PreesureRealm preesure) {
        this.preesure = preesure;
    }

    /**
     * Stamps the creation time, so each new object starts with createDate set to the moment it was
     * built.
     */
    public LocationWeatherRealm() {
        setCreateDate(System.currentTimeMillis());
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public TempRealm getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(TempRealm currentTemp) {
        this.currentTemp = currentTemp;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public RealmList<HourRealm> getHours() {
        return hours;
    }

    public void setHours(RealmList<HourRealm> hours) {
        this.hours = hours;
    }

    public RealmList<FullDayRealm> getDays() {
        return days;
    }

    public void setDays(RealmList<FullDayRealm> days) {
        this.days = days;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public TempRealm getRealFeelTemp() {
        return realFeelTemp;
    }

    public void setRealFeelTemp(TempRealm realFeelTemp) {
        this.realFeelTemp = realFeelTemp;
    }

    public String getWeatherCurrentText() {
        return weatherCurrentText;
    }

    public void setWeatherCurrentText(String weatherCurrentText) {
        this.weatherCurrentText = weatherCurrentText;
    }

    public int getCurrentWeatherIcon() {
        return currentWeatherIcon;
    }

    public void setCurrentWeatherIcon(int currentWeatherIcon) {
        this.currentWeatherIcon = currentWeatherIcon;
    }

    public WindRealm getWind() {
        return wind;
    }

    public void setWind(WindRealm wind) {
        this.wind = wind;
    }

    public int getAqiIndex() {
        return aqiIndex;
    }

    public void setAqiIndex(int aqiIndex) {
        this.aqiIndex = aqiIndex;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Replaces the day list instead of appending to it. After the call, days holds one
     * FullDayRealm per entry of getDailyForecasts(), in response order, and an empty response
     * leaves an empty list.
     */
    public void updateForeCast(DailyForecastResponse dailyForecastResponse) {
        setDays(new RealmList<>());

        for (DailyForcastItem item : dailyForecastResponse.getDailyForecasts()) {
            FullDayRealm fullDayRealm = new FullDayRealm();
            fullDayRealm.setForecast(item);

            getDays().add(fullDayRealm);
        }

        setLastUpdate(System.currentTimeMillis());
    }

    /**
     * Each nested value gets a newly created Realm object, which Realm allows only inside a write
     * transaction on realm. Temperature, real-feel, dew point and pressure take the metric
     * reading, while visibility and wind take the response objects whole.
     */
    public void updateCurrentCondition(CurrentConditionResponse item, Realm realm) {
        setCurrentTemp(realm.createObject(TempRealm.class));
        getCurrentTemp().setData(item.getTemperature().getMetric());
        setRealFeelTemp(realm.createObject(TempRealm.class));
        getRealFeelTemp().setData(item.getRealFeelTemperature().getMetric());

        // Relative humidity is rounded to a whole percent, so 64.5 becomes 65 and 64.4 becomes 64.
        setHumidity(Math.round(item.getRelativeHumidity()));

        setDewPoint(realm.createObject(TempRealm.class));
        getDewPoint().setData(item.getDewPoint().getMetric());

        setUvIndex(item.getuVIndex());

        setPreesure(realm.createObject(PreesureRealm.class));
        getPreesure().setData(item.getPressure().getMetric());

        setVisibility(realm.createObject(VisibilityRealm.class));
        getVisibility().setData(item.getVisibility());

        setWind(realm.createObject(WindRealm.class));
        getWind().setData(item.getWind());

        setLastUpdate(System.currentTimeMillis());
        setWeatherCurrentText(item.getWeatherText());
        setCurrentWeatherIcon(item.getWeatherIcon());
    }

    /**
     * Changes only the air-quality index, but lastUpdate still moves forward.
     */
    public void updateAiq(int aqi) {
        setAqiIndex(aqi);
        setLastUpdate(System.currentTimeMillis());

    }

    /**
     * Like updateForeCast, this rebuilds the hour list from scratch, with one HourRealm per item
     * in body order. Each HourRealm is created in realm and is also handed realm by setData.
     */
    public void update72Hours(ArrayList<HourlyForecastItem> body, Realm realm) {
        setHours(new RealmList<>());
        for (HourlyForecastItem hour : body) {
            HourRealm hourRealm = realm.createObject(HourRealm.class);
            hourRealm.setData(hour, realm);
            getHours().add(hourRealm);
        }

        setLastUpdate(System.currentTimeMillis());
    }

    /**
     * Days are mapped before hours, but the constructor takes them in the order nHour, nDay. Its
     * arguments are positional, so a new field must go in at the matching place.
     */
    public LocationWeatherMapping map2Model() {
        ArrayList<HourMapping> nHour = new ArrayList<>();
        ArrayList<FullDayMapping> nDay    = new ArrayList<>();

        for (FullDayRealm fullDayRealm : getDays()) {
            nDay.add(fullDayRealm.map2Model());
        }

        for (HourRealm hourRealm : getHours()) {
            nHour.add(hourRealm.map2Model());
        }

        // An optional child maps to null when it was never set, for example before the first
        // updateCurrentCondition. Primitive fields such as humidity and aqiIndex then come through
        // as 0.
        return new LocationWeatherMapping(getPageId(), getLocationKey(), getCurrentTemp()!=null?getCurrentTemp().map2Model() : null, getPlace(), getCategory(), getLat(), getLng(), getCreateDate(), getPlaceName(), nHour, nDay, getHumidity(), getUvIndex(), getVisibility()!=null?getVisibility().map2Model():null, getDewPoint()!=null?getDewPoint().map2Model():null, getPreesure()!=null?getPreesure().map2Model():null, getRealFeelTemp()!=null?getRealFeelTemp().map2Model():null, getWind()!=null?getWind().map2Model():null, getAqiIndex(), getLastUpdate(), getWeatherCurrentText(), getCurrentWeatherIcon());
    }
}
