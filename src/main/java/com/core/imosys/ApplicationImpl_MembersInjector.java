/*
 * Fills the two injected fields of ApplicationImpl from providers. injectMembers asks each
 * provider for a value at the moment it is called. The static per-field methods write the
 * package-private fields directly, which is why this class must share ApplicationImpl's package.
 */
package com.core.imosys;

import com.core.imosys.data.AppDataManager;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

public final class ApplicationImpl_MembersInjector implements MembersInjector<ApplicationImpl> {
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  private final Provider<AppDataManager> mDataManagerProvider;

  public ApplicationImpl_MembersInjector(Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDataManager> mDataManagerProvider) {
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored, and nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<ApplicationImpl> create(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDataManager> mDataManagerProvider) {
    return new ApplicationImpl_MembersInjector(mCalligraphyConfigProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ApplicationImpl instance) {
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMCalligraphyConfig(ApplicationImpl instance,
      CalligraphyConfig mCalligraphyConfig) {
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }

  public static void injectMDataManager(ApplicationImpl instance, AppDataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
