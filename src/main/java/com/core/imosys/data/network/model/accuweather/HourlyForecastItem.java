/*
 * Holds one forecast hour: the time as text and as an epoch count, an icon code and phrase, actual
 * and felt temperature as single Metric values, wind as Wind2, and a precipitation probability. It
 * has only getters, so reflection-based parsing fills it, and a missing key leaves an object field
 * null and an int or long field 0.
 */
package com.core.imosys.data.network.model.accuweather;

public class HourlyForecastItem {
    private String DateTime;
    private long EpochDateTime;
    private int WeatherIcon;
    private String IconPhrase;
    private Metric Temperature;
    private Metric RealFeelTemperature;
    private Wind2 Wind;
    private int PrecipitationProbability;

    public String getDateTime() {
        return DateTime;
    }

    public long getEpochDateTime() {
        return EpochDateTime;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public Metric getTemperature() {
        return Temperature;
    }

    public Metric getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public Wind2 getWind() {
        return Wind;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }
}
