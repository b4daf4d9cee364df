/*
 * Immutable visibility stored in kilometres and in miles, so readers pick one without converting.
 */
package com.core.imosys.data.mapping;

public class VisibilityMapping {
    private final float visibilityUnit_KM;
    private final float visibilityUnit_MI;

    public VisibilityMapping(float km, float mi) {
        this.visibilityUnit_KM = km;
        this.visibilityUnit_MI = mi;
    }

    public float getVisibilityUnit_KM() {
        return visibilityUnit_KM;
    }

    public float getVisibilityUnit_MI() {
        return visibilityUnit_MI;
    }
}
