/*
 * Builds UpdatePresenter instances from two providers, one for the DataManager and one for the
 * CompositeDisposable. The generic V only carries the view type through; construction is the same
 * for any V.
 */
package com.core.imosys.ui.dialog.update;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpdatePresenter_Factory<V extends IUpdateView> implements Factory<UpdatePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdatePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdatePresenter<V> get() {
    // Each get pulls the current values from both providers and builds a new presenter.
    return new UpdatePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; no presenter is built until get is called.
   */
  public static <V extends IUpdateView> UpdatePresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpdatePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers and builds a presenter from the objects given.
   */
  public static <V extends IUpdateView> UpdatePresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new UpdatePresenter<V>(dataManager, compositeDisposable);
  }
}
