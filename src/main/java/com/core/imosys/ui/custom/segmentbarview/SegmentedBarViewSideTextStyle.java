package com.core.imosys.ui.custom.segmentbarview;

/**
 * Plain int constants for text placement; only these two values are defined here.
 */
public class SegmentedBarViewSideTextStyle {
    /**
     * Align texts one sided, below the signs, not bordering the bar
     */
    public static final int ONE_SIDED = 0;

    /**
     * Align text of left most sign with left most sign and of right
     * most sign with sides of view (only one row of text)
     */
    public static final int TWO_SIDED = 1;

}
