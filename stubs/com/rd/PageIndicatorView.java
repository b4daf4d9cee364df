// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview): one dot per page of the
// ViewPager beside it in the same parent, the selected page's dot filled.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private int mSelection;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setSelection(int position) {
        mSelection = position;
        invalidate();
    }

    /** Pages of the sibling ViewPager; 0 when there is none or it has no adapter. */
    private int getCount() {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewPager && ((ViewPager) child).getAdapter() != null) {
                return ((ViewPager) child).getAdapter().getCount();
            }
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float left = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setStyle(i == mSelection ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(left + i * step, getHeight() / 2f, radius, mPaint);
        }
    }
}
