/*
 * One click handler covers eleven buttons and switches on the view id. Most start another screen,
 * privacy and rate open outside the app, back simply finishes, and Remove ads finishes with
 * RESULT_REMOVE_ADS. The presenter fills in the language through setCurrentLanguage after init,
 * while onResume reads the interval from the stored settings each time the screen shows.
 */
package com.core.imosys.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.ui.about.AboutActivity;
import com.core.imosys.ui.aleart.AlertsActivity;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.dialog.language.LanguageDialog;
import com.core.imosys.ui.dialog.update.UpdateDialog;
import com.core.imosys.ui.feature.FeatureActivity;
import com.core.imosys.ui.notification.NotiAcitivity;
import com.core.imosys.ui.units.UnitsActivity;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import javax.inject.Inject;

/**
 * Settings menu: shows the current language and update interval and opens each setting screen.
 * Remove ads closes it with result code 1002, which MainActivity answers with the purchase.
 */
public class MainSettingActivity extends BaseActivity implements IMainSetttingView {

    /**
     * Result code read by the caller when this screen finishes from the Remove ads entry.
     */
    public static final int RESULT_REMOVE_ADS = 1002;

    @Inject
    IMainSettingPresenter<IMainSetttingView> mPresenter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.current_time_update)
    TextView currentTimeUpdate;
    @BindView(R.id.current_language)
    TextView currentLanguage;
    @BindView(R.id.banner_view)
    AdView bannerAdView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void injectComponent() {
        // Inject, bind, then attach, so the presenter finds both itself and the views ready.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.settings_label);
        // The presenter answers through setCurrentLanguage.
        mPresenter.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The update dialog may have changed the interval meanwhile.
        long minutes = ((ApplicationImpl) getApplication()).getComponent().getDataManager()
                .getSetting().getUpdateSetting().getUpdateTime();
        // Exact matches pick the 1-, 2- and 3-hour labels. Any other stored value, not only 30
        // minutes, shows the 30-minute label.
        currentTimeUpdate.setText(minutes == AppConstants.INTERVAL_UPDATE_1_HOUR ? R.string.update_1h_label
                : minutes == AppConstants.INTERVAL_UPDATE_2_HOUR ? R.string.update_2h_label
                : minutes == AppConstants.INTERVAL_UPDATE_3_HOUR ? R.string.update_3h_label : R.string.update_30_label);
    }

    @Override
    protected void loadAds() {
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Intentionally empty: this screen uses the banner only.
     */
    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {
    }

    @Override
    public void setCurrentLanguage(String lang) {
        // Shows the text exactly as the presenter passes it.
        currentLanguage.setText(lang);
    }

    @Override
    protected void onDestroy() {
        // Detach before destroying the banner, so no presenter callback reaches a half-torn-down
        // screen.
        mPresenter.onDetach();
        bannerAdView.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.action_back, R.id.cmd_feature, R.id.cmd_notification, R.id.cmd_alert, R.id.cmd_update, R.id.cmd_lang,
            R.id.cmd_unit, R.id.cmd_about, R.id.cmd_privacy, R.id.cmd_rate, R.id.cmd_pro})
    public void onViewClicked(View view) {
        // An id without a case does nothing.
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.cmd_feature:
                startActivity(new Intent(this, FeatureActivity.class));
                break;
            case R.id.cmd_notification:
                startActivity(new Intent(this, NotiAcitivity.class));
                break;
            case R.id.cmd_alert:
                startActivity(new Intent(this, AlertsActivity.class));
                break;
            case R.id.cmd_update:
                // The update and language dialogs are started as activities, so they run as their
                // own screens on top of this one.
                startActivity(new Intent(this, UpdateDialog.class));
                break;
            case R.id.cmd_lang:
                startActivity(new Intent(this, LanguageDialog.class));
                break;
            case R.id.cmd_unit:
                startActivity(new Intent(this, UnitsActivity.class));
                break;
            case R.id.cmd_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.cmd_privacy:
                // A view intent with no component; whatever app handles the link opens, outside
                // this app.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_POLICY_URL)));
                break;
            case R.id.cmd_rate:
                // Opens this app's own store page, built from the package name.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                break;
            case R.id.cmd_pro:
                // The result must be set before finish so the caller receives 1002 in
                // onActivityResult.
                setResult(RESULT_REMOVE_ADS);
                finish();
                break;
        }
    }
}
