/*
 * Supplies a RealmHelper for injection. Each get pulls a fresh AppRealmHelper from its provider
 * and hands it to the module's provideRealmHelper. The constructor and create only store the
 * module and provider, so nothing is resolved until get runs.
 */
package com.core.imosys.di.module;

import com.core.imosys.data.realm.AppRealmHelper;
import com.core.imosys.data.realm.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final ApplicationModule module;

  private final Provider<AppRealmHelper> appRealmHelperProvider;

  public ApplicationModule_ProvideRealmHelperFactory(ApplicationModule module, Provider<AppRealmHelper> appRealmHelperProvider) {
    this.module = module;
    this.appRealmHelperProvider = appRealmHelperProvider;
  }

  @Override
  public RealmHelper get() {
    return provideRealmHelper(module, appRealmHelperProvider.get());
  }

  public static ApplicationModule_ProvideRealmHelperFactory create(ApplicationModule module, Provider<AppRealmHelper> appRealmHelperProvider) {
    return new ApplicationModule_ProvideRealmHelperFactory(module, appRealmHelperProvider);
  }

  public static RealmHelper provideRealmHelper(ApplicationModule instance, AppRealmHelper appRealmHelper) {
    // If the module returns null, this throws NullPointerException with the shown message instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.provideRealmHelper(appRealmHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
