/*
 * Connects a SectionHourlyView to its child views. The constructor finds the title, hourly list,
 * status text and section container in source, writes them into the target's fields, and wires the
 * detail button to onViewClicked. unbind reverses all of this exactly once.
 */
package com.core.imosys.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SectionHourlyView_ViewBinding implements Unbinder {
  private SectionHourlyView target;

  private View cmdDetailView;

  public SectionHourlyView_ViewBinding(SectionHourlyView target) {
    // With no separate source given, the target view itself is searched for its children.
    this(target, target);
  }

  public SectionHourlyView_ViewBinding(final SectionHourlyView target, View source) {
    this.target = target;

    View view;
    // If a required view is missing, the lookup throws with a message naming the field or method.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycleviewHourly = Utils.findRequiredViewAsType(source, R.id.recycleview_hourly, "field 'recycleviewHourly'", RecyclerView.class);
    target.currentStatus = Utils.findRequiredViewAsType(source, R.id.current_status, "field 'currentStatus'", TextView.class);
    target.sectionHourly = Utils.findRequiredViewAsType(source, R.id.section_hourly, "field 'sectionHourly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cmd_detail, "method 'onViewClicked'");
    cmdDetailView = view;
    // Taps that arrive in quick succession are dropped, so a rapid double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SectionHourlyView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycleviewHourly = null;
    target.currentStatus = null;
    target.sectionHourly = null;

    cmdDetailView.setOnClickListener(null);
    cmdDetailView = null;
  }
}
