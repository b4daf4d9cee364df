/*
 * Supplies the IHourlyPresenter<IHourlyView> binding. get() takes a concrete HourlyPresenter from
 * presenterProvider, passes it through ActivityModule.provideHourlyPresenter and returns what that
 * module method gives back. The static provideHourlyPresenter is the one path for get() and for
 * outside callers, and it turns a null result into a NullPointerException with a fixed message.
 * The constructor and create only store the module and the provider.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.hourly.HourlyPresenter;
import com.core.imosys.ui.hourly.IHourlyPresenter;
import com.core.imosys.ui.hourly.IHourlyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHourlyPresenterFactory
    implements Factory<IHourlyPresenter<IHourlyView>> {
  private final ActivityModule module;

  private final Provider<HourlyPresenter<IHourlyView>> presenterProvider;

  public ActivityModule_ProvideHourlyPresenterFactory(
      ActivityModule module, Provider<HourlyPresenter<IHourlyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IHourlyPresenter<IHourlyView> get() {
    // The presenter is built before the module method runs, so a failure while constructing it
    // surfaces here.
    return provideHourlyPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideHourlyPresenterFactory create(
      ActivityModule module, Provider<HourlyPresenter<IHourlyView>> presenterProvider) {
    return new ActivityModule_ProvideHourlyPresenterFactory(module, presenterProvider);
  }

  public static IHourlyPresenter<IHourlyView> provideHourlyPresenter(
      ActivityModule instance, HourlyPresenter<IHourlyView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHourlyPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
