/*
 * Turns today's date into a moon age, finds the dates of the next new and full moon, and maps an
 * age to a drawable. computeMoonPhase uses only the device calendar. The new and full moon
 * searches move a MoonPhase object forward one day at a time over the next 29 days, reading its
 * age after each getPhase call, and keep the day nearest the target age. The chosen day is
 * formatted for display through the Joda-Time Android DateUtils.
 */
package com.core.imosys.utils;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;

public class MoonUtils {

    private static final String TAG = "MoonView";
    private static final double MOON_PHASE_LENGTH = 29.530588853;
    private static final String DATE_FORMAT = "EEEE, MMMM d";

    /**
     * Looks up a drawable named "moon" plus the age, so age 14 gives moon14; getIdentifier yields
     * 0 when no such drawable exists, and -1 is returned only if the lookup throws.
     */
    public static int getMoonImageByAge(Context mContext, int age) {
        try {
            String moon = "moon" + age;

            return mContext.getResources().getIdentifier(moon, "drawable", mContext.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Computes the current phase of the moon.
     *
     * @return a value from 0 to 29.53, representing the phase of the moon.
     */
    public static double computeMoonPhase() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR); // 4-digit year
        int month = calendar.get(Calendar.MONTH) + 1; // 0-indexed month
        int day = calendar.get(Calendar.DATE);

        // Integer division makes the subtracted term 1 for January and February and 0 for other
        // months, so those two months count as part of the previous year.
        double transformedYear = year - Math.floor((12 - month) / 10);
        Log.i(TAG, "transformedYear: " + transformedYear);
        // Shifts the months so March is 0 and February is 11; January, for example, becomes 10.
        int transformedMonth = month + 9;
        if (transformedMonth >= 12)
            transformedMonth -= 12;
        Log.i(TAG, "transformedMonth: " + transformedMonth);
        double intermediate = Math.floor(365.25 * (transformedYear + 4712))
                + Math.floor(30.6 * transformedMonth + 0.5)
                + day
                + 59;
        // Past this day count, a correction based on the century of the shifted year is
        // subtracted.
        if (intermediate > 2299160)
            intermediate = intermediate - (Math.floor(0.75 * (Math.floor((transformedYear / 100) + 49))) - 38);
        Log.i(TAG, "intermediate: " + intermediate);
        double normalizedPhase = (intermediate - 2451550.1) / MOON_PHASE_LENGTH;
        // Keeps only the fraction of the elapsed cycles, a value in [0, 1), which the return
        // scales back to days; for example, 0.5 gives about 14.77.
        normalizedPhase = normalizedPhase - Math.floor(normalizedPhase);
        if (normalizedPhase < 0)
            normalizedPhase += 1;
        Log.i(TAG, "normalizedPhase: " + normalizedPhase);
        return normalizedPhase * MOON_PHASE_LENGTH;
    }

    public static String getNewMoon(Context context) {
        Calendar cal = getNewMoonCal();
        return DateUtils.formatDateTime(context, new DateTime(cal), DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getFullMoon(Context context) {
        Calendar cal = getFullMoonCal();
        return DateUtils.formatDateTime(context, new DateTime(cal), DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Checks today and the next 29 days and returns today plus the offset whose age is closest to
     * 0 or a full cycle. Because of the strict "<", a tie keeps the earlier day.
     */
    private static Calendar getNewMoonCal() {
        Calendar mDate = Calendar.getInstance();
        MoonPhase mPhase = new MoonPhase(mDate);
        Calendar mCal = Calendar.getInstance();

        mPhase.getPhase();
        // This is the distance from a new moon in either direction; for example, age 28 gives
        // min(28, 1.53) = 1.53.
        double dist = Math.min(mPhase.getMoonAge(), MOON_PHASE_LENGTH - mPhase.getMoonAge());
        int backDist = 0;

        for (int x = 0; x < 29; x++) {
            // Adding one to DAY_OF_WEEK moves mDate forward one day, while mCal stays at today so
            // the best offset can be added to it afterwards.
            mDate.add(Calendar.DAY_OF_WEEK, 1);
            mPhase.updateCal(mDate);
            mPhase.getPhase();
            double xdist = Math.min(mPhase.getMoonAge(), MOON_PHASE_LENGTH - mPhase.getMoonAge());
            if (xdist < dist) {
                dist = xdist;
                backDist = x + 1;
            }

        }

        mCal.add(Calendar.DAY_OF_WEEK, backDist);
        return mCal;

    }

    /**
     * Runs the same search as getNewMoonCal, but the target is half a cycle, about 14.77 days, and
     * the earliest of tied days wins.
     */
    private static Calendar getFullMoonCal() {
        Calendar mDate = Calendar.getInstance();
        MoonPhase mPhase = new MoonPhase(mDate);
        Calendar mCal = Calendar.getInstance();

        mPhase.getPhase();
        double dist = Math.abs(mPhase.getMoonAge() - (MOON_PHASE_LENGTH / 2));
        int backDist = 0;

        for (int x = 0; x < 29; x++) {
            mDate.add(Calendar.DAY_OF_WEEK, 1);
            mPhase.updateCal(mDate);
            mPhase.getPhase();
            double xdist = Math.abs(mPhase.getMoonAge() - (MOON_PHASE_LENGTH / 2));
            if (xdist < dist) {
                dist = xdist;
                backDist = x + 1;
            }

        }

        mCal.add(Calendar.DAY_OF_WEEK, backDist);
        return mCal;

    }
}
