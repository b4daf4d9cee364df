/*
 * Presenter contract for the notification settings screen: init binds it to an activity, then
 * switch changes and time-picker requests go through it.
 */
package com.core.imosys.ui.notification;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface INotiPresenter<V extends INotiView> extends IPresenter<V> {
    void updateDailyNoti(boolean isNoti);
    void init(BaseActivity context);
    void showTimerPicker(BaseActivity acitivity);
    void updateOnGoing(boolean selectItem);
}
