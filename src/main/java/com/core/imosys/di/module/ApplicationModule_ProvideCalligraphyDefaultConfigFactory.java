/*
 * Hands out a CalligraphyConfig by calling ApplicationModule.provideCalligraphyDefaultConfig. That
 * module method builds a new config on each call, so reuse as a singleton relies on the component
 * that wraps this factory, not on this class. get() uses the static method, which fails with a
 * NullPointerException on a null return.
 */
package com.core.imosys.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

public final class ApplicationModule_ProvideCalligraphyDefaultConfigFactory implements Factory<CalligraphyConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyDefaultConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    return provideCalligraphyDefaultConfig(module);
  }

  public static ApplicationModule_ProvideCalligraphyDefaultConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  public static CalligraphyConfig provideCalligraphyDefaultConfig(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideCalligraphyDefaultConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
