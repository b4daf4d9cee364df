/*
 * Supplies an OkHttpClient for injection with no other inputs. Each get calls the module's
 * providerOkhttpClient, so whether clients are shared depends on the module and on any scoping
 * placed around this factory. A null return throws NullPointerException.
 */
package com.core.imosys.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProviderOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderOkhttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providerOkhttpClient(module);
  }

  public static ApplicationModule_ProviderOkhttpClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderOkhttpClientFactory(module);
  }

  public static OkHttpClient providerOkhttpClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providerOkhttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
