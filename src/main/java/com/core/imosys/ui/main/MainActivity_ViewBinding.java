/*
 * Binds MainActivity's views and two click handlers by resource id, then undoes all of it in
 * unbind. Both the nav and the settings buttons call the same onViewClicked with the clicked view,
 * so the activity tells them apart by id.
 */
package com.core.imosys.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.google.android.material.navigation.NavigationView;
import com.rd.PageIndicatorView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewOpenNav;

  private View viewOpenSetting;

  /**
   * With no source given, views are looked up under the activity window's decor view.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has another type, so a
    // layout without these ids fails at bind time.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNaviView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNaviView'", NavigationView.class);
    target.mLocationLabel = Utils.findRequiredViewAsType(source, R.id.location_label, "field 'mLocationLabel'", TextView.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.viewpaper = Utils.findRequiredViewAsType(source, R.id.viewpaper, "field 'viewpaper'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.open_nav, "method 'onViewClicked'");
    // Kept so unbind can remove the listener from this view.
    viewOpenNav = view;
    // DebouncingOnClickListener shares one gate across all such listeners, so a second click in
    // the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_setting, "method 'onViewClicked'");
    viewOpenSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mNaviView = null;
    target.mLocationLabel = null;
    target.pageIndicatorView = null;
    target.viewpaper = null;

    // Removing the listeners drops the anonymous classes that hold target, so the activity is no
    // longer reachable through these views.
    viewOpenNav.setOnClickListener(null);
    viewOpenNav = null;
    viewOpenSetting.setOnClickListener(null);
    viewOpenSetting = null;
  }
}
