/*
 * Activity-scoped presenter contract for the days screen; init takes the host activity and the
 * page id to load.
 */
package com.core.imosys.ui.daily;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface IDailyPresenter<V extends IDaillyView> extends IPresenter<V> {
    void init(BaseActivity activity, String pageId);
}
