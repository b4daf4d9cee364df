/*
 * View contract the update presenter drives: it can close the screen, and it exposes the radio
 * group and its four interval buttons so the presenter can check one.
 */
package com.core.imosys.ui.dialog.update;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.core.imosys.ui.base.IView;

public interface IUpdateView extends IView {
    void finishAc();

    RadioGroup getRadioGroup();

    RadioButton get30();

    RadioButton get1H();

    RadioButton get2H();

    RadioButton get3H();
}
