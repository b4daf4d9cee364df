/*
 * Presents a saved location's hourly forecast. init looks up the location by id through the data
 * manager, reads its hour list and the current settings, and passes both to the attached view's
 * showHourly.
 */
package com.core.imosys.ui.hourly;

import android.text.TextUtils;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.HourMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class HourlyPresenter<V extends IHourlyView> extends BasePresenter<V> implements IHourlyPresenter<V> {

    @Inject
    public HourlyPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity activity, String id) {
        // A null or empty id returns early, and the view receives nothing.
        if (id == null || TextUtils.isEmpty(id)) {
            return;
        }
        ArrayList<HourMapping> hourMappings = getDataManager().getLocationDataById(id).getHours();
        SettingMapping settingMapping = getDataManager().getSetting();
        getMvpView().showHourly(hourMappings, settingMapping);
    }
}
