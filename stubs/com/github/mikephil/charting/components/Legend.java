// Stand-in for MPAndroidChart: the legend (not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, CIRCLE, LINE }

    public void setForm(LegendForm form) {
    }
}
