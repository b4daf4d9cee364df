/*
 * Builds alerts presenters for the injector. get draws a data manager and a disposable container
 * from the providers on every call and constructs a new presenter. newInstance does the same with
 * values already in hand. The view type V is fixed by whoever calls create, and the factory holds
 * no state besides the two providers.
 */
package com.core.imosys.ui.aleart;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AlertsPresenter_Factory<V extends IAlertsView>
    implements Factory<AlertsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AlertsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AlertsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IAlertsView> AlertsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AlertsPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IAlertsView> AlertsPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new AlertsPresenter<V>(dataManager, compositeDisposable);
  }
}
