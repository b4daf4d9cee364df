/*
 * Sets appDataManager on a WidgetProvider4x1_3 from a Provider, which it asks for a value on every
 * injectMembers call.
 */
package com.core.imosys.widget;

import com.core.imosys.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider4x1_3_MembersInjector implements MembersInjector<WidgetProvider4x1_3> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider4x1_3_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider4x1_3> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider4x1_3_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider4x1_3 instance) {
    // Whether get() returns the same manager each time depends on how the binding is scoped.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(
      WidgetProvider4x1_3 instance, AppDataManager appDataManager) {
    // A direct field write, which works because the field is package-private and this class shares
    // its package.
    instance.appDataManager = appDataManager;
  }
}
