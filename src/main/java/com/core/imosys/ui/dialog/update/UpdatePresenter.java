/*
 * Handles the update-interval choice. initView stores the activity and checks the radio button
 * that matches the stored interval. updateTime saves the new interval, starts BackgroundService
 * and closes the view.
 */
package com.core.imosys.ui.dialog.update;

import android.content.Intent;

import com.core.imosys.data.DataManager;
import com.core.imosys.service.BackgroundService;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.BasePresenter;
import com.core.imosys.utils.AppConstants;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UpdatePresenter<V extends IUpdateView> extends BasePresenter<V> implements IUpdatePresenter<V> {

    /**
     * Set only by initView. updateTime uses it to start the service, so initView must run first.
     */
    private BaseActivity mContext;
    @Inject
    public UpdatePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void updateTime(int time) {
        // Order: store the interval, start BackgroundService, then close the view.
        getDataManager().updateTimeJob(time);
        mContext.startService(new Intent(mContext, BackgroundService.class));
        getMvpView().finishAc();
    }

    @Override
    public void initView(BaseActivity context) {
        mContext = context;
        long timeSetting = getDataManager().getSetting().getUpdateSetting().getUpdateTime();
        // Compares the stored value with the four constants in turn. A stored
        // INTERVAL_UPDATE_2_HOUR checks get2H's id, and a value matching none leaves the radio
        // group as it was.
        if (timeSetting == AppConstants.INTERVAL_UPDATE_30_MIN)
            getMvpView().getRadioGroup().check(getMvpView().get30().getId());
        else if (timeSetting == AppConstants.INTERVAL_UPDATE_1_HOUR)
            getMvpView().getRadioGroup().check(getMvpView().get1H().getId());
        else if (timeSetting == AppConstants.INTERVAL_UPDATE_2_HOUR)
            getMvpView().getRadioGroup().check(getMvpView().get2H().getId());
        else if (timeSetting == AppConstants.INTERVAL_UPDATE_3_HOUR)
            getMvpView().getRadioGroup().check(getMvpView().get3H().getId());
    }
}
