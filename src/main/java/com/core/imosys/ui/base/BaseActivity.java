/*
 * Common base for the app's screens. onCreate sets the layout and builds a per-activity injection
 * component from the application component, then lets the subclass inject, initialise and load
 * ads, in that order. It also owns a lazily created loading dialog, shows errors as toasts, offers
 * permission helpers, and releases a view-binding unbinder on destroy.
 */
package com.core.imosys.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.di.component.ActivityComponent;
import com.core.imosys.di.component.DaggerActivityComponent;
import com.core.imosys.di.module.ActivityModule;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements IView {

    private ActivityComponent mActivityComponent;
    private Unbinder mUnBinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The component is built after setContentView and before injectComponent, so subclasses
        // can call getActivityComponent inside injectComponent. The application must be an
        // ApplicationImpl, or this cast throws ClassCastException.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((ApplicationImpl) getApplication()).getComponent())
                .build();
        injectComponent();
        // init runs after injection, so injected fields are ready when it starts. loadAds comes
        // last and does nothing unless a subclass overrides it.
        init();
        loadAds();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so that layout inflation in this activity goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    protected abstract int getLayoutId();

    public abstract void injectComponent();

    protected abstract void init();

    protected void loadAds() {
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and then reused. The isFinishing check keeps it from showing
        // on an activity that is closing, and the isShowing check prevents a second show.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
        }
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any visible dialog before the window goes away, then releases view bindings if
        // a subclass registered an unbinder.
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }
}
