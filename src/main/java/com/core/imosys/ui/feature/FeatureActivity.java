/*
 * Settings screen where each switch turns a forecast feature on or off. On start the presenter
 * reads the saved flags and sets the switches through initView. Leaving by the back arrow or the
 * system back key sends the ten switch states to the presenter, which saves them and closes the
 * screen. A banner ad is loaded through loadAds.
 */
package com.core.imosys.ui.feature;

import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.ui.base.BaseActivity;
import com.core.ssvapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import javax.inject.Inject;

public class FeatureActivity extends BaseActivity implements IFeatureView {

    @Inject
    IFeaturePresenter<IFeatureView> mPresenter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.sw_photo)
    Switch swPhoto;
    @BindView(R.id.sw_detail)
    Switch swDetail;
    @BindView(R.id.sw_next24)
    Switch swNext24;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_precip)
    Switch swPrecip;
    @BindView(R.id.sw_air)
    Switch swAir;
    @BindView(R.id.sw_pole)
    Switch swPole;
    @BindView(R.id.banner_view)
    AdView bannerAdView;

    @Override
    protected void loadAds() {
        // A request with no extra options is enough to fill the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        bannerAdView.loadAd(adRequest);

    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Attached only after binding, because init and handleFinish read the bound switches.
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.features_set_label);
        // The presenter answers by calling initView with the stored flags.
        mPresenter.init();
    }

    /**
     * The back arrow and the system back key share handleFinish, so both exits save the switch
     * states.
     */
    @OnClick(R.id.action_back)
    public void onViewClicked() {
        handleFinish();
    }

    @Override
    public void onBackPressed() {
        handleFinish();
    }

    private void handleFinish() {
        // The argument order must match the presenter's: photo, detail, next24, daily, precip,
        // air, sun, moon, radar, wind. Swapping two would store a flag under the wrong feature.
        mPresenter.handleFinish(swPhoto.isChecked(), swDetail.isChecked(), swNext24.isChecked(), swDaily.isChecked(), swPrecip.isChecked(), swAir.isChecked(), swSun.isChecked(), swMoon.isChecked(), swRadar.isChecked(), swWind.isChecked());
    }

    /**
     * Takes the flags in the same order handleFinish sends them, so a value read and saved again
     * keeps its place.
     */
    @Override
    public void initView(boolean isShowPhoto, boolean isShowDetail, boolean isShowHours, boolean isShowdaily, boolean isShowPre, boolean isShowAir, boolean isShowSun, boolean isShowMoon, boolean isShowRadar, boolean isShowWind) {
        swPhoto.setChecked(isShowPhoto);
        swDetail.setChecked(isShowDetail);
        swNext24.setChecked(isShowHours);
        swDaily.setChecked(isShowdaily);
        swPrecip.setChecked(isShowPre);
        swAir.setChecked(isShowAir);
        swSun.setChecked(isShowSun);
        swMoon.setChecked(isShowMoon);
        swRadar.setChecked(isShowRadar);
        swWind.setChecked(isShowWind);

    }

    @Override
    public void finishAc() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Ends the attachment made in injectComponent before the base teardown.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @BindView(R.id.sw_sun)
    Switch swSun;
    @BindView(R.id.sw_moon)
    Switch swMoon;
    @BindView(R.id.sw_wind)
    Switch swWind;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feature;
    }

    @BindView(R.id.sw_radar)
    Switch swRadar;
    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {
    }
}
