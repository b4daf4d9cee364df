/*
 * Binds the child views of a SectionPhotoView layout to the view's fields and wires two click
 * targets to its onViewClicked handler. The constructor looks up each view by id inside the source
 * view, casts it and stores it on the target. The alert and reload views are also kept here so
 * their listeners can be removed later. unbind reverses all of this once: it clears the target
 * fields and listeners, and fails if called again.
 */
package com.core.imosys.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SectionPhotoView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SectionPhotoView target;

  private View viewCmdAlert;

  private View viewCmdReload;

  /**
   * Uses the target itself as the source, so ids are looked up among the view's own descendants.
   */
  public SectionPhotoView_ViewBinding(SectionPhotoView target) {
    this(target, target);
  }

  public SectionPhotoView_ViewBinding(final SectionPhotoView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source or the view found is not of
    // the requested type, so the layout and field types must stay in step.
    target.icon_Weather = Utils.findRequiredViewAsType(source, R.id.icon_Weather, "field 'icon_Weather'", ImageView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.todayCurrentTime = Utils.findRequiredViewAsType(source, R.id.today_current_time, "field 'todayCurrentTime'", TextView.class);
    // Fetched as a plain View first because the same view is both a field and a click target; the
    // cast happens on the next line.
    view = Utils.findRequiredView(source, R.id.cmd_alert, "field 'cmdAlert' and method 'onViewClicked'");
    target.cmdAlert = Utils.castView(view, R.id.cmd_alert, "field 'cmdAlert'", ImageView.class);
    viewCmdAlert = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Alert and reload share this handler, so onViewClicked has to tell them apart by the
        // clicked view.
        target.onViewClicked(p0);
      }
    });
    target.todayDegreeValue = Utils.findRequiredViewAsType(source, R.id.today_degree_value, "field 'todayDegreeValue'", TextView.class);
    target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
    target.dateTimeLabel = Utils.findRequiredViewAsType(source, R.id.date_time_label, "field 'dateTimeLabel'", TextView.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.max_value, "field 'maxValue'", TextView.class);
    target.sourceCrack = Utils.findRequiredViewAsType(source, R.id.source_crack, "field 'sourceCrack'", TextView.class);
    target.minValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'minValue'", TextView.class);
    target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", LinearLayout.class);
    target.placeLabel = Utils.findRequiredViewAsType(source, R.id.place_label, "field 'placeLabel'", TextView.class);
    target.weatherStatus = Utils.findRequiredViewAsType(source, R.id.weather_status, "field 'weatherStatus'", TextView.class);
    target.separ = Utils.findRequiredViewAsType(source, R.id.separ, "field 'separ'", TextView.class);
    // Reload has no field on the target; the view is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.cmd_reload, "method 'onViewClicked'");
    viewCmdReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SectionPhotoView target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_Weather = null;
    target.bgImage = null;
    target.todayCurrentTime = null;
    target.cmdAlert = null;
    target.todayDegreeValue = null;
    target.unitReal = null;
    target.dateTimeLabel = null;
    target.maxValue = null;
    target.sourceCrack = null;
    target.minValue = null;
    target.sectionPhoto = null;
    target.placeLabel = null;
    target.weatherStatus = null;
    target.separ = null;

    // The anonymous listeners capture the target, so removing them keeps the target from staying
    // reachable through these views.
    viewCmdAlert.setOnClickListener(null);
    viewCmdAlert = null;
    viewCmdReload.setOnClickListener(null);
    viewCmdReload = null;
  }
}
