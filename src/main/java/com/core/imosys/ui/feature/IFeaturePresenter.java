package com.core.imosys.ui.feature;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface IFeaturePresenter<V extends IFeatureView> extends IPresenter<V> {
    /**
     * Stores the ten section flags (photo, detail, hours, daily, precipitation, air, sun, moon,
     * radar, wind) and closes the screen.
     */
    void handleFinish(boolean isPhoto, boolean isDetail, boolean isHour, boolean isDaily, boolean isPre, boolean isAir, boolean isSun, boolean isMoon, boolean isRadar, boolean isWind);

    void init();
}
