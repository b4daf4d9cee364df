package com.core.imosys.ui.custom.segmentbarview;

/**
 * Plain int constants for the side style; any other value matches none of these three.
 */
public class SegmentedBarViewSideStyle {
    /**
     * Rectangular (no signs have rounded corners)
     */
    public static final int NORMAL = 0;

    /**
     * Left most and right most signs have rounded corners
     */
    public static final int ROUNDED = 1;

    /**
     * Only left most and right most signs have beveled edges
     */
    public static final int ANGLE = 2;
}
