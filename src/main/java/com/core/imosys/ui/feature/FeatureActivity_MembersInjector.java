/*
 * Supplies FeatureActivity with its presenter by writing mPresenter straight into the instance,
 * taking the value from a Provider.
 */
package com.core.imosys.ui.feature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureActivity_MembersInjector implements MembersInjector<FeatureActivity> {
  private final Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider;

  public FeatureActivity_MembersInjector(
      Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeatureActivity> create(
      Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider) {
    return new FeatureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeatureActivity instance) {
    // Each call asks the provider for a presenter; whether that is a new or a shared object
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the same assignment can be reused without building an injector.
   */
  public static void injectMPresenter(FeatureActivity instance,
      IFeaturePresenter<IFeatureView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
