/*
 * Assigns the radar section's container and WebView fields from the inflated layout and clears
 * them on unbind. Lookups throw when an id is missing or holds another view type. Unbinding a
 * second time throws instead of repeating.
 */
package com.core.imosys.ui.custom.section;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SectionRadarView_ViewBinding implements Unbinder {
  private SectionRadarView target;

  public SectionRadarView_ViewBinding(SectionRadarView target) {
    // The view serves as its own search root.
    this(target, target);
  }

  public SectionRadarView_ViewBinding(SectionRadarView target, View source) {
    this.target = target;

    target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", LinearLayout.class);
    target.mWindRadar = Utils.findRequiredViewAsType(source, R.id.wind_radar, "field 'mWindRadar'", WebView.class);
  }

  @Override
  public void unbind() {
    SectionRadarView target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionRadar = null;
    target.mWindRadar = null;
  }
}
