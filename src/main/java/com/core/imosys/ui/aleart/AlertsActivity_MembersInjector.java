/*
 * Sets the alerts activity's presenter field from a provider. injectMembers asks the provider for
 * a presenter on each call and passes it to injectMPresenter, which can also be called directly
 * with a presenter already in hand.
 */
package com.core.imosys.ui.aleart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsActivity_MembersInjector implements MembersInjector<AlertsActivity> {
  private final Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider;

  public AlertsActivity_MembersInjector(Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlertsActivity> create(
      Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider) {
    return new AlertsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlertsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AlertsActivity instance,
      IAlertsPresenter<IAlertsView> mPresenter) {
    // Assigns the package-visible field directly, which is why this class shares the activity's
    // package.
    instance.mPresenter = mPresenter;
  }
}
