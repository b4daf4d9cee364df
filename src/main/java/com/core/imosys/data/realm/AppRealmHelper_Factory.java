/*
 * Builds AppRealmHelper instances for Dagger: get reads a Context from the held provider and
 * passes it to newInstance, which constructs a new helper on every call.
 */
package com.core.imosys.data.realm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRealmHelper_Factory implements Factory<AppRealmHelper> {
  private final Provider<Context> applicationProvider;

  public AppRealmHelper_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRealmHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static AppRealmHelper_Factory create(Provider<Context> applicationProvider) {
    return new AppRealmHelper_Factory(applicationProvider);
  }

  /**
   * Static, so a helper can be built from a plain Context without going through a provider.
   */
  public static AppRealmHelper newInstance(Context application) {
    return new AppRealmHelper(application);
  }
}
