/*
 * Moves the feature flags between the stored settings and the view. init reads the
 * FeatureSettingMapping and hands its ten flags to initView. handleFinish writes the flags back
 * through DataManager and then closes the view.
 */
package com.core.imosys.ui.feature;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.FeatureSettingMapping;
import com.core.imosys.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FeaturePresenter<V extends IFeatureView> extends BasePresenter<V> implements IFeaturePresenter<V> {
    @Inject
    public FeaturePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void handleFinish(boolean isPhoto, boolean isDetail, boolean isHour, boolean isDaily, boolean isPre, boolean isAir, boolean isSun, boolean isMoon, boolean isRadar, boolean isWind) {
        // All ten flags are saved in one call before the view is closed.
        getDataManager().updateFeatures(isPhoto, isDetail, isHour, isDaily, isPre, isAir, isSun, isMoon, isRadar, isWind);
        getMvpView().finishAc();
    }

    @Override
    public void init() {
        FeatureSettingMapping feature = getDataManager().getSetting().getFeatureSetting();
        // The daily switch is fed from isNext7days and the hours switch from isNext24h. The
        // argument order matches the view's initView parameters.
        getMvpView().initView(feature.isPhotos(), feature.isDetail(), feature.isNext24h(), feature.isNext7days(), feature.isPreciptation(), feature.isAirquality(), feature.isSun(), feature.isMoon(), feature.isRadar(), feature.isWind());
    }
}
