/*
 * Supplies UpdateDialog with its presenter by writing mPresenter straight into the instance,
 * taking the value from a Provider.
 */
package com.core.imosys.ui.dialog.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDialog_MembersInjector implements MembersInjector<UpdateDialog> {
  private final Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider;

  public UpdateDialog_MembersInjector(Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateDialog> create(
      Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider) {
    return new UpdateDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateDialog instance) {
    // Each call asks the provider for a presenter; whether that is a new or a shared object
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the same assignment can be reused without building an injector.
   */
  public static void injectMPresenter(UpdateDialog instance,
      IUpdatePresenter<IUpdateView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
