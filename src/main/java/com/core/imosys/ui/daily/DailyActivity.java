/*
 * Shows a scrollable list of days for one saved page, picked by the page id in the launching
 * intent, with a banner ad below it. injectComponent injects the presenter, binds the views and
 * attaches the presenter. init then asks the presenter to load the page, and the presenter calls
 * back into showDailyView with the days and the settings. When the activity is destroyed, the
 * presenter is detached and the banner released before the superclass runs.
 */
package com.core.imosys.ui.daily;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.data.mapping.FullDayMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.adapter.DailyAdapter;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

import javax.inject.Inject;

public class DailyActivity extends BaseActivity implements IDaillyView {

    @Inject
    IDailyPresenter<IDaillyView> mPresenter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_daily)
    RecyclerView recycleviewDaily;
    @BindView(R.id.banner_view)
    AdView bannerView;
    private DailyAdapter mDailyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily;
    }

    /**
     * Injection has to come first so mPresenter is set before onAttach, and init relies on all
     * three steps having run.
     */
    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.next_10_days_label);
        recycleviewDaily.setLayoutManager(new LinearLayoutManager(this));
        // If the extra is missing or empty, the presenter returns without calling showDailyView
        // and the list stays empty.
        mPresenter.init(this, getIntent().getStringExtra(AppConstants.EXTRA_PAGE_ID));
    }

    @Override
    protected void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        bannerView.destroy();
        super.onDestroy();
    }

    /**
     * Only the first call builds and installs the adapter, and later calls are ignored, so the
     * list keeps the first days and settings it was given.
     */
    @Override
    public void showDailyView(ArrayList<FullDayMapping> days, SettingMapping mSetting) {
        if (mDailyAdapter == null) {
            mDailyAdapter = new DailyAdapter(this, days, mSetting);
            recycleviewDaily.setAdapter(mDailyAdapter);
        }
    }

    /**
     * The back control closes this screen with finish().
     */
    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }


}
