/*
 * Sets the AppDataManager field of AlarmReceiver from a provider. injectMembers fetches a value on
 * every call and writes the package-private field directly, so this class must stay in the
 * receiver's package.
 */
package com.core.imosys.alarm;

import com.core.imosys.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public AlarmReceiver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  /**
   * Stores the provider only; nothing is fetched until injectMembers.
   */
  public static MembersInjector<AlarmReceiver> create(Provider<AppDataManager> appDataManagerProvider) {
    return new AlarmReceiver_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(AlarmReceiver instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
