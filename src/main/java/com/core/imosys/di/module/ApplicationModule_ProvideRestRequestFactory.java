/*
 * Supplies an ApiHelper for injection. Each get asks the Retrofit provider for an instance and
 * passes it to the module's provideRestRequest. The static provideRestRequest can also be called
 * directly with a Retrofit already in hand. Either way, a null result from the module throws
 * NullPointerException rather than being returned.
 */
package com.core.imosys.di.module;

import com.core.imosys.data.network.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRestRequestFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRestRequestFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiHelper get() {
    return provideRestRequest(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRestRequestFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRestRequestFactory(module, retrofitProvider);
  }

  public static ApiHelper provideRestRequest(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRestRequest(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
