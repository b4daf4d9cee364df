/*
 * Supplies a Gson for injection and needs no inputs of its own. Each get calls the module's
 * providerGson through the static helper, which throws NullPointerException with the shown message
 * if the module returns null.
 */
package com.core.imosys.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProviderGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providerGson(module);
  }

  public static ApplicationModule_ProviderGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderGsonFactory(module);
  }

  public static Gson providerGson(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providerGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
