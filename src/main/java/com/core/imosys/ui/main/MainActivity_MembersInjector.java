/*
 * Sets MainActivity's mPresenter field from a Provider. injectMembers asks the provider each time
 * it runs, while the static injectMPresenter sets the field directly from a given presenter.
 */
package com.core.imosys.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A provider may hand back a new or a shared instance; this class only passes on what it gets.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance, IMainPresenter<IMainView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
