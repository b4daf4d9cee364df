/*
 * Yields ISplashPresenter<ISplashView> for injection by fetching a SplashPresenter from
 * splashPresenterProvider and passing it to ActivityModule.provideSplashPresenter. The static
 * provideSplashPresenter holds the logic and rejects a null return with a NullPointerException.
 * get() just feeds it the stored module and a freshly requested presenter.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.splash.ISplashPresenter;
import com.core.imosys.ui.splash.ISplashView;
import com.core.imosys.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory
    implements Factory<ISplashPresenter<ISplashView>> {
  private final ActivityModule module;

  private final Provider<SplashPresenter<ISplashView>> splashPresenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(
      ActivityModule module, Provider<SplashPresenter<ISplashView>> splashPresenterProvider) {
    this.module = module;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public ISplashPresenter<ISplashView> get() {
    return provideSplashPresenter(module, splashPresenterProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the module and the provider without calling either,
   * so no presenter is built until get().
   */
  public static ActivityModule_ProvideSplashPresenterFactory create(
      ActivityModule module, Provider<SplashPresenter<ISplashView>> splashPresenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, splashPresenterProvider);
  }

  public static ISplashPresenter<ISplashView> provideSplashPresenter(
      ActivityModule instance, SplashPresenter<ISplashView> splashPresenter) {
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter(splashPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
