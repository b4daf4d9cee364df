/*
 * Returns the base URL string from ApplicationModule.provideDomainInfo, which reads a string
 * resource. The binding is unscoped, so each get() reads it again. Null is refused with a
 * NullPointerException.
 */
package com.core.imosys.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDomainInfo(module);
  }

  public static ApplicationModule_ProvideDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDomainInfoFactory(module);
  }

  public static String provideDomainInfo(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideDomainInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
