/*
 * Assigns the sun section's SunView and container fields from the inflated layout and clears them
 * on unbind. A missing id or a view of another type makes the lookup throw. A repeated unbind
 * throws.
 */
package com.core.imosys.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.imosys.ui.custom.sunview.SunView;
import com.core.ssvapp.R;

public class SectionSunView_ViewBinding implements Unbinder {
  private SectionSunView target;

  public SectionSunView_ViewBinding(SectionSunView target) {
    // The view serves as its own search root.
    this(target, target);
  }

  public SectionSunView_ViewBinding(SectionSunView target, View source) {
    this.target = target;

    target.sunView = Utils.findRequiredViewAsType(source, R.id.sunView, "field 'sunView'", SunView.class);
    target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionSunView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sunView = null;
    target.sectionSun = null;
  }
}
