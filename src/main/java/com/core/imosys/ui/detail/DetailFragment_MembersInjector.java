/*
 * Assigns a presenter from its provider to a DetailFragment. injectMembers fetches one per call
 * and injectMPresenter writes the field directly, so mPresenter has to stay visible to this
 * package.
 */
package com.core.imosys.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<IDetailPresenter<IDetailView>> mPresenterProvider;

  public DetailFragment_MembersInjector(
      Provider<IDetailPresenter<IDetailView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<IDetailPresenter<IDetailView>> mPresenterProvider) {
    return new DetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Can be used on its own when a presenter is already at hand, without going through the
   * provider.
   */
  public static void injectMPresenter(
      DetailFragment instance, IDetailPresenter<IDetailView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
