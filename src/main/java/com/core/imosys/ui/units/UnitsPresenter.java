/*
 * Presenter for the units settings screen: init reads the stored units setting from the data
 * manager and pushes its six values into the view, and saveData writes six values back through the
 * data manager and then tells the view to finish. Both methods work through the view returned by
 * getMvpView.
 */
package com.core.imosys.ui.units;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.UnitsSettingMapping;
import com.core.imosys.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UnitsPresenter<V extends IUnitsView> extends BasePresenter<V> implements IUnitsPresenter<V> {

    @Inject
    public UnitsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init() {
        UnitsSettingMapping unitsSettingMapping = getDataManager().getSetting().getUnitsSetting();

        // The argument order must match initView's parameters: isCDegreeUnit, is12HFormat,
        // isPreciptitation, the speed code, isKmh, then the pressure code.
        getMvpView().initView(unitsSettingMapping.isCDegreeUnit(),
                unitsSettingMapping.is12HFormat(),
                unitsSettingMapping.isPreciptitation(),
                unitsSettingMapping.getSpeed(),
                unitsSettingMapping.isKmh(),
                unitsSettingMapping.getPressure());
    }

    @Override
    public void saveData(boolean isCDegree, boolean is12H, boolean isPreciptitation, int speed, boolean isKmh, int pressure) {
        getDataManager().updateUnits(isCDegree, is12H, isPreciptitation, speed, isKmh, pressure);
        // finishAc runs only after updateUnits returns, so the new values have been handed to the
        // data manager before the screen closes.
        getMvpView().finishAc();
    }


}
