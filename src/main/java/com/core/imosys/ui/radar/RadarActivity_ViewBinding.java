/*
 * Binds RadarActivity's title and WebView fields to views found under a root view, and routes
 * back-button clicks to onViewClicked. unbind reverses this, and it can run only once.
 */
package com.core.imosys.ui.radar;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class RadarActivity_ViewBinding implements Unbinder {
    private RadarActivity target;

    private View actionBackView;

    /**
     * Uses the activity window's decor view as the search root, so setContentView must already
     * have run.
     */
    public RadarActivity_ViewBinding(RadarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RadarActivity_ViewBinding(final RadarActivity target, View source) {
        this.target = target;

        View view;
        target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
        target.mWindRadar = Utils.findRequiredViewAsType(source, R.id.wind_radar_detail, "field 'mWindRadar'", WebView.class);
        // The back view is kept in a field so that unbind can later remove its listener.
        // DebouncingOnClickListener drops clicks that arrive in quick succession.
        view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
        actionBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RadarActivity target = this.target;
        // A second unbind fails fast instead of clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.screenTitle = null;
        target.mWindRadar = null;

        actionBackView.setOnClickListener(null);
        actionBackView = null;
    }
}
