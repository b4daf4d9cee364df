/*
 * Base for fragments hosted in a BaseActivity. onAttach keeps the host, onCreateView inflates the
 * subclass layout and passes it to injectView, and onViewCreated then runs init and loadAds.
 * Loading, error display and the injection component are all forwarded to the host, so they work
 * only after the fragment is attached.
 */
package com.core.imosys.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.core.imosys.di.component.ActivityComponent;

public abstract class BaseFragment extends Fragment implements IView {

    private BaseActivity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type throws ClassCastException here.
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // injectView sees the view before it is returned, so bindings made here are ready when
        // init runs.
        injectView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadAds();
    }

    protected abstract int getLayoutId();

    protected abstract void injectView(View view);

    protected abstract void init();

    protected void loadAds() {
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public ActivityComponent getActivityComponent() {
        return mActivity.getActivityComponent();
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.hideLoading();
    }

    @Override
    public void onError(String message) {
        mActivity.onError(message);
    }

    @Override
    public void onDestroyView() {
        // Bindings are released along with the view rather than the fragment, because the view can
        // be destroyed and recreated while the fragment lives on.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }
}
