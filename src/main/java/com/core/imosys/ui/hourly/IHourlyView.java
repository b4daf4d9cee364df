/*
 * Contract for the hourly screen's view; showHourly gets a location's hour list together with the
 * current settings to render.
 */
package com.core.imosys.ui.hourly;

import com.core.imosys.data.mapping.HourMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.base.IView;

import java.util.ArrayList;

public interface IHourlyView extends IView {
    void showHourly(ArrayList<HourMapping> hours, SettingMapping settingMapping);
}
