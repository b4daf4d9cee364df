/*
 * Looks up the moon section's views by ID in a source view and stores each in the
 * SectionMoonView's fields, then clears those fields in unbind(). Every lookup is required, so a
 * layout missing any ID or holding the wrong view class makes the constructor throw an exception
 * that names the field. No listeners are wired, so unbinding only nulls fields.
 */
package com.core.imosys.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SectionMoonView_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind(); a second call finds null and throws IllegalStateException.
   */
  private SectionMoonView target;

  public SectionMoonView_ViewBinding(SectionMoonView target) {
    // Uses the target as both the owner of the fields and the root searched for the IDs.
    this(target, target);
  }

  public SectionMoonView_ViewBinding(SectionMoonView target, View source) {
    this.target = target;

    target.moonViewToday = Utils.findRequiredViewAsType(source, R.id.moon_view_today, "field 'moonViewToday'", ImageView.class);
    target.moonTodayPharse = Utils.findRequiredViewAsType(source, R.id.moon_today_pharse, "field 'moonTodayPharse'", TextView.class);
    target.moonViewFull = Utils.findRequiredViewAsType(source, R.id.moon_view_full, "field 'moonViewFull'", ImageView.class);
    target.fullMoonDate = Utils.findRequiredViewAsType(source, R.id.full_moon_date, "field 'fullMoonDate'", TextView.class);
    target.moonViewNew = Utils.findRequiredViewAsType(source, R.id.moon_view_new, "field 'moonViewNew'", ImageView.class);
    target.newMoonDate = Utils.findRequiredViewAsType(source, R.id.new_moon_date, "field 'newMoonDate'", TextView.class);
    target.sectionMoon = Utils.findRequiredViewAsType(source, R.id.section_moon, "field 'sectionMoon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionMoonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moonViewToday = null;
    target.moonTodayPharse = null;
    target.moonViewFull = null;
    target.fullMoonDate = null;
    target.moonViewNew = null;
    target.newMoonDate = null;
    target.sectionMoon = null;
  }
}
