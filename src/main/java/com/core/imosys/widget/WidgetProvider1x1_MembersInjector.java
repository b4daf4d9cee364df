/*
 * Dagger members injector that fills WidgetProvider1x1's appDataManager field. injectMembers asks
 * the provider for an AppDataManager on each call and hands it to the static injectAppDataManager,
 * which writes the field directly.
 */
package com.core.imosys.widget;

import com.core.imosys.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider1x1_MembersInjector implements MembersInjector<WidgetProvider1x1> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider1x1_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider1x1> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider1x1_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider1x1 instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  /**
   * This is static so component code can set the field without an injector instance, and it needs
   * the field to stay non-private.
   */
  public static void injectAppDataManager(WidgetProvider1x1 instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
