/*
 * Supplies a Retrofit for injection from three inputs. On each get it resolves the Gson,
 * OkHttpClient and domain String providers, in that order, and passes them to the module's
 * provideRetrofit. The constructor and create only store the providers, so these dependencies are
 * resolved once per get call, and any reuse must come from the providers themselves. A null
 * Retrofit from the module throws NullPointerException.
 */
package com.core.imosys.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> domainProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> domainProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), domainProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> domainProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, domainProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, Gson gson, OkHttpClient okHttpClient, String domain) {
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okHttpClient, domain), "Cannot return null from a non-@Nullable @Provides method");
  }
}
