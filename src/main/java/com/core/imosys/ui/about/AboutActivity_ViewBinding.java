/*
 * Connects AboutActivity's two text fields and its back-click method to views found by id, and
 * undoes that link in unbind. unbind may run once per instance: it nulls target first, so a second
 * call finds nothing and throws.
 */
package com.core.imosys.ui.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view7f0a002b;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no root view given, lookups search the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view7f0a002b = view;
    // The debouncing listener swallows repeat clicks until the current one has been handled, so a
    // fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.versionName = null;

    view7f0a002b.setOnClickListener(null);
    view7f0a002b = null;
  }
}
