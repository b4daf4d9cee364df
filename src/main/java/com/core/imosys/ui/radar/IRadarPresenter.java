/*
 * Radar screen presenter contract, scoped per activity; init takes the host activity and a page
 * id.
 */
package com.core.imosys.ui.radar;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface IRadarPresenter<V extends IRadarView> extends IPresenter<V> {
    void init(BaseActivity context, String pageId);
}
