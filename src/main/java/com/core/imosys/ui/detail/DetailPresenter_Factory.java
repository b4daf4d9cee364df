/*
 * Dagger factory for DetailPresenter. get asks each provider for a value and passes both to the
 * constructor. create wraps existing providers, and newInstance builds a presenter from plain
 * values.
 */
package com.core.imosys.ui.detail;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailPresenter_Factory<V extends IDetailView> implements Factory<DetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailPresenter<V> get() {
    // Every call builds a new presenter. Whether the DataManager and disposable are shared depends
    // on the providers' scope.
    return new DetailPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDetailView> DetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IDetailView> DetailPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new DetailPresenter<V>(dataManager, compositeDisposable);
  }
}
