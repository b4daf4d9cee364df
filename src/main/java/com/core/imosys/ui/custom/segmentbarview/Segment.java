/*
 * Holds one range of a segmented bar: its lower and upper bounds, label text and fill colour, all
 * fixed at construction. SegmentedBarView reads these to draw the segment, its range label and the
 * value sign.
 */
package com.core.imosys.ui.custom.segmentbarview;

/**
 * One coloured range of a SegmentedBarView, from minValue to maxValue.
 */
public class Segment {
    private final float minValue;
    private final float maxValue;
    private final String descriptionText;
    private final int color;

    public Segment(float minValue, float maxValue, String descriptionText, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.descriptionText = descriptionText;
        this.color = color;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public int getColor() {
        return color;
    }
}
