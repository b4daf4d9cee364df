/*
 * View contract the radar presenter calls with one location's weather data and the app settings.
 */
package com.core.imosys.ui.radar;

import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.base.IView;

public interface IRadarView extends IView {
    void showRadarView(LocationWeatherMapping weatherInfo, SettingMapping settings);
}
