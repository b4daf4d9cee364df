package com.core.imosys.utils;

import java.util.Calendar;

/**
 * Moon age for a given day, with the same algorithm as MoonUtils.computeMoonPhase.
 */
public class MoonPhase {

    private static final double MOON_PHASE_LENGTH = 29.530588853;
    private Calendar mCal;
    private double mMoonAge;

    public MoonPhase(Calendar cal) {
        updateCal(cal);
    }

    public void updateCal(Calendar cal) {
        this.mCal = (Calendar) cal.clone();
    }

    /**
     * Recomputes the age for the current day and returns the phase as a fraction of the cycle.
     */
    public double getPhase() {
        int year = mCal.get(Calendar.YEAR);
        int month = mCal.get(Calendar.MONTH) + 1;
        int day = mCal.get(Calendar.DATE);
        double transformedYear = year - Math.floor((12 - month) / 10);
        int transformedMonth = (month + 9) % 12;
        double intermediate = Math.floor(365.25 * (transformedYear + 4712))
                + Math.floor(30.6 * transformedMonth + 0.5) + day + 59;
        if (intermediate > 2299160)
            intermediate -= Math.floor(0.75 * Math.floor(transformedYear / 100 + 49)) - 38;
        double phase = (intermediate - 2451550.1) / MOON_PHASE_LENGTH;
        phase -= Math.floor(phase);
        mMoonAge = phase * MOON_PHASE_LENGTH;
        return phase;
    }

    public double getMoonAge() {
        return mMoonAge;
    }
}
