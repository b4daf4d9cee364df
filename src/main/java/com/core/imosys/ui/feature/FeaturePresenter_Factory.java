/*
 * Builds FeaturePresenter instances from a DataManager provider and a CompositeDisposable
 * provider. The generic V only carries the view type through; construction is the same for any V.
 */
package com.core.imosys.ui.feature;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeaturePresenter_Factory<V extends IFeatureView> implements Factory<FeaturePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FeaturePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FeaturePresenter<V> get() {
    // Each get pulls the current values from both providers and builds a new presenter.
    return new FeaturePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; no presenter is built until get is called.
   */
  public static <V extends IFeatureView> FeaturePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FeaturePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers and builds a presenter from the objects given.
   */
  public static <V extends IFeatureView> FeaturePresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new FeaturePresenter<V>(dataManager, compositeDisposable);
  }
}
