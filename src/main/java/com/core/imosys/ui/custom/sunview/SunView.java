/*
 * Turns three "HH:mm" strings into minutes since midnight and draws the day's progress from them
 * with one shared Paint. The Paint's style, colour and stroke width carry over from one shape to
 * the next, so each is set again before the shape that needs it. The arc's size follows the view's
 * size and the 12dp text size, and nothing is drawn until all three times are set.
 */
package com.core.imosys.ui.custom.sunview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sun's path as an arc from sunrise (left) to sunset (right) over a base line, the part
 * already travelled filled, the sun at the current time and both times written under the ends.
 * Times are "HH:mm".
 */
public class SunView extends View {

    /**
     * Empty until set; onDraw draws nothing while any of the three times is empty.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private String mCurrentTime = "";
    private int mArcSolidColor;
    private int mArcColor;
    private int mBottomLineColor;
    private int mTimeTextColor;
    private int mSunColor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SunView(Context context) {
        this(context, null);
    }

    public SunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size in pixels, 12dp. onDraw derives the radius, margins, stroke width and sun size
        // from it.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setArcSolidColor(int color) {
        mArcSolidColor = color;
    }

    public void setArcColor(int color) {
        mArcColor = color;
    }

    public void setBottomLineColor(int color) {
        mBottomLineColor = color;
    }

    public void setTimeTextColor(int color) {
        mTimeTextColor = color;
    }

    public void setSunColor(int color) {
        mSunColor = color;
    }

    public void setStartTime(String time) {
        mStartTime = time;
    }

    public void setEndTime(String time) {
        mEndTime = time;
    }

    public void setCurrentTime(String time) {
        mCurrentTime = time;
    }

    /**
     * Minutes since midnight: "06:30" gives 6 * 60 + 30 = 390. A string without ':' or with
     * non-digits throws, from the array index or from parseInt.
     */
    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStartTime.isEmpty() || mEndTime.isEmpty() || mCurrentTime.isEmpty()) return;
        float textSize = mPaint.getTextSize();
        // The arc leaves one text size of margin at each side and above it, and room for the times
        // below. With a text size of 36 px, a 400 x 300 view gives min(200 - 72, 300 - 108) = 128.
        float radius = Math.min(getWidth() / 2f - textSize * 2, getHeight() - textSize * 3);
        if (radius <= 0) return;
        float cx = getWidth() / 2f;
        float baseY = getHeight() - textSize * 2;
        RectF oval = new RectF(cx - radius, baseY - radius, cx + radius, baseY + radius);
        // Fraction of daylight passed: start 06:00, end 18:00 and now 12:00 give (720 - 360) / 720
        // = 0.5. The max(1, ...) keeps the divisor positive when the end is not after the start.
        float part = (minutes(mCurrentTime) - minutes(mStartTime))
                / (float) Math.max(1, minutes(mEndTime) - minutes(mStartTime));
        // Clamped to 0..1, so before sunrise and after sunset the sun rests at one end of the arc.
        part = Math.max(0, Math.min(1, part));

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mArcSolidColor);
        // A pie wedge from the centre, starting at the left (180 degrees) and sweeping clockwise
        // over the top by 180 * part degrees. It is drawn first so the outline stays visible over
        // it.
        canvas.drawArc(oval, 180, 180 * part, true, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(textSize / 6);
        mPaint.setColor(mArcColor);
        canvas.drawArc(oval, 180, 180, false, mPaint);
        mPaint.setColor(mBottomLineColor);
        canvas.drawLine(cx - radius - textSize, baseY, cx + radius + textSize, baseY, mPaint);

        // The angle runs from pi at sunrise to 0 at sunset. For part 0.5 it is pi/2, which puts
        // the sun straight above the centre, one radius over the base line.
        double angle = Math.PI * (1 - part);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mSunColor);
        canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), baseY - (float) (radius * Math.sin(angle)), textSize * 0.7f, mPaint);
        mPaint.setColor(mTimeTextColor);
        canvas.drawText(mStartTime, cx - radius, baseY + textSize * 1.5f, mPaint);
        canvas.drawText(mEndTime, cx + radius, baseY + textSize * 1.5f, mPaint);
    }
}
