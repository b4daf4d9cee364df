/*
 * Builds DailyPresenter instances for injection. get asks each provider for a value and constructs
 * a new presenter on every call, while newInstance takes both dependencies directly. The type
 * parameter only fixes which view type the presenter is declared for.
 */
package com.core.imosys.ui.daily;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DailyPresenter_Factory<V extends IDaillyView>
    implements Factory<DailyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DailyPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DailyPresenter<V> get() {
    return new DailyPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDaillyView> DailyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DailyPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static <V extends IDaillyView> DailyPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new DailyPresenter<V>(dataManager, compositeDisposable);
  }
}
