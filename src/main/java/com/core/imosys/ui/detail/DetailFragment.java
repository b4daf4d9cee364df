/*
 * Shows one location page made of a set of section views plus a native ad, all filled in from the
 * presenter. newInstance packs the page's position, id, name and coordinates into the arguments.
 * After injectView injects, binds and attaches the presenter, init hands those arguments to the
 * presenter and then triggers an update check. The presenter drives the rest through this view's
 * callbacks: it gives each section the page id and the data manager, and it chooses which sections
 * are visible. Position 0 first asks for GPS to be turned on, and a GPS request result runs the
 * check again.
 */
package com.core.imosys.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.imosys.data.DataManager;
import com.core.imosys.ui.base.BaseFragment;
import com.core.imosys.ui.custom.section.ISectionCallBack;
import com.core.imosys.ui.custom.section.SectionAirView;
import com.core.imosys.ui.custom.section.SectionDetailView;
import com.core.imosys.ui.custom.section.SectionForeCastView;
import com.core.imosys.ui.custom.section.SectionHourlyView;
import com.core.imosys.ui.custom.section.SectionMoonView;
import com.core.imosys.ui.custom.section.SectionPercipitationView;
import com.core.imosys.ui.custom.section.SectionPhotoView;
import com.core.imosys.ui.custom.section.SectionRadarView;
import com.core.imosys.ui.custom.section.SectionSunView;
import com.core.imosys.ui.custom.section.SectionWindView;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.utils.AppConstants;
import com.core.imosys.utils.GpsUtils;
import com.core.ssvapp.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import javax.inject.Inject;

public class DetailFragment extends BaseFragment implements IDetailView {
    /**
     * Keys for the arguments Bundle; every value newInstance stores is read back in init or
     * getIdentifier under the same key.
     */
    private static String ARGS_PAGE_POS = "ARGS_PAGE_POS";
    private static String ARGS_PAGE_ID = "ARGS_PAGE_ID";
    private static String ARGS_PAGE_NAME = "ARGS_PAGE_NAME";
    private static String ARGS_PAGE_LAT = "ARGS_PAGE_LAT";
    private static String ARGS_PAGE_LON = "ARGS_PAGE_LON";
    @BindView(R.id.section_photo)
    SectionPhotoView sectionPhoto;
    @BindView(R.id.section_hourly)
    SectionHourlyView sectionHourly;
    @BindView(R.id.section_7_days)
    SectionForeCastView section7Days;
    @BindView(R.id.section_details)
    SectionDetailView sectionDetails;
    @BindView(R.id.section_preci)
    SectionPercipitationView sectionPreci;
    @BindView(R.id.section_wind)
    SectionWindView sectionWind;
    @BindView(R.id.section_sun)
    SectionSunView sectionSun;
    @BindView(R.id.section_moon)
    SectionMoonView sectionMoon;
    @BindView(R.id.section_air)
    SectionAirView sectionAir;
    @BindView(R.id.section_radar)
    SectionRadarView sectionRadar;
    @BindView(R.id.section_ads)
    FrameLayout mSectionAds;
    /**
     * Set during injectView. The GPS callback and onActivityResult only use it when it is
     * non-null.
     */
    @Inject
    IDetailPresenter<IDetailView> mPresenter;
    @BindView(R.id.adView)
    TemplateView mNativeAdsView;


