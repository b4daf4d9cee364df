/*
 * Current-conditions response read through getters only. Readings given in both unit systems are
 * IndexItem pairs: temperature, felt temperature, dew point, visibility and pressure. Wind uses
 * Wind, whose speed is also an IndexItem. Humidity, UV index and icon are plain ints that stay 0
 * when absent.
 */
package com.core.imosys.data.network.response;

import com.core.imosys.data.network.model.accuweather.IndexItem;
import com.core.imosys.data.network.model.accuweather.Wind;

public class CurrentConditionResponse {
    private String WeatherText;
    private int WeatherIcon;
    private IndexItem Temperature;
    private IndexItem RealFeelTemperature;
    private int RelativeHumidity;
    private IndexItem DewPoint;
    private Wind Wind;
    private int UVIndex;
    private IndexItem Visibility;
    private IndexItem Pressure;

    public String getWeatherText() {
        return WeatherText;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public IndexItem getTemperature() {
        return Temperature;
    }

    public IndexItem getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public int getRelativeHumidity() {
        return RelativeHumidity;
    }

    public IndexItem getDewPoint() {
        return DewPoint;
    }

    public Wind getWind() {
        return Wind;
    }

    /**
     * The getter's case differs from the field's; with reflection-based parsing only the field
     * name matters for the JSON mapping.
     */
    public int getuVIndex() {
        return UVIndex;
    }

    public IndexItem getVisibility() {
        return Visibility;
    }

    public IndexItem getPressure() {
        return Pressure;
    }
}
