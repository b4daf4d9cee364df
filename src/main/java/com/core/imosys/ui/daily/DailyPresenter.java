/*
 * Reads one saved location's days and the settings from the data manager and passes both to the
 * attached view in a single call.
 */
package com.core.imosys.ui.daily;

import android.text.TextUtils;

import com.core.imosys.data.DataManager;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DailyPresenter<V extends IDaillyView> extends BasePresenter<V> implements IDailyPresenter<V> {

    @Inject
    public DailyPresenter(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mCompositeDisposable);
    }

    @Override
    public void init(BaseActivity activity, String pageId) {
        // A null or empty page id returns early, so the view never receives showDailyView.
        if(pageId==null || TextUtils.isEmpty(pageId)) return;
        getMvpView().showDailyView(getDataManager().getLocationDataById(pageId).getDays(),
                getDataManager().getSetting());
    }

}
