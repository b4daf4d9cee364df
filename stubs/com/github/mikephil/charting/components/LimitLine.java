// Stand-in for MPAndroidChart: a limit line (not drawn).
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    public LimitLine(float limit, String label) {
    }

    public void setLineWidth(float width) {
    }

    public void setTextSize(float size) {
    }
}
