/*
 * Holds moon rise text, phase name and an integer age, which stays 0 when missing.
 */
package com.core.imosys.data.network.model.accuweather;

public class Moon {
    private String Rise;
    private String Phase;
    private int Age;

    public String getRise() {
        return Rise;
    }

    public String getPhase() {
        return Phase;
    }

    public int getAge() {
        return Age;
    }
}
