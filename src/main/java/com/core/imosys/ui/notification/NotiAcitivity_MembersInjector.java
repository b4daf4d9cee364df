/*
 * Dagger members injector for NotiAcitivity: each injectMembers call takes a presenter from the
 * provider and writes it into the activity's package-visible mPresenter field.
 */
package com.core.imosys.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotiAcitivity_MembersInjector implements MembersInjector<NotiAcitivity> {
  private final Provider<INotiPresenter<INotiView>> mPresenterProvider;

  public NotiAcitivity_MembersInjector(Provider<INotiPresenter<INotiView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotiAcitivity> create(
      Provider<INotiPresenter<INotiView>> mPresenterProvider) {
    return new NotiAcitivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotiAcitivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so an already resolved presenter can be assigned without an injector instance.
   */
  public static void injectMPresenter(NotiAcitivity instance,
      INotiPresenter<INotiView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
