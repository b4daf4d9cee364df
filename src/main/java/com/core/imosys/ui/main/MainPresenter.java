/*
 * Runs the main screen: loads saved locations and settings into a pager of detail pages, keeps
 * that list in step with the local store, and handles the one "remove_ads" in-app purchase. init
 * must run first, since it sets the activity that billing, dialogs and remote config use and
 * registers the Realm listener that onDetach later removes. mPageCount shadows the adapter's page
 * count and serves as the index for each new page. Billing callbacks and Realm changes come back
 * into this presenter, which passes results on to the view.
 */
package com.core.imosys.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.BasePresenter;
import com.core.imosys.ui.detail.DetailFragment;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;
import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainPresenter<V extends IMainView> extends BasePresenter<V> implements
        IMainPresenter<V>, RealmChangeListener, BillingProcessor.IBillingHandler {

    /**
     * Created in init; handleActivityResult uses it without a null check, so it must not be called
     * before init.
     */
    private BillingProcessor mBillingProcess;
    private BaseActivity mContext;

    /**
     * Number of detail pages added so far; incremented on each add, decremented on each remove,
     * and used as the next page's index.
     */
    private int mPageCount = 0;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Inject
    public MainPresenter(DataManager dataManager,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity context) {
        this.mContext = context;
        // Billing starts before the view is filled, so purchase restore can run while the pages
        // load.
        initBilling();

        List<LocationWeatherMapping> data = getDataManager().getLocations();
        SettingMapping setting = getDataManager().getSetting();
        // An empty list stands in for null so the view never gets null data.
        if (data == null) data = new ArrayList<>();
        getMvpView().showLocationViews(data, setting);
        // From here every Realm change triggers onChange until onDetach unregisters it.
        getDataManager().getRealm().addChangeListener(this);

        handleShowAds();
    }

    private void handleShowAds() {
    }

    private void initBilling() {
        mBillingProcess = new BillingProcessor(mContext,
                "YOUR_MERCHANT_ID","YOUR_LICENSE_KEY",
                this);
        mBillingProcess.initialize();
    }

    @Override
    public void removeAds() {
        // Purchase needs three conditions in order: billing ready, the billing service present on
        // the device, and one-time purchase supported; each failure sends its own error to the
        // view.
        if (mBillingProcess != null && mBillingProcess.isInitialized()) {
            if (!BillingProcessor.isIabServiceAvailable(mContext)) {
                getMvpView().onError("Your device is not support.");
                return;
            }

            if (mBillingProcess.isOneTimePurchaseSupported()) {
                mBillingProcess.purchase(mContext, "remove_ads");
            } else {
                getMvpView().onError("Your device is not support.");
            }
        } else {
            getMvpView().onError("Error when billing init. Please try again");
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return mBillingProcess.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addNewPlace() {
        getMvpView().showPlaceAutocomplete();
    }

    @Override
    public void initFragment() {
        List<LocationWeatherMapping> data = getDataManager().getLocations();
        // With no saved locations a default page is stored and shown at index 0, with page id "0",
        // -1.0 coordinates and no place name.
        if (data == null || data.size() == 0) {
            getDataManager().addNewPlace(null, true);
            getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(0, "0", -1.0, -1.0, null));
            getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
            mPageCount++;
        }else {
            // Indexes follow list order, so the third saved location gets index 2.
            int index = 0;
            for (LocationWeatherMapping item : data) {
                getMvpView().getPagerAdapter().addFragment(
                        DetailFragment.newInstance(index++, item.getPageId(),
                                item.getLat(), item.getLng(), item.getPlace()));
                getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
                mPageCount++;
            }
        }
    }

    @Override
    public void addNewFragement(Place place) {
        // Adding a place already stored does nothing, so the same place never gets two pages.
        if (!getDataManager().isPlaceExist(place.getId())) {
            getDataManager().addNewPlace(place, false);
            // The new page takes the current count as its index and becomes the page shown: with 3
            // pages it gets index 3, the count goes to 4 and page 3 is selected.
            getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(mPageCount,
                    place.getId(),
                    place.getLatLng().latitude,
                    place.getLatLng().longitude,
                    place.getName().toString()));
            mPageCount++;
            getMvpView().getViewPaper().setOffscreenPageLimit(mPageCount);
            getMvpView().setCurrentPage(mPageCount - 1);
        }
    }

    @Override
    public void removeFragment(String pageId, int pagePos) {
        // The current item is read before removal so it can be compared with the removed position.
        int pos = getMvpView().getViewPaper().getCurrentItem();
        getDataManager().removePlace(pageId);
        mPageCount--;
        getMvpView().getPagerAdapter().removeFragment(pagePos);
        getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
        // Only when the page being shown is removed does the view move one page back; any other
        // current page stays.
        if (pos == pagePos) getMvpView().setCurrentPage(pos - 1);
    }

    @Override
    public void deleteLocation(LocationWeatherMapping item, int pos) {
        // Position 0 is never removed, so at least the first page always stays.
        if (pos > 0) removeFragment(item.getPageId(), pos);
        else return;
    }

    @Override
    public void loadRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

        // Fetched values are reused for 1800 seconds; developer mode sets 0 so each fetch goes to
        // the server.
        long cacheExpiration = 1800;
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(mContext, task -> {
                    if (task.isSuccessful()) {
                        // Fetched values take effect only after a successful fetch; on failure the
                        // defaults or older values stay in use.
                        mFirebaseRemoteConfig.activateFetched();
                        Log.d(AppConstants.TAG, "Load Success API Key");
                    } else {
                        Log.e(AppConstants.TAG, "Load Remote Config Fail");
                    }
                });
    }

    @Override
    public void onChange(Object o) {
        List<LocationWeatherMapping> data = getDataManager().getLocations();
        if (data == null) data = new ArrayList<>();
        SettingMapping setting = getDataManager().getSetting();
        getMvpView().update(data, setting);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Product ids are compared ignoring case; the flag is saved so ads stay hidden in later
        // sessions.
        if (productId.equalsIgnoreCase("remove_ads")) {
            getDataManager().saveByRemoveAds(true);
            getMvpView().showOrHideAds(View.GONE);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        for (String sku : mBillingProcess.listOwnedProducts()) {
            // Empty entries in the owned list are skipped.
            if (TextUtils.isEmpty(sku)) continue;

            if (sku.equalsIgnoreCase("remove_ads")) {
                getDataManager().saveByRemoveAds(true);
                getMvpView().showOrHideAds(View.GONE);
            }
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        getMvpView().onError("Error when billing. Please try again");
    }

    @Override
    public void onBillingInitialized() {
        // Runs once billing is ready, to get the owned-purchase list from Google Play.
        mBillingProcess.loadOwnedPurchasesFromGoogle();
    }

    @Override
    public void onDetach() {
        // The listener is removed and billing released before the base detach.
        getDataManager().getRealm().removeChangeListener(this);
        if (mBillingProcess != null) mBillingProcess.release();
        super.onDetach();
    }
}
