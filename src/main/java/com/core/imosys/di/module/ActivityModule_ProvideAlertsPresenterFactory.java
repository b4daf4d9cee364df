/*
 * Adapts ActivityModule.provideAlertsPresenter to a Factory. get() takes a concrete
 * AlertsPresenter from the stored provider, passes it through the module method, and returns it as
 * the interface type. The static helper rejects a null result with the message shown, so a module
 * returning null fails at that call.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.aleart.AlertsPresenter;
import com.core.imosys.ui.aleart.IAlertsPresenter;
import com.core.imosys.ui.aleart.IAlertsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAlertsPresenterFactory
    implements Factory<IAlertsPresenter<IAlertsView>> {
  private final ActivityModule module;

  private final Provider<AlertsPresenter<IAlertsView>> presenterProvider;

  public ActivityModule_ProvideAlertsPresenterFactory(
      ActivityModule module, Provider<AlertsPresenter<IAlertsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public IAlertsPresenter<IAlertsView> get() {
    // Nothing is cached: every get() asks the provider again and calls the module again.
    return provideAlertsPresenter(module, presenterProvider.get());
  }

  /**
   * Static form of the constructor; it only stores the two arguments.
   */
  public static ActivityModule_ProvideAlertsPresenterFactory create(
      ActivityModule module, Provider<AlertsPresenter<IAlertsView>> presenterProvider) {
    return new ActivityModule_ProvideAlertsPresenterFactory(module, presenterProvider);
  }

  public static IAlertsPresenter<IAlertsView> provideAlertsPresenter(
      ActivityModule instance, AlertsPresenter<IAlertsView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAlertsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
