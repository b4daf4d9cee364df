/*
 * Screen for picking how often updates run. After injection and binding it attaches the presenter
 * and sets its title, then lets the presenter check the radio button that matches the saved
 * interval. A tap on one of the four radio buttons sends the matching interval constant to the
 * presenter, which stores it and closes the screen through finishAc. Cancel closes the screen
 * without storing anything.
 */
package com.core.imosys.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import javax.inject.Inject;

public class UpdateDialog extends BaseActivity implements IUpdateView {
    @Inject
    IUpdatePresenter<IUpdateView> mPresenter;

    @BindView(R.id.dilog_title)
    TextView dilogTitle;
    @BindView(R.id.rd_30)
    RadioButton rd30;
    @BindView(R.id.rd_1h)
    RadioButton rd1h;
    @BindView(R.id.rd_2h)
    RadioButton rd2h;
    @BindView(R.id.rd_3h)
    RadioButton rd3h;
    @BindView(R.id.scrollview)
    LinearLayout scrollview;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @Override
    protected void loadAds() {

    }

    @Override
    public void injectComponent() {
        // mPresenter is only filled here, so this call must come before onAttach; the ButterKnife
        // unbinder goes to the base class through setUnBinder.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        dilogTitle.setText(R.string.update_frequency_title);
        // Relies on injectComponent having bound the widgets and attached the presenter, because
        // initView reads the radio group and buttons through the attached view.
        mPresenter.initView(this);
    }

    @Override
    protected void onDestroy() {
        // Ends the attachment made in injectComponent before the base class tears the activity
        // down.
        mPresenter.onDetach();

        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_frequency;
    }


    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {
    }


    /**
     * There is no confirm step: a tap saves at once. For example, tapping rd_1h passes
     * AppConstants.INTERVAL_UPDATE_1_HOUR to updateTime, which also closes the screen.
     */
    @OnClick({R.id.rd_30, R.id.rd_1h, R.id.rd_2h, R.id.rd_3h, R.id.cmd_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rd_30:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_30_MIN);
                break;
            case R.id.rd_1h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_1_HOUR);
                break;
            case R.id.rd_2h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_2_HOUR);
                break;
            case R.id.rd_3h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_3_HOUR);
                break;
            // Closes the screen and leaves the stored interval as it was.
            case R.id.cmd_cancel:
                finish();
                break;
        }
    }

    @Override
    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    @Override
    public RadioButton get30() {
        return rd30;
    }

    @Override
    public RadioButton get1H() {
        return rd1h;
    }

    @Override
    public RadioButton get2H() {
        return rd2h;
    }

    @Override
    public RadioButton get3H() {
        return rd3h;
    }

    /**
     * The presenter calls this once a new interval has been stored.
     */
    @Override
    public void finishAc() {
        this.finish();
    }
}
