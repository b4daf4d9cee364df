/*
 * Builds SplashPresenter instances for dependency injection. get resolves a DataManager and a
 * CompositeDisposable from their providers at call time and hands them to the constructor. Each
 * get call therefore creates a new presenter object, though the two dependencies may be shared if
 * their providers cache them. create wraps the providers in a factory.
 */
package com.core.imosys.ui.splash;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends ISplashView>
    implements Factory<SplashPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SplashPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SplashPresenter<V> get() {
    // Providers are read in constructor-argument order: the data manager first, then the
    // disposable container.
    return new SplashPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ISplashView> SplashPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from values already at hand, bypassing the providers entirely.
   */
  public static <V extends ISplashView> SplashPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new SplashPresenter<V>(dataManager, compositeDisposable);
  }
}
