/*
 * Shows a native ad in a card. Both constructors inflate native_ads_view into this frame and bind
 * its icon, title, install button and root views. setNativeAd copies the ad's headline and
 * call-to-action text into the bound title and button, so binding must be finished before
 * setNativeAd is called.
 */
package com.core.imosys.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdsView extends FrameLayout {
    @BindView(R.id.ads_icon)
    ImageView adsIcon;
    @BindView(R.id.ads_title)
    TextView adsTitle;
    @BindView(R.id.ads_install)
    Button adsInstall;
    @BindView(R.id.ads_root)
    CardView adsRoot;

    public NativeAdsView(Context context) {
        super(context);
        init(context);
    }

    public NativeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.native_ads_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Only text is set here; the icon keeps whatever the layout gives it.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        adsTitle.setText(nativeAd.getHeadline());
        adsInstall.setText(nativeAd.getCallToAction());
    }
}
