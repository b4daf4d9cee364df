/*
 * Settings presenter contract, scoped per activity: init binds an activity, and getLanguage
 * requests the supported languages.
 */
package com.core.imosys.ui.setting;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface IMainSettingPresenter<V extends IMainSetttingView> extends IPresenter<V> {
    void init(BaseActivity context);
    void getLanguage();
}
