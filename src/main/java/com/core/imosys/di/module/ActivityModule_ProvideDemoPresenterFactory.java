/*
 * Wraps ActivityModule.provideDemoPresenter as a Factory for IDemoPresenter. get() obtains a
 * DemoPresenter from demoPresenterProvider and routes it through the module method. The static
 * helper checks the returned value, so a null from the module ends in a failure carrying the
 * message shown rather than an injected null.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.fragement_demo.DemoPresenter;
import com.core.imosys.ui.fragement_demo.IDemoPresenter;
import com.core.imosys.ui.fragement_demo.IDemoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDemoPresenterFactory
    implements Factory<IDemoPresenter<IDemoView>> {
  private final ActivityModule module;

  private final Provider<DemoPresenter<IDemoView>> demoPresenterProvider;

  public ActivityModule_ProvideDemoPresenterFactory(
      ActivityModule module, Provider<DemoPresenter<IDemoView>> demoPresenterProvider) {
    this.module = module;
    this.demoPresenterProvider = demoPresenterProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public IDemoPresenter<IDemoView> get() {
    // No result is kept between calls; each get() repeats the lookup.
    return provideDemoPresenter(module, demoPresenterProvider.get());
  }

  public static ActivityModule_ProvideDemoPresenterFactory create(
      ActivityModule module, Provider<DemoPresenter<IDemoView>> demoPresenterProvider) {
    return new ActivityModule_ProvideDemoPresenterFactory(module, demoPresenterProvider);
  }

  public static IDemoPresenter<IDemoView> provideDemoPresenter(
      ActivityModule instance, DemoPresenter<IDemoView> demoPresenter) {
    return Preconditions.checkNotNull(
        instance.provideDemoPresenter(demoPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
