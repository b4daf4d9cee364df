// Stand-in for MPAndroidChart (com.github.mikephil.charting): base of the chart parts. The stand-in
// draws no axes, labels, legend or description, so their styling is accepted and has no effect.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setXOffset(float offset) {
    }

    public void setYOffset(float offset) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }
}
