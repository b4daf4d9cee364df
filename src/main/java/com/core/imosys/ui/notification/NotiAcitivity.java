/*
 * Activity for notification settings: it binds its widgets with ButterKnife, gets its presenter
 * from Dagger and forwards switch changes and row clicks to it. injectComponent must run before
 * init, because init calls the injected presenter and uses the bound fields. The presenter reads
 * and changes widgets only through the INotiView getters, each of which returns one bound field.
 */
package com.core.imosys.ui.notification;

import android.view.View;
import android.widget.LinearLayout;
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

public class NotiAcitivity extends BaseActivity implements INotiView {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.daily_status_onoff)
    TextView dailyStatusOnoff;
    @BindView(R.id.sw_time_hint)
    TextView swTimeHint;
    @BindView(R.id.sw_temp_hint)
    TextView swTempHint;
    @BindView(R.id.layout_status_bar)
    LinearLayout layoutStatusBar;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_on_go)
    Switch swOnGo;
    @BindView(R.id.layout_time_pre)
    LinearLayout layoutTimePre;
    @BindView(R.id.banner_view)
    AdView bannerAdView;

    /**
     * Filled in by the activity component's inject call in injectComponent and null before it.
     */
    @Inject
    INotiPresenter<INotiView> mPresenter;

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // Views are bound after injection and before onAttach, so the fields exist by the time
        // init reaches the presenter.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.notification_setting_label);

        // The presenter restores the saved switch states here, before the listeners below are set,
        // so restoring a checked state does not fire updateDailyNoti or updateOnGoing.
        mPresenter.init(this);

        swDaily.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.updateDailyNoti(isChecked);
        });

        swOnGo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.updateOnGoing(isChecked);
        });
    }

    @Override
    protected void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the activity's own teardown runs.
        mPresenter.onDetach();
        super.onDestroy();
    }


    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Clicks on layout_status_bar also reach this method but match no case, so they do nothing.
     */
    @OnClick({R.id.layout_time_pre, R.id.layout_status_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_time_pre: {
                mPresenter.showTimerPicker(this);
            }
            break;
        }
    }

    @Override
    public Switch getDailySW_View() {
        return swDaily;
    }

    @Override
    public Switch getOnGoingSW_View() {
        return swOnGo;
    }

    @Override
    public LinearLayout getDailyDetailView() {
        // This row is also the click target for the time picker, and the presenter dims it when
        // daily reminders are off.
        return layoutTimePre;
    }

    @Override
    public TextView getTimeRepeatView() {
        return swTimeHint;
    }

    @Override
    public TextView getDailyStatus() {
        return dailyStatusOnoff;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_notification;
    }
}
