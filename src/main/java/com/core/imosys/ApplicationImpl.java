/*
 * Application entry point: builds the app-wide dependency component, fills its own injected fields
 * from it, then runs app-level setup. That setup loads the stored settings, starts the background
 * service, initialises Joda time data and installs font-replacing view inflation. Other
 * components, such as the reminder alarm receiver, reach the same component through getComponent.
 */
package com.core.imosys;

import android.app.Application;
import android.content.Intent;

import com.core.imosys.data.AppDataManager;
import com.core.imosys.di.component.ApplicationComponent;
import com.core.imosys.di.component.DaggerApplicationComponent;
import com.core.imosys.di.module.ApplicationModule;
import com.core.imosys.service.BackgroundService;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

public class ApplicationImpl extends Application {

    @Inject
    CalligraphyConfig mCalligraphyConfig;

    @Inject
    AppDataManager mDataManager;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        // Must come before the lines below that use mDataManager and mCalligraphyConfig, since
        // both fields stay null until this call fills them.
        mApplicationComponent.inject(this);
        mDataManager.initSetting();
        startService(new Intent(this, BackgroundService.class));
        JodaTimeAndroid.init(this);
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(mCalligraphyConfig))
                .build());
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
