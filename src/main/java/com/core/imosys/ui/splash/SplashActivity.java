package com.core.imosys.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.dialog.language.LanguageDialog;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements ISplashView {

    @Inject
    ISplashPresenter<ISplashView> mPresenter;

    /**
     * Each splash instance loads its own ad in onCreate.
     */
    private InterstitialAd ad;//Google Ads Interstitial
    private final Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = new InterstitialAd(this);//Google Ads Interstitial
        ad.setAdUnitId(getString(R.string.admodFullAds));
        ad.loadAd(new AdRequest.Builder().build());
        // Once the ad is shown, closing it is the only way on, so the next screen is reached from
        // here.
        ad.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mPresenter.handleShowNextScreen();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // Attached right after injection so the presenter can call back into showMainScreen.
        mPresenter.onAttach(SplashActivity.this);
        setUnBinder(ButterKnife.bind(this));
    }


    @Override
    protected void init() {
        // show the interstitial after a short delay, or go on directly if it isn't ready
        mHandler.postDelayed(() -> {
            if (ad.isLoaded()) {
                ad.show();
            } else {
                mPresenter.handleShowNextScreen();
            }
        }, 3000);
    }

    @Override
    protected void loadAds() {

    }

    @Override
    protected void onDestroy() {
        // Detach before super so the presenter lets go of the view while the activity still
        // exists; a delay still pending no longer opens the next screen.
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showMainScreen(boolean isMainScreen) {
        Intent intent;
       if(isMainScreen){
           intent =new Intent(this,MainActivity.class);
           startActivity(intent);
       }else {
           intent = new Intent(this, LanguageDialog.class);
           // UnitsActivity treats this same key and value as its first-run flag.
           intent.putExtra(AppConstants.EXTRA_COMMAND, AppConstants.EXTRA_FIST_RUN);
           startActivity(intent);
       }
       finish();
    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }

    private void initAdmodMobileAdvertising(){

    }

    private void setMobileAdConfig(){

    }

}
