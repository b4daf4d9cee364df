/*
 * One temperature in both Celsius and Fahrenheit; readers choose one by the units setting rather
 * than converting.
 */
package com.core.imosys.data.mapping;

public class TempMapping {
    private final float valueUnitC;
    private final float valueUnitF;

    public TempMapping(float valueUnitC, float valueUnitF) {
        this.valueUnitC = valueUnitC;
        this.valueUnitF = valueUnitF;
    }

    public float getValueUnitC() {
        return valueUnitC;
    }

    public float getValueUnitF() {
        return valueUnitF;
    }
}
