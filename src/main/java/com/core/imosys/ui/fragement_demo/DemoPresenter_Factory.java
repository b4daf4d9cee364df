/*
 * Builds DemoPresenter instances for Dagger from two providers, one for a DataManager and one for
 * a CompositeDisposable. get pulls a value from each provider and passes both to newInstance,
 * which calls the presenter's constructor. create is the static entry that wraps the providers,
 * and newInstance can be called directly when both dependencies are already at hand.
 */
package com.core.imosys.ui.fragement_demo;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoPresenter_Factory<V extends IDemoView> implements Factory<DemoPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DemoPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DemoPresenter<V> get() {
    // Each call asks both providers again, so whether instances are shared depends on the
    // providers' scope.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDemoView> DemoPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DemoPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IDemoView> DemoPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new DemoPresenter<V>(dataManager, compositeDisposable);
  }
}
