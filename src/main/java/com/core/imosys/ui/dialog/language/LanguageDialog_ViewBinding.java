/*
 * ButterKnife binding for LanguageDialog. It finds the title, the radio group and the cancel
 * button in the given root, or in the window's decor view by default. Clicks on cancel and OK go
 * to onViewClicked through debouncing listeners. unbind clears the fields and listeners; it can
 * run only once, and a second call throws.
 */
package com.core.imosys.ui.dialog.language;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class LanguageDialog_ViewBinding implements Unbinder {
  private LanguageDialog target;

  private View viewCmdCancel;

  private View viewCmdOk;

  public LanguageDialog_ViewBinding(LanguageDialog target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageDialog_ViewBinding(final LanguageDialog target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'screenTitle'", TextView.class);
    target.groupLanguage = Utils.findRequiredViewAsType(source, R.id.group_language, "field 'groupLanguage'", RadioGroup.class);
    // A required lookup throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(view, R.id.cmd_cancel, "field 'buttonCancel'", Button.class);
    viewCmdCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The OK button has no field. Only the view is kept, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cmd_ok, "method 'onViewClicked'");
    viewCmdOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageDialog target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.groupLanguage = null;
    target.buttonCancel = null;

    viewCmdCancel.setOnClickListener(null);
    viewCmdCancel = null;
    viewCmdOk.setOnClickListener(null);
    viewCmdOk = null;
  }
}
