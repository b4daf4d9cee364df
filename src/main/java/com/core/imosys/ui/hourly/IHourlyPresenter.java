/*
 * Contract for the hourly screen's presenter; init receives the host activity and the id of the
 * location to show.
 */
package com.core.imosys.ui.hourly;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface IHourlyPresenter<V extends IHourlyView> extends IPresenter<V> {
    void init(BaseActivity activity, String id);
}
