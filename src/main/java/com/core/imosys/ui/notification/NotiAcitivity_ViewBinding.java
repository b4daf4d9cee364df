/*
 * Finds each annotated view of NotiAcitivity in the layout, stores it in the activity's fields and
 * wires click listeners to the onViewClicked methods; unbind undoes all of it. The one-argument
 * constructor searches the window's decor view. Lookups throw if a required id is missing or has
 * the wrong type, so layout changes must keep these ids and view classes. The three clickable
 * views are also kept here so unbind can remove their listeners.
 */
package com.core.imosys.ui.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.google.android.gms.ads.AdView;

public class NotiAcitivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private NotiAcitivity target;

  private View viewLayoutStatusBar;

  private View viewLayoutTimePre;

  private View viewActionBack;

  public NotiAcitivity_ViewBinding(NotiAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotiAcitivity_ViewBinding(final NotiAcitivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.dailyStatusOnoff = Utils.findRequiredViewAsType(source, R.id.daily_status_onoff, "field 'dailyStatusOnoff'", TextView.class);
    target.swTimeHint = Utils.findRequiredViewAsType(source, R.id.sw_time_hint, "field 'swTimeHint'", TextView.class);
    target.swTempHint = Utils.findRequiredViewAsType(source, R.id.sw_temp_hint, "field 'swTempHint'", TextView.class);
    // The description names both the field and the click method, so a missing-view error says what
    // depends on the id.
    view = Utils.findRequiredView(source, R.id.layout_status_bar, "field 'layoutStatusBar' and method 'onViewClicked'");
    target.layoutStatusBar = Utils.castView(view, R.id.layout_status_bar, "field 'layoutStatusBar'", LinearLayout.class);
    viewLayoutStatusBar = view;
    // ButterKnife's debouncing listener calls doClick, which routes both rows to
    // onViewClicked(View), where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swDaily = Utils.findRequiredViewAsType(source, R.id.sw_daily, "field 'swDaily'", Switch.class);
    target.swOnGo = Utils.findRequiredViewAsType(source, R.id.sw_on_go, "field 'swOnGo'", Switch.class);
    view = Utils.findRequiredView(source, R.id.layout_time_pre, "field 'layoutTimePre' and method 'onViewClicked'");
    target.layoutTimePre = Utils.castView(view, R.id.layout_time_pre, "field 'layoutTimePre'", LinearLayout.class);
    viewLayoutTimePre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerAdView'", AdView.class);
    // The back button has no field, only a listener, so it is looked up untyped and kept solely
    // for unbind.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    viewActionBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotiAcitivity target = this.target;
    // A second unbind call throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.dailyStatusOnoff = null;
    target.swTimeHint = null;
    target.swTempHint = null;
    target.layoutStatusBar = null;
    target.swDaily = null;
    target.swOnGo = null;
    target.layoutTimePre = null;
    target.bannerAdView = null;

    // Removing the listeners drops their captured reference to the activity.
    viewLayoutStatusBar.setOnClickListener(null);
    viewLayoutStatusBar = null;
    viewLayoutTimePre.setOnClickListener(null);
    viewLayoutTimePre = null;
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
  }
}
