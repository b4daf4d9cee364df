/*
 * Fills UnitsActivity's mPresenter field. injectMembers asks the provider for a presenter on every
 * call and writes it straight into the package-visible field. The static create and
 * injectMPresenter entry points do the same wiring without an instance kept in between.
 */
package com.core.imosys.ui.units;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitsActivity_MembersInjector implements MembersInjector<UnitsActivity> {
  private final Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider;

  public UnitsActivity_MembersInjector(
      Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnitsActivity> create(
      Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider) {
    return new UnitsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnitsActivity instance) {
    // The presenter's lifetime is whatever the provider returns; this class keeps no presenter of
    // its own.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      UnitsActivity instance, IUnitsPresenter<IUnitsView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
