/*
 * Binds UnitsActivity's annotated fields to views found under a root view, and routes taps on the
 * back icon and the OK button to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup throws with a message naming the field if the view
 * is absent or of the wrong type. unbind clears every field and both listeners and may run once
 * only; a second call throws.
 */
package com.core.imosys.ui.units;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.google.android.gms.ads.AdView;

import info.hoang8f.android.segmented.SegmentedGroup;

public class UnitsActivity_ViewBinding implements Unbinder {
  private UnitsActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view7f0a002b;

  /**
   * Same purpose for the OK button, which has no field in the activity.
   */
  private View view7f0a0083;

  public UnitsActivity_ViewBinding(UnitsActivity target) {
    // The decor view is the window's top view, so lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public UnitsActivity_ViewBinding(final UnitsActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order. If one view is missing, construction stops with an exception and
    // the fields assigned earlier stay set.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.tempC = Utils.findRequiredViewAsType(source, R.id.temp_c, "field 'tempC'", RadioButton.class);
    target.tempF = Utils.findRequiredViewAsType(source, R.id.temp_f, "field 'tempF'", RadioButton.class);
    target.segmentedTemp = Utils.findRequiredViewAsType(source, R.id.segmented_temp, "field 'segmentedTemp'", SegmentedGroup.class);
    target.format12 = Utils.findRequiredViewAsType(source, R.id.format_12, "field 'format12'", RadioButton.class);
    target.format24 = Utils.findRequiredViewAsType(source, R.id.format_24, "field 'format24'", RadioButton.class);
    target.timeFormat = Utils.findRequiredViewAsType(source, R.id.time_format, "field 'timeFormat'", SegmentedGroup.class);
    target.formatKm = Utils.findRequiredViewAsType(source, R.id.format_km, "field 'formatKm'", RadioButton.class);
    target.formatMi = Utils.findRequiredViewAsType(source, R.id.format_mi, "field 'formatMi'", RadioButton.class);
    target.distanceFormat = Utils.findRequiredViewAsType(source, R.id.distance_format, "field 'distanceFormat'", SegmentedGroup.class);
    target.formatKmh = Utils.findRequiredViewAsType(source, R.id.format_kmh, "field 'formatKmh'", RadioButton.class);
    target.formatFts = Utils.findRequiredViewAsType(source, R.id.format_fts, "field 'formatFts'", RadioButton.class);
    target.speedformat1 = Utils.findRequiredViewAsType(source, R.id.speedformat_1, "field 'speedformat1'", SegmentedGroup.class);
    target.formatKph = Utils.findRequiredViewAsType(source, R.id.format_kph, "field 'formatKph'", RadioButton.class);
    target.formatMph = Utils.findRequiredViewAsType(source, R.id.format_mph, "field 'formatMph'", RadioButton.class);
    target.formatMs = Utils.findRequiredViewAsType(source, R.id.format_ms, "field 'formatMs'", RadioButton.class);
    target.formatKnots = Utils.findRequiredViewAsType(source, R.id.format_knots, "field 'formatKnots'", RadioButton.class);
    target.speedformat2 = Utils.findRequiredViewAsType(source, R.id.speedformat_2, "field 'speedformat2'", SegmentedGroup.class);
    target.formatMbar = Utils.findRequiredViewAsType(source, R.id.format_mbar, "field 'formatMbar'", RadioButton.class);
    target.formatInhg = Utils.findRequiredViewAsType(source, R.id.format_inhg, "field 'formatInhg'", RadioButton.class);
    target.formatPsi = Utils.findRequiredViewAsType(source, R.id.format_psi, "field 'formatPsi'", RadioButton.class);
    target.formatBar = Utils.findRequiredViewAsType(source, R.id.format_bar, "field 'formatBar'", RadioButton.class);
    target.formatMmhg = Utils.findRequiredViewAsType(source, R.id.format_mmhg, "field 'formatMmhg'", RadioButton.class);
    target.pressureFormat = Utils.findRequiredViewAsType(source, R.id.pressure_format, "field 'pressureFormat'", SegmentedGroup.class);
    target.tempMm = Utils.findRequiredViewAsType(source, R.id.temp_mm, "field 'tempMm'", RadioButton.class);
    target.tempIn = Utils.findRequiredViewAsType(source, R.id.temp_in, "field 'tempIn'", RadioButton.class);
    target.segmentedPrecip = Utils.findRequiredViewAsType(source, R.id.segmented_precip, "field 'segmentedPrecip'", SegmentedGroup.class);
    // findRequiredView is followed by castView because the same view is both stored in actionBack
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
    view7f0a002b = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerAdView'", AdView.class);
    // OK gets no field; only its listener is set, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.cmd_ok, "method 'onViewClicked'");
    view7f0a0083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnitsActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.screenTitle = null;
    target.tempC = null;
    target.tempF = null;
    target.segmentedTemp = null;
    target.format12 = null;
    target.format24 = null;
    target.timeFormat = null;
    target.formatKm = null;
    target.formatMi = null;
    target.distanceFormat = null;
    target.formatKmh = null;
    target.formatFts = null;
    target.speedformat1 = null;
    target.formatKph = null;
    target.formatMph = null;
    target.formatMs = null;
    target.formatKnots = null;
    target.speedformat2 = null;
    target.formatMbar = null;
    target.formatInhg = null;
    target.formatPsi = null;
    target.formatBar = null;
    target.formatMmhg = null;
    target.pressureFormat = null;
    target.tempMm = null;
    target.tempIn = null;
    target.segmentedPrecip = null;
    target.actionBack = null;
    target.bannerAdView = null;

    // Removing the listeners also drops their captured reference to the activity.
    view7f0a002b.setOnClickListener(null);
    view7f0a002b = null;
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
  }
}
