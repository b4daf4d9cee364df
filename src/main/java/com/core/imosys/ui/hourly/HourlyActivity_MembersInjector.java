/*
 * Fills an HourlyActivity's mPresenter field after construction. injectMembers fetches one
 * presenter from the provider on each call and hands it to the static injectMPresenter, which
 * assigns it directly, so the activity's field must remain non-private and visible within this
 * package.
 */
package com.core.imosys.ui.hourly;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HourlyActivity_MembersInjector implements MembersInjector<HourlyActivity> {
  private final Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider;

  public HourlyActivity_MembersInjector(
      Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HourlyActivity> create(
      Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider) {
    return new HourlyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HourlyActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HourlyActivity instance,
      IHourlyPresenter<IHourlyView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
