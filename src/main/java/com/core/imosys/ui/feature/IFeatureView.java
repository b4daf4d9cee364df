/*
 * View contract for the feature screen: it is shown ten section flags and can be told to finish.
 */
package com.core.imosys.ui.feature;

import com.core.imosys.ui.base.IView;

public interface IFeatureView extends IView {
    void initView(boolean isShowPhoto, boolean isShowDetail, boolean isShowHours, boolean isShowdaily, boolean isShowPre, boolean isShowAir, boolean isShowSun, boolean isShowMoon, boolean isShowRadar, boolean isShowWind);

    void finishAc();
}
