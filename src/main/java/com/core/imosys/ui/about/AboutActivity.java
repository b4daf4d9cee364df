/*
 * Shows a static about screen: onCreate binds the views, sets the title and a version line, and
 * the back control closes the activity. The BaseActivity hooks for setup, injection and ads are
 * left empty, so this screen loads no ads and needs no injected components.
 */
package com.core.imosys.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.ui.base.BaseActivity;
import com.core.ssvapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.version_name)
    TextView versionName;

    @Override
    protected void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.actiivty_about;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before the two setText calls below, because it is what fills
        // screenTitle and versionName and wires the back click.
        ButterKnife.bind(this);

        screenTitle.setText(getString(R.string.about_set_label));
        versionName.setText(String.format("%s: %s", getString(R.string.version), "2.0.6"));
    }


    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }
}
