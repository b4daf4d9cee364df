/*
 * Builds HourlyPresenter instances for Dagger from DataManager and CompositeDisposable providers.
 * get fetches one value from each provider and passes them to newInstance, which calls the
 * constructor. create wraps the two providers into a factory, and newInstance is usable on its own
 * when both dependencies are already available.
 */
package com.core.imosys.ui.hourly;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HourlyPresenter_Factory<V extends IHourlyView> implements Factory<HourlyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HourlyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HourlyPresenter<V> get() {
    // Both providers are queried on every call; whether the results are shared depends on their
    // scope.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IHourlyView> HourlyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HourlyPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IHourlyView> HourlyPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new HourlyPresenter<V>(dataManager, compositeDisposable);
  }
}
