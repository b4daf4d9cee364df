/*
 * Dagger factory for LanguagePresenter. get asks each provider for a value and calls the
 * constructor, so every call builds a new presenter. create wraps existing providers, and
 * newInstance builds a presenter from plain values.
 */
package com.core.imosys.ui.dialog.language;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LanguagePresenter_Factory<V extends ILanguageView> implements Factory<LanguagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LanguagePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LanguagePresenter<V> get() {
    // Whether the two dependencies are shared between presenters depends on the providers' scope.
    return new LanguagePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ILanguageView> LanguagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LanguagePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ILanguageView> LanguagePresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new LanguagePresenter<V>(dataManager, compositeDisposable);
  }
}
