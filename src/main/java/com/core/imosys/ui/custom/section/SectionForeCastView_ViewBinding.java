/*
 * Looks up each view of one forecast section by ID in a source view and stores it in the matching
 * field of the SectionForeCastView, then wires the section container's clicks to the view's
 * onViewClicked. The constructor does all lookups in one pass, so the layout must already hold
 * every ID. A missing or wrongly typed view stops binding with an exception that names the field.
 * unbind() reverses the work: it nulls each field the constructor set and detaches the click
 * listener.
 */
package com.core.imosys.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.imosys.ui.custom.LineChartViewDouble;
import com.core.ssvapp.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the view lookups for one SectionForeCastView and the section's click wiring.
 * unbind() clears them and may run only once per instance.
 */
public class SectionForeCastView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads null here as a sign that bindings
   * are already cleared.
   */
  private SectionForeCastView target;

  /**
   * Only the click target is kept here, because unbind() must reach it to remove the listener; the
   * other views are reached through the target's fields.
   */
  private View section7DaysView;

  /**
   * Uses the target as both the owner of the fields and the root searched for the IDs.
   */
  public SectionForeCastView_ViewBinding(SectionForeCastView target) {
    this(target, target);
  }

  /**
   * source is the root searched for each ID, and target receives the results. target is final so
   * the anonymous listener below can call it.
   */
  public SectionForeCastView_ViewBinding(final SectionForeCastView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent from source or the view is not of the given class, so
    // the description string names the field in that error.
    target.day1Name = Utils.findRequiredViewAsType(source, R.id.day_1_name, "field 'day1Name'", TextView.class);
    target.day2Name = Utils.findRequiredViewAsType(source, R.id.day_2_name, "field 'day2Name'", TextView.class);
    target.day3Name = Utils.findRequiredViewAsType(source, R.id.day_3_name, "field 'day3Name'", TextView.class);
    target.day4Name = Utils.findRequiredViewAsType(source, R.id.day_4_name, "field 'day4Name'", TextView.class);
    target.day5Name = Utils.findRequiredViewAsType(source, R.id.day_5_name, "field 'day5Name'", TextView.class);
    target.day6Name = Utils.findRequiredViewAsType(source, R.id.day_6_name, "field 'day6Name'", TextView.class);
    target.date1Name = Utils.findRequiredViewAsType(source, R.id.date_1_name, "field 'date1Name'", TextView.class);
    target.date2Name = Utils.findRequiredViewAsType(source, R.id.date_2_name, "field 'date2Name'", TextView.class);
    target.date3Name = Utils.findRequiredViewAsType(source, R.id.date_3_name, "field 'date3Name'", TextView.class);
    target.date4Name = Utils.findRequiredViewAsType(source, R.id.date_4_name, "field 'date4Name'", TextView.class);
    target.date5Name = Utils.findRequiredViewAsType(source, R.id.date_5_name, "field 'date5Name'", TextView.class);
    target.date6Name = Utils.findRequiredViewAsType(source, R.id.date_6_name, "field 'date6Name'", TextView.class);
    target.day1MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_1_max_ic_wea, "field 'day1MaxIcWea'", GifImageView.class);
    target.day2MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_2_max_ic_wea, "field 'day2MaxIcWea'", GifImageView.class);
    target.day3MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_3_max_ic_wea, "field 'day3MaxIcWea'", GifImageView.class);
    target.day4MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_4_max_ic_wea, "field 'day4MaxIcWea'", GifImageView.class);
    target.day5MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_5_max_ic_wea, "field 'day5MaxIcWea'", GifImageView.class);
    target.day6MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_6_max_ic_wea, "field 'day6MaxIcWea'", GifImageView.class);
    // A single chart view serves the whole section, unlike the per-day fields around it.
    target.doublineChar = Utils.findRequiredViewAsType(source, R.id.doubline_char, "field 'doublineChar'", LineChartViewDouble.class);
    target.night1MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_1_max_ic_wea, "field 'night1MaxIcWea'", GifImageView.class);
    target.night2MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_2_max_ic_wea, "field 'night2MaxIcWea'", GifImageView.class);
    target.night3MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_3_max_ic_wea, "field 'night3MaxIcWea'", GifImageView.class);
    target.night4MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_4_max_ic_wea, "field 'night4MaxIcWea'", GifImageView.class);
    target.night5MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_5_max_ic_wea, "field 'night5MaxIcWea'", GifImageView.class);
    target.night6MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_6_max_ic_wea, "field 'night6MaxIcWea'", GifImageView.class);
    // The section is both a field and the click target; the view is kept so unbind() can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.section_7_days, "field 'section7Days' and method 'onViewClicked'");
    // The view is found and cast in two steps because the same view also receives the listener;
    // the cast fails if section_7_days is not a LinearLayout.
    target.section7Days = Utils.castView(view, R.id.section_7_days, "field 'section7Days'", LinearLayout.class);
    section7DaysView = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view passed in is not used; the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; any later unbind() then finds null and
    // throws.
    SectionForeCastView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, reading any of these fields on the target returns null.
    target.day1Name = null;
    target.day2Name = null;
    target.day3Name = null;
    target.day4Name = null;
    target.day5Name = null;
    target.day6Name = null;
    target.date1Name = null;
    target.date2Name = null;
    target.date3Name = null;
    target.date4Name = null;
    target.date5Name = null;
    target.date6Name = null;
    target.day1MaxIcWea = null;
    target.day2MaxIcWea = null;
    target.day3MaxIcWea = null;
    target.day4MaxIcWea = null;
    target.day5MaxIcWea = null;
    target.day6MaxIcWea = null;
    target.doublineChar = null;
    target.night1MaxIcWea = null;
    target.night2MaxIcWea = null;
    target.night3MaxIcWea = null;
    target.night4MaxIcWea = null;
    target.night5MaxIcWea = null;
    target.night6MaxIcWea = null;
    target.section7Days = null;

    // Removing the listener drops the anonymous class's hold on the target, in case the section
    // outlives this binding.
    section7DaysView.setOnClickListener(null);
    // Cleared last; with target already null, this binding no longer refers to any view.
    section7DaysView = null;
  }
}
