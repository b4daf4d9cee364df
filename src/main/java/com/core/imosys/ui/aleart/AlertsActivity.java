/*
 * Screen for alert settings. It injects and attaches its presenter, binds its title, hint and
 * switches, sets the title text, and closes on the back action. The presenter is attached in
 * injectComponent and detached in onDestroy before the base teardown, and both ad hooks do
 * nothing.
 */
package com.core.imosys.ui.aleart;

import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.ui.base.BaseActivity;
import com.core.ssvapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import javax.inject.Inject;

public class AlertsActivity extends BaseActivity implements IAlertsView {

  @Inject
  IAlertsPresenter<IAlertsView> mPresenter;
  @BindView(R.id.screen_title)
  TextView screenTitle;
  @BindView(R.id.sw_server)
  Switch swServer;
  @BindView(R.id.sw_rain)
  Switch swRain;
  @BindView(R.id.sw_time_hint)
  TextView swTimeHint;
  @BindView(R.id.sw_preci)
  Switch swPreci;

  @Override
  public void injectComponent() {
    // Injection fills mPresenter, so it has to run before onAttach is called on it.
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    mPresenter.onAttach(this);
  }

  @Override
  protected void init() {
    screenTitle.setText(R.string.alerts_set_label);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_alerts;
  }

  @Override
  protected void loadAds() {

  }

  @Override
  public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {

  }

  @Override
  protected void onDestroy() {
    mPresenter.onDetach();
    super.onDestroy();
  }

  @OnClick(R.id.action_back)
  public void onViewClicked() {
    finish();
  }
}
