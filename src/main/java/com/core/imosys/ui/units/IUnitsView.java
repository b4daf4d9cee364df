/*
 * Callbacks UnitsActivity implements: initView checks the six unit choices, finishAc leaves the
 * screen.
 */
package com.core.imosys.ui.units;

import com.core.imosys.ui.base.IView;

public interface IUnitsView extends IView {

    void finishAc();

    void initView(boolean isCUnit,boolean is12H,boolean isPrece,int iSpeed,boolean isKm,int pressure);
}
