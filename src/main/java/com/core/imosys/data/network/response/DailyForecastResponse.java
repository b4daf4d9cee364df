/*
 * Top-level daily forecast body: a list of DailyForcastItem, null if the key is missing.
 */
package com.core.imosys.data.network.response;

import com.core.imosys.data.network.model.accuweather.DailyForcastItem;

import java.util.ArrayList;

public class DailyForecastResponse {
    private ArrayList<DailyForcastItem> DailyForecasts;

    public ArrayList<DailyForcastItem> getDailyForecasts() {
        return DailyForecasts;
    }
}
