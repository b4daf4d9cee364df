/*
 * View side of the days screen: receives the list of days together with the settings used to show
 * them.
 */
package com.core.imosys.ui.daily;

import com.core.imosys.data.mapping.FullDayMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.base.IView;

import java.util.ArrayList;

public interface IDaillyView extends IView {
    void showDailyView(ArrayList<FullDayMapping> mDay, SettingMapping mSetting);
}
