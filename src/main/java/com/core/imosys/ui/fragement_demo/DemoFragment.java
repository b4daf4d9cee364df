/*
 * Fragment that inflates fragment_demo and puts a native ad into its NativeAdsView whenever
 * showNativeAds is called. Its init does nothing.
 */
package com.core.imosys.ui.fragement_demo;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.imosys.ui.base.BaseFragment;
import com.core.imosys.ui.custom.NativeAdsView;
import com.core.ssvapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import javax.inject.Inject;

public class DemoFragment extends BaseFragment implements IDemoView {

    @Inject
    IDemoPresenter<IDemoView> mPresenter;

    @BindView(R.id.nativeAdsView)
    NativeAdsView nativeAdsView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demo;
    }

    @Override
    protected void injectView(View view) {
        // Injection must come first so mPresenter exists, and binding before attaching so the
        // views are set when the presenter starts using this view.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {
        nativeAdsView.setNativeAd(nativeAd);
    }

    @Override
    public void onDestroyView() {
        // Detached before the base class tears the view down, so the presenter stops holding this
        // fragment as its view.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
