/*
 * Assigns the wind section's three text fields and its container from the inflated layout and sets
 * them back to null on unbind. Each lookup throws when an id is missing or holds another view
 * type, so the layout and field types must match. A second unbind throws because the target is
 * already null.
 */
package com.core.imosys.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SectionWindView_ViewBinding implements Unbinder {
  private SectionWindView target;

  public SectionWindView_ViewBinding(SectionWindView target) {
    // The view serves as its own search root.
    this(target, target);
  }

  public SectionWindView_ViewBinding(SectionWindView target, View source) {
    this.target = target;

    target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", TextView.class);
    target.windUnit = Utils.findRequiredViewAsType(source, R.id.wind_unit, "field 'windUnit'", TextView.class);
    target.windDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'windDirection'", TextView.class);
    target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionWindView target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.windValue = null;
    target.windUnit = null;
    target.windDirection = null;
    target.sectionWind = null;
  }
}
