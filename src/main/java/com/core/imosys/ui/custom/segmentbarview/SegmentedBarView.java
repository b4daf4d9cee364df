/*
 * The setters only store their values, so a new layout or draw pass must be requested after
 * changing them. onMeasure reserves height for the sign, the bar and optional descriptions. onDraw
 * lays the segments out from left to right and places the sign in the segment that contains the
 * value.
 */
package com.core.imosys.ui.custom.segmentbarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of equally wide segments with their ranges written inside, descriptions below and a sign
 * above showing the value at its place within its segment.
 */
public class SegmentedBarView extends View {

    private List<Segment> mSegments = new ArrayList<>();
    private float mValue;
    private int mBarHeight;
    private int mSignWidth;
    private int mSignHeight;
    private int mGapWidth;
    private boolean mShowDescriptionText;
    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValueText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSegmentText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDescriptionText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSignColor;

    public SegmentedBarView(Context context) {
        super(context);
        mValueText.setTextAlign(Paint.Align.CENTER);
        mSegmentText.setTextAlign(Paint.Align.CENTER);
        mDescriptionText.setTextAlign(Paint.Align.CENTER);
    }

    public void setValueSignColor(int color) {
        mSignColor = color;
    }

    public void setBarHeight(int height) {
        mBarHeight = height;
    }

    public void setValueSignSize(int width, int height) {
        mSignWidth = width;
        mSignHeight = height;
    }

    public void setSegments(List<Segment> segments) {
        mSegments = segments;
    }

    public void setValueTextSize(int size) {
        mValueText.setTextSize(size);
    }

    public void setDescriptionTextSize(int size) {
        mDescriptionText.setTextSize(size);
    }

    public void setSegmentTextSize(int size) {
        mSegmentText.setTextSize(size);
    }

    public void setValueTextColor(int color) {
        mValueText.setColor(color);
    }

    public void setSegmentTextColor(int color) {
        mSegmentText.setColor(color);
    }

    public void setDescriptionTextColor(int color) {
        mDescriptionText.setColor(color);
    }

    public void setGapWidth(int width) {
        mGapWidth = width;
    }

    public void setShowDescriptionText(boolean show) {
        mShowDescriptionText = show;
    }

    public void setValue(float value) {
        mValue = value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a sign height of 40, a bar height of 20, no padding and a description size of
        // 12 gives 40 + 20 + 18 = 78. resolveSize can still shrink or replace this under the
        // parent's constraint.
        int height = getPaddingTop() + mSignHeight + mBarHeight + getPaddingBottom()
                + (mShowDescriptionText ? (int) (mDescriptionText.getTextSize() * 1.5f) : 0);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mSegments.size();
        if (count == 0) return;
        float left = getPaddingLeft();
        // Gaps are taken out of the width before it is split. For example, a width of 320 with 3
        // segments and a gap of 10 gives segments 100 wide, starting at x 0, 110 and 220.
        float width = (getWidth() - left - getPaddingRight() - mGapWidth * (count - 1)) / count;
        float top = getPaddingTop() + mSignHeight;
        float signX = -1;
        for (int i = 0; i < count; i++) {
            Segment segment = mSegments.get(i);
            float x = left + i * (width + mGapWidth);
            mFill.setColor(segment.getColor());
            canvas.drawRect(x, top, x + width, top + mBarHeight, mFill);
            canvas.drawText(Math.round(segment.getMinValue()) + " - " + Math.round(segment.getMaxValue()),
                    x + width / 2, top + (mBarHeight + mSegmentText.getTextSize()) / 2, mSegmentText);
            if (mShowDescriptionText) {
                canvas.drawText(segment.getDescriptionText(), x + width / 2,
                        top + mBarHeight + mDescriptionText.getTextSize() * 1.2f, mDescriptionText);
            }
            boolean last = i == count - 1;
            // A segment matches from its min up to, but not including, its max. The last segment
            // also takes values above its max, which clamp to its right edge. A value that no
            // segment matches leaves signX at -1, and no sign is drawn.
            if (mValue >= segment.getMinValue() && (mValue < segment.getMaxValue() || last)) {
                // Position within the segment is linear. For example, range 0–50 with value 20
                // gives part 0.4, which is 40 px into a segment 100 px wide.
                float part = (Math.min(mValue, segment.getMaxValue()) - segment.getMinValue())
                        / (segment.getMaxValue() - segment.getMinValue());
                signX = x + part * width;
            }
        }
        if (signX < 0) return;
        // The sign box is centred on signX but kept within the padding, while the pointer line
        // below it still marks the exact value.
        float signLeft = Math.max(left, Math.min(signX - mSignWidth / 2f, getWidth() - getPaddingRight() - mSignWidth));
        mFill.setColor(mSignColor);
        // The box fills the upper four-fifths of the sign area, and the pointer fills the last
        // fifth down to the bar.
        canvas.drawRoundRect(new RectF(signLeft, getPaddingTop(), signLeft + mSignWidth, top - mSignHeight / 5f), 8, 8, mFill);
        canvas.drawLine(signX, top - mSignHeight / 5f, signX, top, mFill);
        canvas.drawText(String.valueOf(Math.round(mValue)), signLeft + mSignWidth / 2f,
                getPaddingTop() + (mSignHeight * 0.8f + mValueText.getTextSize()) / 2, mValueText);
    }
}
