/*
 * Dagger members injector that fills WeatherService's package-visible appDataManager field from a
 * provider. create builds the injector, injectMembers fetches a value from the provider and hands
 * it on, and the static injectAppDataManager does the plain field write, so it can also be called
 * directly.
 */
package com.core.imosys.service;

import com.core.imosys.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherService_MembersInjector implements MembersInjector<WeatherService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WeatherService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WeatherService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WeatherService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WeatherService instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WeatherService instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
