/*
 * Shows a radar web page in a WebView. onCreate binds the views, reads the page address from the
 * intent extra "url", enables JavaScript, installs a client that keeps the view on that page, and
 * then loads it. The back button finishes the activity, and the base-class hooks for setup,
 * injection and ads are left empty.
 */
package com.core.imosys.ui.radar;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.ui.base.BaseActivity;
import com.core.ssvapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class RadarActivity extends BaseActivity {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.wind_radar_detail)
    WebView mWindRadar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        screenTitle.setText("Radar");

        // Precondition: the launching intent must carry a "url" string extra, and getExtras is
        // null if the intent carries no extras at all.
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");

        Log.d("EXTRASSS", url);

        mWindRadar.setVisibility(View.VISIBLE);
        mWindRadar.getSettings().setJavaScriptEnabled(true);
        mWindRadar.setWebViewClient(new WebViewClient() {

            // Returning true tells the WebView not to handle key events itself, which leaves them
            // to the activity.
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return true;
            }

            // On a load error the WebView is hidden, so the screen does not show a broken page.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mWindRadar.setVisibility(View.GONE);
            }

            // Block navigation away from the loaded radar page
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return true;
            }
        });

        mWindRadar.loadUrl(url);
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_radar;
    }

    @Override
    protected void init() {

    }

    @Override
    public void injectComponent() {

    }

    @Override
    protected void loadAds() {

    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }
}
