/*
 * Presenter for the weather detail screen. It tells the view to set up each section, decides when
 * to ask WeatherService for fresh data, and reacts to the service's result broadcast. onAttach
 * must run before init, because init calls the attached view right away. init stores the activity
 * and page id, sets up the sections, applies the feature settings and registers a receiver whose
 * action is the page id. Realm changes re-run the settings check. onDetach removes the Realm
 * listener and unregisters the receiver.
 */
package com.core.imosys.ui.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.FeatureSettingMapping;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.service.WeatherService;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.BasePresenter;
import com.core.imosys.ui.custom.section.ISectionCallBack;
import com.core.imosys.utils.AppConstants;
import com.core.imosys.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import javax.inject.Inject;

/**
 * Implements ISectionCallBack because it passes itself to the photo section. Implements
 * RealmChangeListener so that stored-data changes can update section visibility.
 */
public class DetailPresenter<V extends IDetailView>  extends BasePresenter<V>
        implements IDetailPresenter<V>, ISectionCallBack ,RealmChangeListener {

    private BaseActivity mContext;
    private BroadcastReceiver mBroacastReceiver;
    /**
     * Page key used in three places: the data lookup, the service intent extra and the broadcast
     * action filter.
     */
    private String mPageId;
    /**
     * Holds the settings timestamp last sent to the view. Zero means none has been sent yet, so
     * the first check always applies the settings.
     */
    private long mLastSettingUpdate = 0;

    @Inject
    public DetailPresenter(DataManager dataManager,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Once registered, every Realm change calls onChange. The listener must be removed in
        // onDetach, or it keeps calling a detached presenter.
        getDataManager().getRealm().addChangeListener(this);
    }

    @Override
    public void init(BaseActivity context,int pagPos, String placeName,String pageID,double lat,double lon) {
        // Both fields must be set before the calls below, because initSection, the service
        // starters and initBroacast all read them.
        mContext = context;
        this.mPageId = pageID;
        // SHOW
        initSection();
        // APPLY FEATURE SETTINGS
        handleShowSection();
        // BROADCAST
        initBroacast(pageID);

    }

    @Override
    public void checkUpdate() {
        // SHOW LOADING
        LocationWeatherMapping page = getDataManager().getLocationDataById(mPageId);
        // When no stored record exists for the page, nothing is started and no loading indicator
        // is shown.
        if(page != null){
            // Milliseconds since the page's stored last-update time.
            long age = System.currentTimeMillis() - page.getLastupdate();

            // The "0" page skips the age test and requests a load on every checkUpdate. Any other
            // page loads only once its data is older than INTERVAL_UPDATE.
            if (!mPageId.equalsIgnoreCase("0")) {
                if (age > AppConstants.INTERVAL_UPDATE) {
                    // OVERTIME
                    startWeatherService();
                    getMvpView().showLoading();
                }
            }
            else{
                startWeatherService();
                getMvpView().showLoading();
            }
        }


    }

    private void handleShowSection(){
        SettingMapping settingMapping = getDataManager().getSetting();
        FeatureSettingMapping featureSetting = settingMapping.getFeatureSetting();

        boolean isAllowProcess = false;
        // Example: the first call sees lastUpdate 1000, stores it and applies. A later call with
        // 1000 does nothing. A call with 1500 stores 1500 and applies again.
        if (mLastSettingUpdate == 0 ){

            mLastSettingUpdate = settingMapping.getLastUpdate();
            isAllowProcess = true;
        }
        else{
            if (mLastSettingUpdate >= settingMapping.getLastUpdate()){
            }
            else{
                mLastSettingUpdate = settingMapping.getLastUpdate();
                isAllowProcess = true;
            }
        }
        if (isAllowProcess){
            // Flags go by position: photos, detail, next 24h, next 7 days, precipitation, air
            // quality, sun, moon, radar, wind. They must match the order of the view's parameters.
            getMvpView().handleShowSection(
                    featureSetting.isPhotos() ,
                    featureSetting.isDetail() ,
                    featureSetting.isNext24h(),
                    featureSetting.isNext7days() ,
                    featureSetting.isPreciptation() ,
                    featureSetting.isAirquality() ,
                    featureSetting.isSun(),
                    featureSetting.isMoon() ,
                    featureSetting.isRadar() ,
                    featureSetting.isWind() );
        }
    }

    private void initBroacast(String pageID){
        mBroacastReceiver =new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Loading is hidden on every broadcast, even one without extras.
                getMvpView().hideLoading();
                if (context != null && intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras == null) {
                        return;
                    }
                    // Bundle.getInt gives 0 when the key is absent, so a missing result counts as
                    // failure unless SUCCESS is 0.
                    int extra = extras.getInt(AppConstants.BROAD_CAST_EXTRA);
                    if(extra == AppConstants.SUCCESS){
                        // Both outcomes reach the user through the view's onError, each with
                        // different text.
                        getMvpView().onError("Load data success");
                    }
                    else{
                        getMvpView().onError("Load data fail");
                    }
                }

            }
        };
        // Only broadcasts whose action equals this page id reach the receiver, so each page's
        // presenter hears only its own results.
        mContext.registerReceiver(mBroacastReceiver,new IntentFilter(pageID));
    }

    private void initSection(){
        // The photo section is the only one given a callback, and the callback is this presenter.
        getMvpView().initSectionPhoto(mPageId,getDataManager(),this);
        getMvpView().initSectionSun(mPageId,getDataManager());
        getMvpView().initSectionMoon(mPageId,getDataManager());
        getMvpView().initSectionForeCast(mPageId,getDataManager());
        getMvpView().initSectionDetail(mPageId,getDataManager());
        getMvpView().initSectionWind(mPageId,getDataManager());
        getMvpView().initSectionAQI(mPageId,getDataManager());
        getMvpView().initSectionPre(mPageId,getDataManager());
        getMvpView().initSectionHourly(mPageId,getDataManager());
        getMvpView().initSectionRadar(mPageId,getDataManager());
    }

    /**
     * Asks the service to load this page, using the LOAD_PAGE command.
     */
    private void startWeatherService() {
        Intent myService = new Intent(mContext, WeatherService.class);
        myService.putExtra(AppConstants.EXTRA_COMMAND, AppConstants.EXTRA_CMD_LOAD_PAGE);
        myService.putExtra(AppConstants.EXTRA_PAGE_ID, mPageId);
        mContext.startService(myService);
    }
    /**
     * Same as startWeatherService, except that it sends the RELOAD_PAGE command.
     */
    private void reloadWeatherService() {
        Intent myService = new Intent(mContext, WeatherService.class);
        myService.putExtra(AppConstants.EXTRA_COMMAND, AppConstants.EXTRA_CMD_RELOAD_PAGE);
        myService.putExtra(AppConstants.EXTRA_PAGE_ID, mPageId);
        mContext.startService(myService);
    }

    @Override
    public void onDetach() {
        // The listener is removed before the base detach, so a Realm change arriving during
        // teardown cannot reach this presenter.
        getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();
        if(mBroacastReceiver != null && mContext != null){
            // Unregistering a receiver that is not registered throws. The exception is logged and
            // ignored.
            try{
                mContext.unregisterReceiver(mBroacastReceiver);
            }catch (Exception e){
                LogUtils.LOG_E("OnDetach " + e.getMessage());
            }

        }
    }

    @Override
    public void handleShowSection(boolean isShowPhoto, boolean isShowDetail, boolean isShowHours, boolean isShowdaily, boolean isShowPre, boolean isShowAir, boolean isShowSun, boolean isShowMoon, boolean isShowRadar, boolean isShowWind) {

    }

    @Override
    public void reloadData() {
        // Unlike checkUpdate, this requests data regardless of the data's age.
        reloadWeatherService();
        getMvpView().showLoading();
    }

    @Override
    public void onChange(Object element) {
        // Fires on any Realm change. handleShowSection's timestamp check keeps unrelated changes
        // from resending the flags.
        handleShowSection();
    }
}
