/*
 * Builds AppDataManager instances for dependency injection from four Providers held in fields.
 * get() pulls one value from each provider and calls the constructor, creating a new object on
 * every call; nothing in this class caches it. create() wraps providers in a factory, while
 * newInstance() skips providers and takes ready-made dependencies.
 */
package com.core.imosys.data;

import android.content.Context;

import com.core.imosys.data.network.ApiHelper;
import com.core.imosys.data.prefs.PreferencesHelper;
import com.core.imosys.data.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public AppDataManager_Factory(Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Provider order here must match the constructor's parameter order: context, preferences, API,
    // Realm.
    return new AppDataManager(mContextProvider.get(), mPreferencesHelperProvider.get(), mApiHelperProvider.get(), realmHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new AppDataManager_Factory(mContextProvider, mPreferencesHelperProvider, mApiHelperProvider, realmHelperProvider);
  }

  /**
   * Useful when dependencies are already resolved; it constructs directly without touching any
   * Provider.
   */
  public static AppDataManager newInstance(Context mContext, PreferencesHelper mPreferencesHelper, ApiHelper mApiHelper, RealmHelper realmHelper) {
    return new AppDataManager(mContext, mPreferencesHelper, mApiHelper, realmHelper);
  }
}
