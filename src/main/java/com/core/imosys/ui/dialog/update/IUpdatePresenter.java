/*
 * Presenter contract for the update-interval screen: updateTime stores a chosen interval, and
 * initView takes the activity and preselects the saved interval.
 */
package com.core.imosys.ui.dialog.update;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface IUpdatePresenter<V extends IUpdateView> extends IPresenter<V> {
    void updateTime(int time);

    void initView(BaseActivity context);
}
