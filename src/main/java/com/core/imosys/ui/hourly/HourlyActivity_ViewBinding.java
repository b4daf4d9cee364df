/*
 * Wires HourlyActivity's title text, hourly RecyclerView and banner ad view to views under a root,
 * and routes clicks on the back action to the activity's onViewClicked. unbind clears those fields
 * and the click listener, and it may run only once.
 */
package com.core.imosys.ui.hourly;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.google.android.gms.ads.AdView;

public class HourlyActivity_ViewBinding implements Unbinder {
  private HourlyActivity target;

  private View actionBackView;

  public HourlyActivity_ViewBinding(HourlyActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public HourlyActivity_ViewBinding(final HourlyActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.recycleviewHourly = Utils.findRequiredViewAsType(source, R.id.recycleview_hourly, "field 'recycleviewHourly'", RecyclerView.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    // The clicked view is kept in a field so unbind can detach its listener later.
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
    HourlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.recycleviewHourly = null;
    target.bannerAdView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
