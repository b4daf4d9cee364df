/*
 * Sets the AppDataManager field of AlarmReloadReciver from a provider. injectMembers fetches a
 * value on every call and writes the package-private field directly, so this class must stay in
 * the receiver's package.
 */
package com.core.imosys.alarm;

import com.core.imosys.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReloadReciver_MembersInjector implements MembersInjector<AlarmReloadReciver> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public AlarmReloadReciver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<AlarmReloadReciver> create(Provider<AppDataManager> appDataManagerProvider) {
    return new AlarmReloadReciver_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(AlarmReloadReciver instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  /**
   * Usable on its own to set the field from a ready value without going through a provider.
   */
  public static void injectAppDataManager(AlarmReloadReciver instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
