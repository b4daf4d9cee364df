/*
 * Binds the alerts screen's title, hint text and three switches to the activity's fields by id. It
 * also wires the back action to onViewClicked through a click listener that filters rapid repeats.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set. unbind nulls the fields and removes the listener, and it throws if called twice.
 */
package com.core.imosys.ui.aleart;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class AlertsActivity_ViewBinding implements Unbinder {
  private AlertsActivity target;

  /**
   * Holds the back view so unbind can clear its listener; the view itself is not stored on the
   * activity.
   */
  private View view2131361835;

  public AlertsActivity_ViewBinding(AlertsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertsActivity_ViewBinding(final AlertsActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.swServer = Utils.findRequiredViewAsType(source, R.id.sw_server, "field 'swServer'", Switch.class);
    target.swRain = Utils.findRequiredViewAsType(source, R.id.sw_rain, "field 'swRain'", Switch.class);
    target.swTimeHint = Utils.findRequiredViewAsType(source, R.id.sw_time_hint, "field 'swTimeHint'", TextView.class);
    target.swPreci = Utils.findRequiredViewAsType(source, R.id.sw_preci, "field 'swPreci'", Switch.class);
    // Only a click handler is bound to this id, so the untyped lookup is enough and no cast
    // follows.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131361835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlertsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.swServer = null;
    target.swRain = null;
    target.swTimeHint = null;
    target.swPreci = null;

    view2131361835.setOnClickListener(null);
    view2131361835 = null;
  }
}
