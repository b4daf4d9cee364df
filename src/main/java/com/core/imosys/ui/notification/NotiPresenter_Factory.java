/*
 * Dagger factory for NotiPresenter: get builds a new presenter from the current values of both
 * providers on every call and does no caching itself. create wraps the providers for use in the
 * graph, and newInstance constructs a presenter directly from dependencies that are already
 * resolved.
 */
package com.core.imosys.ui.notification;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotiPresenter_Factory<V extends INotiView> implements Factory<NotiPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotiPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotiPresenter<V> get() {
    // Each call asks both providers again, so their own scoping decides whether dependencies are
    // shared between presenters.
    return new NotiPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends INotiView> NotiPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotiPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends INotiView> NotiPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new NotiPresenter<V>(dataManager, compositeDisposable);
  }
}
