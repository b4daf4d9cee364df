// Stand-in for MPAndroidChart: the y axis; its minimum and maximum, when set, fix the drawn range.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    public float mAxisMinimum = Float.NaN;
    public float mAxisMaximum = Float.NaN;

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void removeAllLimitLines() {
    }

    public void setDrawZeroLine(boolean enabled) {
    }
}
