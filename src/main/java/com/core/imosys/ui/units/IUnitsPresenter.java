/*
 * Units-screen presenter contract; saveData takes four toggles plus the integer speed and pressure
 * codes built by UnitsActivity.
 */
package com.core.imosys.ui.units;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface IUnitsPresenter<V extends IUnitsView> extends IPresenter<V> {

    void init();

    void saveData(boolean isCUnit,boolean is12H,boolean isPrece,int iSpeed,boolean isKm,int pressure);

}
