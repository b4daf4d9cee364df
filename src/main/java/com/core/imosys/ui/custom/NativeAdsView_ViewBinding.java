/*
 * Binds the four ad views of a NativeAdsView by id from its layout and clears them again on
 * unbind. The one-argument constructor looks the views up inside the target itself.
 */
package com.core.imosys.ui.custom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class NativeAdsView_ViewBinding implements Unbinder {
  private NativeAdsView target;

  public NativeAdsView_ViewBinding(NativeAdsView target) {
    this(target, target);
  }

  public NativeAdsView_ViewBinding(NativeAdsView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.adsIcon = Utils.findRequiredViewAsType(source, R.id.ads_icon, "field 'adsIcon'", ImageView.class);
    target.adsTitle = Utils.findRequiredViewAsType(source, R.id.ads_title, "field 'adsTitle'", TextView.class);
    target.adsInstall = Utils.findRequiredViewAsType(source, R.id.ads_install, "field 'adsInstall'", Button.class);
    target.adsRoot = Utils.findRequiredViewAsType(source, R.id.ads_root, "field 'adsRoot'", CardView.class);
  }

  @Override
  public void unbind() {
    NativeAdsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of silently running again.
    this.target = null;

    target.adsIcon = null;
    target.adsTitle = null;
    target.adsInstall = null;
    target.adsRoot = null;
  }
}
