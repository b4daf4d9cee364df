/*
 * Makes ActivityModule.provideFeaturePresenter usable as a Factory. get() draws a FeaturePresenter
 * from presenterProvider, passes it to the module, and returns it as IFeaturePresenter. The static
 * helper null-checks the module's answer, so a null result fails immediately with the message
 * shown instead of being injected.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.feature.FeaturePresenter;
import com.core.imosys.ui.feature.IFeaturePresenter;
import com.core.imosys.ui.feature.IFeatureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFeaturePresenterFactory
    implements Factory<IFeaturePresenter<IFeatureView>> {
  private final ActivityModule module;

  private final Provider<FeaturePresenter<IFeatureView>> presenterProvider;

  public ActivityModule_ProvideFeaturePresenterFactory(
      ActivityModule module, Provider<FeaturePresenter<IFeatureView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public IFeaturePresenter<IFeatureView> get() {
    // Holds no cached value; each get() repeats the provider lookup and the module call.
    return provideFeaturePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideFeaturePresenterFactory create(
      ActivityModule module, Provider<FeaturePresenter<IFeatureView>> presenterProvider) {
    return new ActivityModule_ProvideFeaturePresenterFactory(module, presenterProvider);
  }

  public static IFeaturePresenter<IFeatureView> provideFeaturePresenter(
      ActivityModule instance, FeaturePresenter<IFeatureView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideFeaturePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
