/*
 * Immutable wind reading stored once in six speed units plus a direction string, so display code
 * selects a unit instead of converting.
 */
package com.core.imosys.data.mapping;

public class WindMapping {
    private final float speedUnit_KMH;
    private final float speedUnit_KPH;
    private final float speedUnit_MPH;
    private final float speedUnit_MS;
    private final float speedUnit_BEA;
    private final float speedUnit_FTS;
    private final String direction;

    /**
     * Six adjacent float parameters in the order kmh, kph, mph, ms, bea, fts; a swapped pair
     * compiles and shows the wrong speed.
     */
    public WindMapping(float kmh, float kph, float mph, float ms, float bea, float fts, String direction) {
        this.speedUnit_KMH = kmh;
        this.speedUnit_KPH = kph;
        this.speedUnit_MPH = mph;
        this.speedUnit_MS = ms;
        this.speedUnit_BEA = bea;
        this.speedUnit_FTS = fts;
        this.direction = direction;
    }

    public float getSpeedUnit_KMH() {
        return speedUnit_KMH;
    }

    public float getSpeedUnit_KPH() {
        return speedUnit_KPH;
    }

    public float getSpeedUnit_MPH() {
        return speedUnit_MPH;
    }

    public float getSpeedUnit_MS() {
        return speedUnit_MS;
    }

    public float getSpeedUnit_BEA() {
        return speedUnit_BEA;
    }

    public String getDirection() {
        return direction;
    }
}
