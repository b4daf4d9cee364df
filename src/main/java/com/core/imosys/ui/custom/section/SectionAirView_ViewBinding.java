/*
 * Binds SectionAirView's annotated fields to views found by id, and wires the powered-by text to
 * clickPowered through a debouncing click listener; unbind reverses both. The title id comes from
 * butterknife.R and the rest from the app's R, matching the ids SectionAirView declares. The
 * clicked view is kept in poweredByView so that unbind can remove its listener.
 */
package com.core.imosys.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SectionAirView_ViewBinding implements Unbinder {
  private SectionAirView target;

  /**
   * Held only so unbind can clear the click listener set on it.
   */
  private View poweredByView;

  public SectionAirView_ViewBinding(SectionAirView target) {
    this(target, target);
  }

  public SectionAirView_ViewBinding(final SectionAirView target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.airChartLayout = Utils.findRequiredViewAsType(source, com.core.ssvapp.R.id.air_chart_layout, "field 'airChartLayout'", LinearLayout.class);
    target.currentIndex = Utils.findRequiredViewAsType(source, com.core.ssvapp.R.id.current_index, "field 'currentIndex'", TextView.class);
    target.aqiStatus = Utils.findRequiredViewAsType(source, com.core.ssvapp.R.id.aqi_status, "field 'aqiStatus'", TextView.class);
    target.aqiDescription = Utils.findRequiredViewAsType(source, com.core.ssvapp.R.id.aqi_description, "field 'aqiDescription'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, com.core.ssvapp.R.id.detail, "field 'detail'", LinearLayout.class);
    target.sectionAir = Utils.findRequiredViewAsType(source, com.core.ssvapp.R.id.section_air, "field 'sectionAir'", LinearLayout.class);
    // Found first as a plain View because it serves both the field and the click handler, and
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, com.core.ssvapp.R.id.powerd_by, "field 'poweredBy' and method 'clickPowered'");
    target.poweredBy = Utils.castView(view, com.core.ssvapp.R.id.powerd_by, "field 'poweredBy'", TextView.class);
    poweredByView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // cannot start two activities through clickPowered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPowered();
      }
    });
  }

  @Override
  public void unbind() {
    SectionAirView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching a released view.
    this.target = null;

    target.title = null;
    target.airChartLayout = null;
    target.currentIndex = null;
    target.aqiStatus = null;
    target.aqiDescription = null;
    target.detail = null;
    target.sectionAir = null;
    target.poweredBy = null;

    // Removing the listener drops its reference to the target view.
    poweredByView.setOnClickListener(null);
    poweredByView = null;
  }
}
