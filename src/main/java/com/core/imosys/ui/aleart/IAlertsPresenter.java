/*
 * Presenter contract for the alerts screen; it adds nothing to the base and is marked per
 * activity.
 */
package com.core.imosys.ui.aleart;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface IAlertsPresenter<V extends IAlertsView> extends IPresenter<V> {

}
