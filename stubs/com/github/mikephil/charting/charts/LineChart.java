// Stand-in for MPAndroidChart: a view drawing each data set of its LineData as a line (straight or
// cubic), filled below when asked, scaled to the points or to the left axis' fixed range.
// Touch gestures are not handled, so the switches for them have no effect.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final ComponentBase mDescription = new ComponentBase() {
    };
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private float mPhaseX = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mData.notifyDataChanged();
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** Reveals the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A null LineData draws nothing here, where MPAndroidChart writes its no-data text.
        if (mData == null || mData.xMax < mData.xMin) return;
        // Without a fixed bound the range fits the points exactly, with none of MPAndroidChart's
        // default space above and below.
        float yMin = Float.isNaN(mAxisLeft.mAxisMinimum) ? mData.yMin : mAxisLeft.mAxisMinimum;
        float yMax = Float.isNaN(mAxisLeft.mAxisMaximum) ? mData.yMax : mAxisLeft.mAxisMaximum;
        // The whole view is the plot area; no room is kept for the axes, labels or legend as
        // MPAndroidChart keeps.
        float sx = getWidth() / Math.max(mData.xMax - mData.xMin, 1f);
        float sy = getHeight() / Math.max(yMax - yMin, 1f);
        canvas.save();
        canvas.clipRect(0, 0, getWidth() * mPhaseX, getHeight());
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(i);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path path = new Path();
            float px = 0, py = 0;
            for (int j = 0; j < values.size(); j++) {
                float x = (values.get(j).getX() - mData.xMin) * sx;
                float y = getHeight() - (values.get(j).getY() - yMin) * sy;
                // Cubic mode puts both control points at the x midpoint, level with each end,
                // rather than at MPAndroidChart's intensity-weighted slopes.
                if (j == 0) path.moveTo(x, y);
                else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) path.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y);
                else path.lineTo(x, y);
                px = x;
                py = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(px, getHeight());
                fill.lineTo((values.get(0).getX() - mData.xMin) * sx, getHeight());
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                if (set.getFillDrawable() != null) {
                    set.getFillDrawable().setBounds(0, 0, getWidth(), getHeight());
                    set.getFillDrawable().draw(canvas);
                } else {
                    canvas.drawColor(set.getFillColor() & 0x55FFFFFF);
                }
                canvas.restore();
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, mPaint);
        }
        canvas.restore();
    }
}
