/*
 * Exposes the screen's two switches, daily detail row and two labels so the presenter can read and
 * change them directly.
 */
package com.core.imosys.ui.notification;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.core.imosys.ui.base.IView;

public interface INotiView extends IView {
    Switch getDailySW_View();

    Switch getOnGoingSW_View();

    LinearLayout getDailyDetailView();

    TextView getTimeRepeatView();

    TextView getDailyStatus();
}
