/*
 * Dagger factory for UnitsPresenter. The generic view type V is fixed by the caller of create or
 * newInstance. get builds a presenter from the two providers. create wraps given providers in a
 * factory. newInstance builds a presenter straight from ready values, without providers.
 */
package com.core.imosys.ui.units;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UnitsPresenter_Factory<V extends IUnitsView> implements Factory<UnitsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UnitsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UnitsPresenter<V> get() {
    // Both providers are asked again on each get call, so whether two presenters share a
    // DataManager or CompositeDisposable depends on how those providers are scoped.
    return new UnitsPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IUnitsView> UnitsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UnitsPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IUnitsView> UnitsPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new UnitsPresenter<V>(dataManager, compositeDisposable);
  }
}
