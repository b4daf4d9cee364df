/*
 * Connects a SectionPercipitationView to the child views of its inflated layout and can later
 * detach them. The constructor looks up each bound field by resource id and assigns it straight
 * into the target's package-visible fields. unbind clears the same fields and forgets the target.
 */
package com.core.imosys.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.github.mikephil.charting.charts.LineChart;

public class SectionPercipitationView_ViewBinding implements Unbinder {
  private SectionPercipitationView target;

  @UiThread
  public SectionPercipitationView_ViewBinding(SectionPercipitationView target) {
    this(target, target);
  }

  @UiThread
  public SectionPercipitationView_ViewBinding(SectionPercipitationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing from the
    // layout or the view has a different type.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.preciptation_chart_view, "field 'mChart'", LineChart.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time_2, "field 'time2'", TextView.class);
    target.time3 = Utils.findRequiredViewAsType(source, R.id.time_3, "field 'time3'", TextView.class);
    target.time4 = Utils.findRequiredViewAsType(source, R.id.time_4, "field 'time4'", TextView.class);
    target.time5 = Utils.findRequiredViewAsType(source, R.id.time_5, "field 'time5'", TextView.class);
    target.time6 = Utils.findRequiredViewAsType(source, R.id.time_6, "field 'time6'", TextView.class);
    target.sectionPre = Utils.findRequiredViewAsType(source, R.id.section_pre, "field 'sectionPre'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionPercipitationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.time1 = null;
    target.time2 = null;
    target.time3 = null;
    target.time4 = null;
    target.time5 = null;
    target.time6 = null;
    target.sectionPre = null;
  }
}
