/*
 * Dagger module for application-lifetime bindings: the Application and its qualified Context, the
 * font config, the preference file name, JSON and HTTP plumbing, and the data-layer interfaces.
 * Network setup flows from Gson, OkHttpClient and the base URL string into one Retrofit, which
 * creates the ApiHelper implementation. The interface bindings for preferences, Realm and the data
 * manager just hand back the injected App* implementations, so those concrete types decide their
 * own dependencies.
 */
package com.core.imosys.di.module;

import android.app.Application;
import android.content.Context;

import com.core.imosys.data.AppDataManager;
import com.core.imosys.data.DataManager;
import com.core.imosys.data.network.ApiHelper;
import com.core.imosys.data.prefs.AppPreferencesHelper;
import com.core.imosys.data.prefs.PreferencesHelper;
import com.core.imosys.data.realm.AppRealmHelper;
import com.core.imosys.data.realm.RealmHelper;
import com.core.imosys.di.ApplicationContext;
import com.core.imosys.di.PreferenceInfo;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        return new CalligraphyConfig.Builder().build();
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    Gson providerGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    OkHttpClient providerOkhttpClient() {
        return new OkHttpClient();
    }

    /**
     * Unqualified String read from resources on each request; Retrofit throws
     * IllegalArgumentException if the URL is malformed or its path lacks a trailing slash.
     */
    @Provides
    String provideDomainInfo() {
        return mApplication.getString(R.string.api_base_url);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, String domain) {
        return new Retrofit.Builder()
                .baseUrl(domain)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiHelper provideRestRequest(Retrofit retrofit) {
        // Retrofit builds a proxy that implements ApiHelper's annotated methods; because the
        // binding is a singleton, every injection point shares it.
        return retrofit.create(ApiHelper.class);
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper(AppRealmHelper appRealmHelper) {
        return appRealmHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }
}
