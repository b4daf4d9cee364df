/*
 * Dagger factory for MainPresenter: it holds providers for DataManager and CompositeDisposable and
 * builds a new presenter from their values on each get. The static create builds the factory from
 * providers, and newInstance builds a presenter straight from given instances.
 */
package com.core.imosys.ui.main;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainPresenter_Factory<V extends IMainView> implements Factory<MainPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // Each call asks both providers again, so reuse of a DataManager or CompositeDisposable
    // depends on how those providers are scoped.
    return new MainPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IMainView> MainPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IMainView> MainPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new MainPresenter<V>(dataManager, compositeDisposable);
  }
}
