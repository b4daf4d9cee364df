/*
 * The activity sets up its list and passes the page id from its intent to the presenter. Each
 * later showHourly call swaps in a new adapter, and teardown detaches the presenter before the
 * banner ad is destroyed.
 */
package com.core.imosys.ui.hourly;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.data.mapping.HourMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.adapter.HourlyDetailAdapter;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows the stored hours of one location under their dates. The presenter pushes the data in
 * through showHourly.
 */
public class HourlyActivity extends BaseActivity implements IHourlyView {

    /**
     * Injected in injectComponent; usable only after that call and until onDetach in onDestroy.
     */
    @Inject
    IHourlyPresenter<IHourlyView> mPresenter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;
    @BindView(R.id.banner_view)
    AdView bannerAdView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hourly;
    }

    @Override
    public void injectComponent() {
        // Order matters: inject so mPresenter is set, bind so the views exist, then attach so the
        // presenter can call back into them.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.hourly_title);
        recycleviewHourly.setLayoutManager(new LinearLayoutManager(this));
        // getStringExtra gives null if the intent carries no page id, and the presenter receives
        // that null as it is.
        mPresenter.init(this, getIntent().getStringExtra(AppConstants.EXTRA_PAGE_ID));
    }

    @Override
    protected void loadAds() {
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Intentionally empty: this screen shows only the banner, not native ads.
     */
    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first so it cannot call back into a screen whose banner is
        // already destroyed.
        mPresenter.onDetach();
        bannerAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void showHourly(ArrayList<HourMapping> hours, SettingMapping settingMapping) {
        // Each call builds a new adapter, so the list always shows the latest data pushed, never a
        // merge of old and new.
        recycleviewHourly.setAdapter(new HourlyDetailAdapter(this, hours, settingMapping));
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }
}
