/*
 * Fills the appDataManager field of a BackgroundService. injectMembers takes one AppDataManager
 * from the provider and assigns it directly, so the field cannot be private. BackgroundService
 * requests injection in onCreate, so the field is set before onStartCommand reads it.
 */
package com.core.imosys.service;

import com.core.imosys.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundService_MembersInjector implements MembersInjector<BackgroundService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public BackgroundService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<BackgroundService> create(Provider<AppDataManager> appDataManagerProvider) {
    return new BackgroundService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(BackgroundService instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(BackgroundService instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
