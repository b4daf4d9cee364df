/*
 * Looks up the location row's views by id in the source view and assigns them to the holder's
 * fields. Each lookup throws if a view is missing or has the wrong type. The delete frame also
 * gets a click listener that forwards to the holder's onViewClicked. unbind nulls every field and
 * detaches that listener, and it works only once per binding.
 */
package com.core.imosys.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

import pl.droidsonroids.gif.GifImageView;

public class NavigationAdapter$VHLocationView_ViewBinding implements Unbinder {
  private NavigationAdapter.VHLocationView target;

  /**
   * Kept only so unbind can remove the click listener set on the delete frame.
   */
  private View view2131362089;

  public NavigationAdapter$VHLocationView_ViewBinding(final NavigationAdapter.VHLocationView target,
      View source) {
    this.target = target;

    View view;
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.todayDegreeValue = Utils.findRequiredViewAsType(source, R.id.today_degree_value, "field 'todayDegreeValue'", TextView.class);
    target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
    target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", GifImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is first fetched untyped
    // and then cast to FrameLayout.
    view = Utils.findRequiredView(source, R.id.layout_delete, "field 'layout_delete' and method 'onViewClicked'");
    target.layout_delete = Utils.castView(view, R.id.layout_delete, "field 'layout_delete'", FrameLayout.class);
    view2131362089 = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NavigationAdapter.VHLocationView target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.todayDegreeValue = null;
    target.unitReal = null;
    target.iconWeather = null;
    target.location = null;
    target.layout_delete = null;

    view2131362089.setOnClickListener(null);
    view2131362089 = null;
  }
}
