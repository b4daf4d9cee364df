/*
 * Maps an air quality index value to a status string, a description string and a colour resource,
 * all through the same six bands: up to 50, 51 to 100, 101 to 150, 151 to 200, 201 to 300, and
 * above 300. The three methods repeat the same thresholds, so a band edge changed in one must be
 * changed in all three to keep text and colour in step.
 */
package com.core.imosys.utils;

import android.content.Context;

import com.core.ssvapp.R;

public class AiqUtils {
    public static String getStatus(Context context, int aqi) {
        String status = "";
        // The bands are tested from the lowest up, so each upper bound is inclusive: 100 gives the
        // second band and 101 the third. Negative values fall into the first band.
        if (aqi <= 50) {
            status = context.getString(R.string.aiq_0_50);
        } else if (aqi <= 100) {
            status = context.getString(R.string.aiq_51_100);
        } else if (aqi <= 150) {
            status = context.getString(R.string.aiq_101_150);
        } else if (aqi <= 200) {
            status = context.getString(R.string.aiq_151_200);
        } else if (aqi <= 300) {
            status = context.getString(R.string.aiq_201_300);
        } else {
            // Every value above 300 lands here, including values beyond 500, even though the
            // resource name ends at 500.
            status = context.getString(R.string.aiq_301_500);
        }
        return status;
    }

    public static String getDes(Context context, int aqi) {
        String status = "";
        if (aqi <= 50) {
            status = context.getString(R.string.aiq_0_50_des);
        } else if (aqi <= 100) {
            status = context.getString(R.string.aiq_51_100_des);
        } else if (aqi <= 150) {
            status = context.getString(R.string.aiq_101_150_des);
        } else if (aqi <= 200) {
            status = context.getString(R.string.aiq_151_200_des);
        } else if (aqi <= 300) {
            status = context.getString(R.string.aiq_201_300_des);
        } else {
            status = context.getString(R.string.aiq_301_500_des);
        }
        return status;
    }

    /**
     * The result is a colour resource id, not a colour value, so it has to be resolved through the
     * app's resources before it can be drawn.
     */
    public static int getColor(int aqi) {
        if (aqi <= 50) {
            return R.color.aqi_1;
        } else if (aqi <= 100) {
            return R.color.aqi_2;
        } else if (aqi <= 150) {
            return R.color.aqi_3;
        } else if (aqi <= 200) {
            return R.color.aqi_4;
        } else if (aqi <= 300) {
            return R.color.aqi_5;
        } else {
            return R.color.aqi_6;
        }
    }

}
