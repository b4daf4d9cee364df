/*
 * Contract the detail presenter drives. Ten init methods each set up one section from the page id
 * and DataManager. handleShowSection takes one visibility flag per section, and showOrHideAds
 * takes a visibility value.
 */
package com.core.imosys.ui.detail;

import com.core.imosys.data.DataManager;
import com.core.imosys.ui.base.IView;
import com.core.imosys.ui.custom.section.ISectionCallBack;

public interface IDetailView extends IView {

    /**
     * Only the photo section gets a callback. DetailPresenter passes itself here.
     */
    void initSectionPhoto(String pageId, DataManager dataManager, ISectionCallBack mSectionPhotoCallBack);

    void initSectionSun(String pageId, DataManager dataManager);

    void initSectionMoon(String pageId, DataManager dataManager);

    void initSectionForeCast(String pageId, DataManager dataManager);

    void initSectionDetail(String pageId, DataManager dataManager);

    void initSectionWind(String pageId, DataManager dataManager);

    void initSectionAQI(String pageId, DataManager dataManager);

    void initSectionPre(String pageId, DataManager dataManager);

    void initSectionHourly(String pageId, DataManager dataManager);

    void initSectionRadar(String pageId, DataManager dataManager);

    /**
     * Flags are read by position, and DetailPresenter passes the feature settings in this order.
     * Reordering these parameters would make sections swap visibility without any compile error.
     */
    void handleShowSection(boolean isShowPhoto,//show
                           boolean isShowDetail,//show
                           boolean isShowHours,//show
                           boolean isShowdaily,//show
                           boolean isShowPre,//show
                           boolean isShowAir,//show
                           boolean isShowSun,//show
                           boolean isShowMoon,//show
                           boolean isShowRadar,//show
                           boolean isShowWind);//show

    void showOrHideAds(int visibility);
}
