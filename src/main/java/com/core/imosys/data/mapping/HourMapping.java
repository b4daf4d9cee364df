/*
 * Immutable forecast for one hour, kept in LocationWeatherMapping's hour list. Each temperature is
 * a TempMapping holding both Celsius and Fahrenheit, so the reader picks one by the units setting.
 * Wind arrives as a WindMapping in several units.
 */
package com.core.imosys.data.mapping;

public class HourMapping {
    private final long epochDateTime;
    private final int weatherIcon;
    private final String iconPhrase;
    private final TempMapping temperature;
    private final TempMapping realFeelTemperature;
    private final WindMapping windRealm;
    private final int precipitationProbability;
    private final String dateTime;

    /**
     * temperature and realFeelTemperature are adjacent arguments of the same type, so swapping
     * them compiles without any error.
     */
    public HourMapping(long epochDateTime, int weatherIcon, String iconPhrase, TempMapping temperature,
                       TempMapping realFeelTemperature, WindMapping windRealm, int precipitationProbability, String dateTime) {
        this.epochDateTime = epochDateTime;
        this.weatherIcon = weatherIcon;
        this.iconPhrase = iconPhrase;
        this.temperature = temperature;
        this.realFeelTemperature = realFeelTemperature;
        this.windRealm = windRealm;
        this.precipitationProbability = precipitationProbability;
        this.dateTime = dateTime;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public TempMapping getTemperature() {
        return temperature;
    }

    public TempMapping getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public WindMapping getWindRealm() {
        return windRealm;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public String getDateTime() {
        return dateTime;
    }
}
