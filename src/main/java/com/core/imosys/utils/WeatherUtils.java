/*
 * Builds drawable resource ids from weather codes, and builds a wind map link for a location.
 */
package com.core.imosys.utils;

import android.content.Context;

public class WeatherUtils {

    public static int getIconWeather(Context mContext, int icon, boolean isRadar) {
        try {
            String ic = "ic_weather_" + icon;
            if (isRadar) {
                ic = "ica_weather_" + icon;
            }
            // With isRadar the name uses the ica_ prefix, so icon 3 gives ica_weather_3;
            // getIdentifier returns 0 for an unknown name, and -1 comes only from an exception.
            return mContext.getResources().getIdentifier(ic, "drawable", mContext.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    public static int getBgWeather(Context mContext, int icon) {
        try {
            String bg = "bg" + icon;

            return mContext.getResources().getIdentifier(bg, "drawable", mContext.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getWindyUrl(double latitude, double longitude) {
        // The coordinates are joined as latitude,longitude, followed by 5 and wind.
        String link = "https://embed.windy.com/?" + latitude + "," + longitude + ",5,wind";
        LogUtils.LOG_VIEW("Section Radar -> link = " + link);
        return link;
    }

}
