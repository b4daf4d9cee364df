/*
 * Connects UpdateDialog's widget fields to views in its layout and routes clicks on the four radio
 * buttons and the cancel button to onViewClicked. Each clickable view is also kept in a private
 * field, so unbind can remove its listener and drop every reference. unbind works once; a second
 * call throws.
 */
package com.core.imosys.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View view2131362237;

  private View view2131362235;

  private View view2131362236;

  private View view2131362238;

  private View view2131361917;

  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the quoted text names the field in that
    // error message.
    target.dilogTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'dilogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rd_30, "field 'rd30' and method 'onViewClicked'");
    target.rd30 = Utils.castView(view, R.id.rd_30, "field 'rd30'", RadioButton.class);
    // The view is kept so unbind can detach its listener later.
    view2131362237 = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_1h, "field 'rd1h' and method 'onViewClicked'");
    target.rd1h = Utils.castView(view, R.id.rd_1h, "field 'rd1h'", RadioButton.class);
    view2131362235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_2h, "field 'rd2h' and method 'onViewClicked'");
    target.rd2h = Utils.castView(view, R.id.rd_2h, "field 'rd2h'", RadioButton.class);
    view2131362236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_3h, "field 'rd3h' and method 'onViewClicked'");
    target.rd3h = Utils.castView(view, R.id.rd_3h, "field 'rd3h'", RadioButton.class);
    view2131362238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // cmd_cancel has no field on the activity; only its click is wired, and the view is kept just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "method 'onViewClicked'");
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these activity fields gets null.
    target.dilogTitle = null;
    target.rd30 = null;
    target.rd1h = null;
    target.rd2h = null;
    target.rd3h = null;
    target.scrollview = null;
    target.radioGroup = null;

    // Removing the listeners stops the views from calling back into the activity.
    view2131362237.setOnClickListener(null);
    view2131362237 = null;
    view2131362235.setOnClickListener(null);
    view2131362235 = null;
    view2131362236.setOnClickListener(null);
    view2131362236 = null;
    view2131362238.setOnClickListener(null);
    view2131362238 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
  }
}
