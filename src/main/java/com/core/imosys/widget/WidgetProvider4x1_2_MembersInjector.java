/*
 * Dagger members injector that fills WidgetProvider4x1_2's appDataManager field. injectMembers
 * fetches an AppDataManager from the provider on each call and passes it to the static
 * injectAppDataManager, which assigns the field.
 */
package com.core.imosys.widget;

import com.core.imosys.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider4x1_2_MembersInjector
    implements MembersInjector<WidgetProvider4x1_2> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider4x1_2_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider4x1_2> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider4x1_2_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider4x1_2 instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  /**
   * This is static so component code can set the field without an injector instance, and it needs
   * the field to stay non-private.
   */
  public static void injectAppDataManager(WidgetProvider4x1_2 instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
