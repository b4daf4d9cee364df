/*
 * Draws day and night temperature series on one shared vertical scale. onDraw finds the lowest and
 * highest values across both arrays and maps that span onto the view height minus text padding.
 * drawLine then plots each series in its own colour, with a dot and a label at every point. The
 * setters only store the arrays, so a redraw needs an invalidate.
 */
package com.core.imosys.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two lines of daily temperatures (highs above, lows below), one point per column, each point
 * labelled with its value. Columns line up with the day columns above the chart.
 */
public class LineChartViewDouble extends View {

    private int[] mTempDay = new int[0];
    private int[] mTempNight = new int[0];
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartViewDouble(Context context) {
        this(context, null);
    }

    public LineChartViewDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTempDay(int[] temps) {
        mTempDay = temps;
    }

    public void setTempNight(int[] temps) {
        mTempNight = temps;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int t : mTempDay) { min = Math.min(min, t); max = Math.max(max, t); }
        for (int t : mTempNight) { min = Math.min(min, t); max = Math.max(max, t); }
        // When both arrays are empty, min stays above max and nothing is drawn.
        if (min > max) return;
        float pad = mTextPaint.getTextSize() * 1.5f;
        float height = getHeight() - 2 * pad;
        // When all values are equal, dividing by zero is avoided by setting scale to 0, which puts
        // every point at getHeight() - pad.
        float scale = max == min ? 0 : height / (max - min);
        // Day labels sit half a text size above their points, while night labels sit 1.2 text
        // sizes below theirs.
        drawLine(canvas, mTempDay, 0xFFFFB300, min, scale, pad, -mTextPaint.getTextSize() / 2);
        drawLine(canvas, mTempNight, 0xFF4FC3F7, min, scale, pad, mTextPaint.getTextSize() * 1.2f);
    }

    private void drawLine(Canvas canvas, int[] temps, int color, int min, float scale, float pad, float labelOffset) {
        // Each point is centred in an equal-width column. For example, a width of 700 with 7
        // values gives x at 50, 150 and so on up to 650. Math.max prevents division by zero for an
        // empty array.
        float column = getWidth() / (float) Math.max(temps.length, 1);
        mLinePaint.setColor(color);
        float px = 0, py = 0;
        for (int i = 0; i < temps.length; i++) {
            float x = column * (i + 0.5f);
            // Example: with a view height of 227, pad 27, min 10 and max 30, scale is 173 / 20 =
            // 8.65, and a reading of 20 lands at y = 113.5.
            float y = getHeight() - pad - (temps[i] - min) * scale;
            if (i > 0) canvas.drawLine(px, py, x, y, mLinePaint);
            canvas.drawCircle(x, y, mLinePaint.getStrokeWidth() * 1.5f, mLinePaint);
            canvas.drawText(temps[i] + "°", x, y + labelOffset, mTextPaint);
            px = x;
            py = y;
        }
    }
}
