/*
 * Presenter contract for the detail screen, one per activity scope: init takes the hosting
 * activity, a page position, a place name, a page id and coordinates; handleShowSection takes one
 * flag per section.
 */
package com.core.imosys.ui.detail;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface IDetailPresenter<V extends IDetailView> extends IPresenter<V> {
    void init(BaseActivity context, int pagePos, String placeName, String pageId, double lat, double lon);

    void checkUpdate();

    void handleShowSection(boolean isShowPhoto, boolean isShowDetail, boolean isShowHours, boolean isShowdaily, boolean isShowPre, boolean isShowAir, boolean isShowSun, boolean isShowMoon, boolean isShowRadar, boolean isShowWind);
}
