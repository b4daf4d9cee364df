/*
 * Binds DemoFragment's nativeAdsView to the required view under a given root and clears it on
 * unbind. The binding keeps the fragment reference only until unbind, and a second unbind throws
 * because target is already null.
 */
package com.core.imosys.ui.fragement_demo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.imosys.ui.custom.NativeAdsView;
import com.core.ssvapp.R;

public class DemoFragment_ViewBinding implements Unbinder {
  private DemoFragment target;

  public DemoFragment_ViewBinding(DemoFragment target, View source) {
    this.target = target;

    target.nativeAdsView = Utils.findRequiredViewAsType(source, R.id.nativeAdsView, "field 'nativeAdsView'", NativeAdsView.class);
  }

  @Override
  public void unbind() {
    DemoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeAdsView = null;
  }
}
