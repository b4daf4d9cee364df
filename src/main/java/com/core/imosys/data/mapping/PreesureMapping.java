/*
 * Immutable air pressure reading stored once in each of five units, so display code picks the unit
 * it needs instead of converting; LocationWeatherMapping holds one.
 */
package com.core.imosys.data.mapping;

public class PreesureMapping {
    private final float mBar;
    private final float inHg;
    private final float psi;
    private final float bar;
    private final float mmhg;

    public PreesureMapping(float mBar, float inHg, float psi, float bar, float mmhg) {
        this.mBar = mBar;
        this.inHg = inHg;
        this.psi = psi;
        this.bar = bar;
        this.mmhg = mmhg;
    }

    public float getmBar() {
        return mBar;
    }

    public float getInHg() {
        return inHg;
    }

    public float getPsi() {
        return psi;
    }

    public float getBar() {
        return bar;
    }

    public float getMmhg() {
        return mmhg;
    }
}
