/*
 * Presenter that, given a non-empty page id, loads that location's weather record and the settings
 * from the DataManager and passes both to the attached view.
 */
package com.core.imosys.ui.radar;

import android.text.TextUtils;

import com.core.imosys.data.DataManager;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

class RadarPresenter<V extends IRadarView> extends BasePresenter<V> implements IRadarPresenter<V> {
    @Inject
    public RadarPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }


    @Override
    public void init(final BaseActivity context, final String pageId) {
        // With a null or empty page id the view is never called.
        if (pageId != null && !TextUtils.isEmpty(pageId)) {
            getMvpView().showRadarView(getDataManager().getLocationDataById(pageId),  getDataManager().getSetting());
        }
    }
}
