/*
 * Immutable moon data for one forecast day, reached through FullDayMapping.getMoonRealm. The rise,
 * set, full and new times are kept as the strings given; only the age and the phase have getters.
 */
package com.core.imosys.data.mapping;

public class MoonMapping {
    private final String moonEpochRise;
    private final String moonEpochSet;
    private final int moonAge;
    private final String moonPharse;
    private final String moonEpochFull;
    private final String moonEpochNew;

    public MoonMapping(String moonEpochRise, String moonEpochSet, int moonAge, String moonPharse,
                       String moonEpochFull, String moonEpochNew) {
        this.moonEpochRise = moonEpochRise;
        this.moonEpochSet = moonEpochSet;
        this.moonAge = moonAge;
        this.moonPharse = moonPharse;
        this.moonEpochFull = moonEpochFull;
        this.moonEpochNew = moonEpochNew;
    }

    public int getMoonAge() {
        return moonAge;
    }

    public String getMoonPharse() {
        return moonPharse;
    }
}
