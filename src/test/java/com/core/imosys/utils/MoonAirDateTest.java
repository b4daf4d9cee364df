/*
 * Checks moon ages from MoonPhase and MoonUtils against known new and full moons, and checks that
 * the shown new-moon and full-moon dates fall on the nearest day within 30 days. It also checks
 * the air-quality bands of AiqUtils at each bound and the clock and date formats of DateTimeUtils.
 * Ages are in days within one cycle of CYCLE; fromNew folds them into the distance from the
 * nearest new moon.
 */
package com.core.imosys.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.core.ssvapp.R;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MoonAirDateTest {
    /**
     * Mean synodic month in days; moon age runs from 0 up to this value.
     */
    private static final double CYCLE = 29.530588853;
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static double age(Calendar cal) {
        MoonPhase p = new MoonPhase(cal);
        // getPhase runs before getMoonAge is read.
        p.getPhase();
        return p.getMoonAge();
    }

    private static double fromNew(double age) {
        // For example, age 29.2 gives about 0.33 and age 0.4 gives 0.4.
        return Math.min(age, CYCLE - age);
    }

    @Test
    public void moonAgesAndNextNewAndFullMoon() {
        // new moons of the eclipses 2024-04-08 and 2025-03-29, full moons 2024-04-23 and 2025-03-14
        assertTrue(fromNew(age(new GregorianCalendar(2024, Calendar.APRIL, 8))) < 1);
        assertTrue(fromNew(age(new GregorianCalendar(2025, Calendar.MARCH, 29))) < 1);
        // A full moon must be within one day of half a cycle, about 14.77 days.
        assertEquals(CYCLE / 2, age(new GregorianCalendar(2024, Calendar.APRIL, 23)), 1);
        assertEquals(CYCLE / 2, age(new GregorianCalendar(2025, Calendar.MARCH, 14)), 1);
        // MoonUtils.computeMoonPhase for now must equal MoonPhase's age for now.
        assertEquals(age(Calendar.getInstance()), MoonUtils.computeMoonPhase(), 1e-9);

        // the shown dates lie within the next 30 days, each on the day nearest its phase
        String newMoon = MoonUtils.getNewMoon(ctx), fullMoon = MoonUtils.getFullMoon(ctx);
        double newAge = Double.NaN, fullAge = Double.NaN;
        Calendar day = Calendar.getInstance();
        // Formats each of the next 30 days as the app does; a date that never matches leaves NaN,
        // and every comparison with NaN then fails.
        for (int i = 0; i < 30; i++, day.add(Calendar.DATE, 1)) {
            String shown = DateUtils.formatDateTime(ctx, new DateTime(day), DateUtils.FORMAT_SHOW_DATE);
            if (shown.equals(newMoon)) newAge = age(day);
            if (shown.equals(fullMoon)) fullAge = age(day);
        }
        assertTrue(fromNew(newAge) <= 0.5);
        assertEquals(CYCLE / 2, fullAge, 0.5);

        assertEquals(R.drawable.moon14, MoonUtils.getMoonImageByAge(ctx, 14));
        // Age 31 lies beyond a cycle and gives 0 rather than an image.
        assertEquals(0, MoonUtils.getMoonImageByAge(ctx, 31));
    }

    @Test
    public void airQualityBandsAgreeAtTheirBounds() {
        int[] aqi = {50, 51, 100, 101, 150, 151, 200, 201, 300, 301};
        int[] status = {R.string.aiq_0_50, R.string.aiq_51_100, R.string.aiq_101_150, R.string.aiq_151_200,
                R.string.aiq_201_300, R.string.aiq_301_500};
        int[] des = {R.string.aiq_0_50_des, R.string.aiq_51_100_des, R.string.aiq_101_150_des,
                R.string.aiq_151_200_des, R.string.aiq_201_300_des, R.string.aiq_301_500_des};
        int[] color = {R.color.aqi_1, R.color.aqi_2, R.color.aqi_3, R.color.aqi_4, R.color.aqi_5, R.color.aqi_6};
        for (int i = 0; i < aqi.length; i++) {
            // The aqi values alternate between band bounds, so (i + 1) / 2 maps 50 to band 0, 51
            // and 100 to band 1, and so on up to 301 in band 5; for example, i = 3 (101) gives
            // band 2.
            int band = (i + 1) / 2;
            assertEquals(ctx.getString(status[band]), AiqUtils.getStatus(ctx, aqi[i]));
            assertEquals(ctx.getString(des[band]), AiqUtils.getDes(ctx, aqi[i]));
            assertEquals(color[band], AiqUtils.getColor(aqi[i]));
        }
    }

    @Test
    public void clockAndDatesFormat() {
        // 08:35 UTC; plus 5 h 30 min (19,800,000 ms) gives 14:05, or 02:05 PM in 12-hour form, and
        // minus 5 h gives 03:35 AM.
        long t = new DateTime(2020, 3, 1, 8, 35, DateTimeZone.UTC).getMillis();
        DateTimeZone plus0530 = DateTimeZone.forOffsetMillis(19800000);
        assertEquals("14:05", DateTimeUtils.getCurrentTime(ctx, false, plus0530, t));
        assertEquals("02:05 PM", DateTimeUtils.getCurrentTime(ctx, true, plus0530, t));
        assertEquals("03:35 AM", DateTimeUtils.getCurrentTime(ctx, true, DateTimeZone.forOffsetHours(-5), t));
        assertEquals("Sun", DateTimeUtils.getDayOfWeek("2020-03-01T12:00:00Z"));
        assertEquals("Sunday, March 1, 2020", DateTimeUtils.showDateTimeWeekday(ctx, "2020-03-01T12:00:00Z"));
        // A null date shows as "--".
        assertEquals("--", DateTimeUtils.showDateTimeWeekday(ctx, null));
    }
}
