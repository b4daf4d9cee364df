/*
 * Runs the main weather screen: a drawer listing saved locations and a ViewPager of DetailFragment
 * pages, with data work left to the injected IMainPresenter. injectComponent injects and attaches
 * the presenter and binds the views. init then uses those bound views to build the pager adapter
 * over mFragementSet, start the presenter and check location permission before any fragments are
 * built. The presenter calls back through IMainView to fill the drawer, switch pages and toggle
 * ads, while activity results are split between this class and the presenter. An interstitial ad
 * can sit in front of the add-location flow.
 */
package com.core.imosys.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.breuhteam.apprate.AppRate;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.adapter.MainPaperAdapter;
import com.core.imosys.ui.adapter.NavigationAdapter;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.detail.DetailFragment;
import com.core.imosys.ui.setting.MainSettingActivity;
import com.core.imosys.utils.AppConstants;
import com.core.imosys.utils.CommonUtils;
import com.core.ssvapp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements IMainView, NavigationAdapter.INavigationListener {
    /**
     * Passed when opening settings. A result of MainSettingActivity.RESULT_REMOVE_ADS under this
     * code removes ads, unless the presenter claims the result first.
     */
    private static final int REQUEST_CHANGE_SETTING = 1002;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    NavigationView mNaviView;
    @BindView(R.id.location_label)
    TextView mLocationLabel;

    @Inject
    IMainPresenter<IMainView> mPresenter;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    @BindView(R.id.viewpaper)
    ViewPager viewpaper;

    private RecyclerView mLocationViews;
    /**
     * Autocomplete results with this code are handled entirely here and never reach the presenter.
     */
    private int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1001;
    private MainPaperAdapter mDetailAdapter;
    /**
     * Matched in onRequestPermissionsResult to the location permission request.
     */
    private int REQUEST_ACCESS_LOCATION = 1234;
    private NavigationAdapter mNavigationAdapter;
    /**
     * A single list object is handed to the pager adapter in init and also returned by
     * getFragmentSet.
     */
    private List<DetailFragment> mFragementSet = new ArrayList<>();
    /**
     * Ads built with this activity as context in onCreate.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Loaded with the same ad unit as the first ad but given no close listener.
     */
    private InterstitialAd mSecondInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admodFullAds));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing this ad continues to the place search, so the ad sits in front of addNewPlace
        // rather than replacing it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mPresenter.addNewPlace();
            }
        });
        mSecondInterstitialAd = new InterstitialAd(this);
        mSecondInterstitialAd.setAdUnitId(getString(R.string.admodFullAds));
        mSecondInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawer;
    }

    @Override
    public void injectComponent() {
        // Injection must come first so mPresenter is non-null when onAttach runs. The view binding
        // follows and sets the @BindView fields and the click handlers.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void init() {
        // Reads drawer views that ButterKnife does not bind, which needs mNaviView already set by
        // the binding.
        findNaviIdView();
        mDetailAdapter = new MainPaperAdapter(getSupportFragmentManager(), mFragementSet);
        viewpaper.setAdapter(mDetailAdapter);
        // The limit uses the page count at this moment, before the presenter has run. ViewPager
        // raises any value below 1 to 1, so an empty list gives a limit of 1.
        viewpaper.setOffscreenPageLimit(mDetailAdapter.getCount());
        mPresenter.init(this);
        mPresenter.loadRemoteConfig();
        AppRate.app_launched(this, getPackageName(), 0, 3);
        requestPermisson();
        registerTopic();
    }

    /**
     * With both coarse and fine location already granted, fragments are built at once. Otherwise
     * the system dialog opens and onRequestPermissionsResult continues the flow.
     */
    private void requestPermisson() {
        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            mPresenter.initFragment();
        } else {
            requestPermissionsSafely(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_ACCESS_LOCATION
            );
        }
    }

    private void findNaviIdView() {
        mLocationViews = mNaviView.findViewById(R.id.location_container);
        FrameLayout cmdAddLocation = mNaviView.findViewById(R.id.cmd_add_location);
        // If an ad is loaded, it is shown and its close listener opens the place search. Otherwise
        // the search opens at once and a new ad load starts for the next tap.
        cmdAddLocation.setOnClickListener(view -> {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                mPresenter.addNewPlace();
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Set by the first back press outside the drawer and cleared 2000 ms later. For example,
     * presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the toast
     * twice.
     */
    private boolean doubleBackToExitPressedOnce;

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press without touching the exit flag.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, R.string.double_click_to_exit, Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    /**
     * Closes the drawer and launches the overlay search, asking only for id, name and coordinates;
     * the chosen place arrives in onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE. Any
     * exception while building or starting the intent is dropped, so nothing opens.
     */
    @Override
    public void showPlaceAutocomplete() {
        try {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    @Override
    public MainPaperAdapter getPagerAdapter() {
        return mDetailAdapter;
    }

    @Override
    public ViewPager getViewPaper() {
        return viewpaper;
    }

    @Override
    public void setCurrentPage(int pos) {
        // Posting runs the switch on a later turn of this thread's message loop, after the caller
        // returns. The pager and the indicator are moved to the same position.
        new Handler().post(() -> {
            viewpaper.setCurrentItem(pos, true);
            pageIndicatorView.setSelection(pos);
        });
    }

    @Override
    public void showLocationViews(List<LocationWeatherMapping> locations, SettingMapping settingMapping) {
        // Builds a new layout manager and adapter on each call. update relies on this having run
        // at least once, since mNavigationAdapter is set only here.
        mLocationViews.setLayoutManager(new LinearLayoutManager(this));
        mNavigationAdapter = new NavigationAdapter(this, locations, MainActivity.this, settingMapping);
        mLocationViews.setAdapter(mNavigationAdapter);
    }

    @Override
    public void update(List<LocationWeatherMapping> locations, SettingMapping settings) {
        mNavigationAdapter.update(locations, settings);
    }

    @Override
    public List<DetailFragment> getFragmentSet() {
        return mFragementSet;
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {
    }

    @Override
    protected void loadAds() {
    }

    @Override
    public void showGuestUpgradeDialog() {
    }

    @Override
    public void showFullAds() {
        CommonUtils.showFullAds(this);
    }

    /**
     * Subscribes to a fixed messaging topic on each init call.
     */
    private void registerTopic() {
        if (FirebaseMessaging.getInstance() != null) {
            FirebaseMessaging.getInstance().subscribeToTopic("promote-v1");
        }
    }

    @Override
    public void showOrHideAds(int visibility) {
        // Iterates the adapter's own fragment list and forwards the same visibility value to every
        // page.
        for (DetailFragment detailFragment : mDetailAdapter.getmFragments()) {
            detailFragment.showOrHideAds(visibility);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Autocomplete results are handled here. Every other code goes to the presenter first, and
        // only unhandled ones reach the settings, GPS and default branches.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // getLatLng is filled because LAT_LNG was among the fields requested in
                // showPlaceAutocomplete.
                Log.e("PLACE", "Place: " + place.getName() + "Place Geo Lat = " + place.getLatLng().latitude + " Lng = " + place.getLatLng().longitude);
                mPresenter.addNewFragement(place);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // Error and cancel results are only logged, and no page is added.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e("PLACE", status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("PLACE", "Cancel by user");
            }
        } else {
            boolean handled = mPresenter.handleActivityResult(requestCode, resultCode, data);
            if (!handled) {
                if (requestCode == REQUEST_CHANGE_SETTING && resultCode == MainSettingActivity.RESULT_REMOVE_ADS) {
                    removeAds();
                } else if (requestCode == AppConstants.GPS_REQUEST) {
                    // results for request 1009 belong to the first page's fragment
                    if (mDetailAdapter != null && mDetailAdapter.getCount() > 0) {
                        mDetailAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    public void removeAds() {
        mPresenter.removeAds();
    }

    @Override
    public void onDeleteLoc(LocationWeatherMapping item, int pos) {
        mPresenter.deleteLocation(item, pos);
    }

    /**
     * The nav button toggles the drawer by checking isDrawerVisible, which also counts a drawer
     * that is partly open. The settings button opens MainSettingActivity for a result under
     * REQUEST_CHANGE_SETTING.
     */
    @OnClick({R.id.open_nav, R.id.open_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_nav:
                if (mDrawerLayout.isDrawerVisible(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.open_setting:
                Intent intent = new Intent(this, MainSettingActivity.class);
                startActivityForResult(intent, REQUEST_CHANGE_SETTING);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whether granted or denied, initFragment runs, so pages are built either way. An empty
        // grantResults array from a cancelled dialog also lands in the second branch.
        if (requestCode == REQUEST_ACCESS_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.initFragment();
            } else {
                mPresenter.initFragment();
            }
        }
    }
}
