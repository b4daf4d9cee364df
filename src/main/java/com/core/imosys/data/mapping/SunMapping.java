/*
 * Immutable sunrise and sunset for one forecast day, kept as the strings given, plus an
 * hours-of-sun float; reached through FullDayMapping.getSunRealm.
 */
package com.core.imosys.data.mapping;

public class SunMapping {
    private final String sunEpochRise;
    private final String sunEpochSet;
    private final float hoursOfSun;

    public SunMapping(String sunEpochRise, String sunEpochSet, float hoursOfSun) {
        this.sunEpochRise = sunEpochRise;
        this.sunEpochSet = sunEpochSet;
        this.hoursOfSun = hoursOfSun;
    }

    public String getSunEpochRise() {
        return sunEpochRise;
    }

    public String getSunEpochSet() {
        return sunEpochSet;
    }
}
