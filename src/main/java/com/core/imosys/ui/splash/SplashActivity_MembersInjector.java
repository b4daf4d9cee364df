/*
 * Fills SplashActivity's mPresenter field. injectMembers asks the provider for a presenter on
 * every call and writes it straight into the package-visible field. The static create and
 * injectMPresenter entry points do the same wiring without an instance kept in between.
 */
package com.core.imosys.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ISplashPresenter<ISplashView>> mPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<ISplashPresenter<ISplashView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ISplashPresenter<ISplashView>> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The presenter's lifetime is whatever the provider returns; this class keeps no presenter of
    // its own.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SplashActivity instance, ISplashPresenter<ISplashView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