    /**
     * Values go into the arguments Bundle rather than into fields, so they survive the system
     * recreating the fragment.
     */
    public static DetailFragment newInstance(int pagePosition, String id, double lat, double lon, String name) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE_POS, pagePosition);
        args.putString(ARGS_PAGE_ID, id);
        args.putString(ARGS_PAGE_NAME, name);
        args.putDouble(ARGS_PAGE_LAT, lat);
        args.putDouble(ARGS_PAGE_LON, lon);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Order matters: injection sets mPresenter, binding fills the section fields that the
     * presenter's callbacks write to, and only then is the presenter attached.
     */
    @Override
    protected void injectView(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        Log.e("Error", "Create fragment");
        // For a key that was never stored, getDouble yields 0.0 and getString yields null.
        mPresenter.init(getBaseActivity(), getArguments().getInt(ARGS_PAGE_POS),
                getArguments().getString(ARGS_PAGE_NAME),
                getArguments().getString(ARGS_PAGE_ID),
                getArguments().getDouble(ARGS_PAGE_LAT),
                getArguments().getDouble(ARGS_PAGE_LON));
        // Only the page at position 0 asks for GPS. Its update check waits for that callback and
        // runs whether or not GPS was enabled, while every other page checks straight away.
        if (getArguments().getInt(ARGS_PAGE_POS) == 0) {
            GpsUtils gpsUtils = new GpsUtils(getBaseActivity());
            gpsUtils.turnGPSOn(isGPSEnable -> {
                if (mPresenter != null) {
                    mPresenter.checkUpdate();
                }
            });
        } else {
            mPresenter.checkUpdate();
        }

    }

    @Override
    protected void loadAds() {
        // Initialises the ads SDK with the host activity, then requests one native ad for the ad
        // unit held in the admodNative string.
        MobileAds.initialize(getBaseActivity());
        AdLoader.Builder builder = new AdLoader.Builder(getBaseActivity(), getString(R.string.admodNative));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        // A style built with no options set.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        // The loaded ad goes into the bound template view; unlike showNativeAds,
                        // visibility is not changed here. None once the page's views are unbound.
                        TemplateView template = mNativeAdsView;
                        if (template == null) return;
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }

                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {
        // Shows the ad only while the fragment is attached and the view is bound; any exception is
        // printed and swallowed so the page keeps running.
        try {
            if (!isDetached() && mNativeAdsView != null) {
                mNativeAdsView.setVisibility(View.VISIBLE);
                mNativeAdsView.setNativeAd(nativeAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void removeAds() {
        MainActivity mainActivity = (MainActivity) getBaseActivity();
        mainActivity.removeAds();
    }

    /**
     * Detaches the presenter before the superclass tears the view down, pairing with onAttach in
     * injectView.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Photo is the only section that also receives a callback for reporting back; each of the
     * other init methods just passes the page id and data manager to one section view.
     */
    @Override
    public void initSectionPhoto(String pageId, DataManager mDataManager, ISectionCallBack mSectionCallBack) {
        sectionPhoto.setPlaceId(mDataManager, pageId);
        sectionPhoto.setSectionCallBack(mSectionCallBack);
    }

    @Override
    public void initSectionSun(String pageId, DataManager mDataManager) {
        sectionSun.setPlaceId(mDataManager, pageId);
    }

    @Override
    public void initSectionMoon(String pageId, DataManager mDataManager) {
        sectionMoon.setPlaceId(mDataManager, pageId);
    }

    @Override
    public void initSectionForeCast(String pageId, DataManager mDataManager) {
        section7Days.setPlaceId(mDataManager, pageId);
    }

    @Override
    public void initSectionDetail(String pageId, DataManager mDataManager) {
        sectionDetails.setPlaceId(mDataManager, pageId);
    }

    @Override
    public void initSectionWind(String pageId, DataManager mDataManager) {
        sectionWind.setPlaceId(mDataManager, pageId);
    }

    @Override
    public void initSectionAQI(String pageId, DataManager mDataManager) {
        sectionAir.setPlaceId(mDataManager, pageId);
    }

    @Override
    public void initSectionPre(String pageId, DataManager mDataManager) {
        sectionPreci.setPlaceId(mDataManager, pageId);
    }

    @Override
    public void initSectionHourly(String pageId, DataManager mDataManager) {
        sectionHourly.setPlaceId(mDataManager, pageId);
    }

    @Override
    public void initSectionRadar(String pageId, DataManager mDataManager) {
        sectionRadar.setPlaceId(mDataManager, pageId);
    }

    /**
     * Each flag controls one section: true makes it VISIBLE and false makes it GONE, which also
     * frees its space. isDaily drives section7Days, isPrecip drives sectionPreci and isAqi drives
     * sectionAir. For example, true followed by nine false values shows only the photo section.
     */
    @Override
    public void handleShowSection(boolean isPhoto, boolean isDetail, boolean isHourly, boolean isDaily, boolean isPrecip, boolean isAqi, boolean isSun, boolean isMoon, boolean isRadar, boolean isWind) {
        sectionPhoto.setVisibility(isPhoto ? View.VISIBLE : View.GONE);
        sectionDetails.setVisibility(isDetail ? View.VISIBLE : View.GONE);
        sectionHourly.setVisibility(isHourly ? View.VISIBLE : View.GONE);
        section7Days.setVisibility(isDaily ? View.VISIBLE : View.GONE);
        sectionPreci.setVisibility(isPrecip ? View.VISIBLE : View.GONE);
        sectionAir.setVisibility(isAqi ? View.VISIBLE : View.GONE);
        sectionSun.setVisibility(isSun ? View.VISIBLE : View.GONE);
        sectionMoon.setVisibility(isMoon ? View.VISIBLE : View.GONE);
        sectionRadar.setVisibility(isRadar ? View.VISIBLE : View.GONE);
        sectionWind.setVisibility(isWind ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * native ad view.
     */
    @Override
    public void showOrHideAds(int visibility) {
        mNativeAdsView.setVisibility(visibility);
    }

    /**
     * Returns the page id stored by newInstance.
     */
    public String getIdentifier() {
        return getArguments().getString(ARGS_PAGE_ID);
    }

    /**
     * Stable for the page (the hash of its page id), so the pager finds its fragment again after
     * pages are added or removed.
     */
    public long getIdL() {
        // The int hash is sign-extended to long, so an id of "a" gives 97 and a negative hash
        // stays negative.
        return getIdentifier().hashCode();
    }

    /**
     * A GPS request result runs the update check again whatever resultCode says, so the check
     * happens whether the user enabled GPS or declined.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.GPS_REQUEST) {
            if (mPresenter != null) {
                mPresenter.checkUpdate();
            }
        }
    }
}
