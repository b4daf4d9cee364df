/*
 * Exposes ActivityModule.provideDetailPresenter as a Factory. Each get() takes a DetailPresenter
 * from the stored provider, sends it through the module, and returns it as IDetailPresenter. The
 * static method enforces that the module never returns null, failing with the message shown if it
 * does.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.detail.DetailPresenter;
import com.core.imosys.ui.detail.IDetailPresenter;
import com.core.imosys.ui.detail.IDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDetailPresenterFactory
    implements Factory<IDetailPresenter<IDetailView>> {
  private final ActivityModule module;

  private final Provider<DetailPresenter<IDetailView>> presenterProvider;

  public ActivityModule_ProvideDetailPresenterFactory(
      ActivityModule module, Provider<DetailPresenter<IDetailView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public IDetailPresenter<IDetailView> get() {
    // Every call fetches the presenter again and reruns the module method; nothing is memoised.
    return provideDetailPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDetailPresenterFactory create(
      ActivityModule module, Provider<DetailPresenter<IDetailView>> presenterProvider) {
    return new ActivityModule_ProvideDetailPresenterFactory(module, presenterProvider);
  }

  public static IDetailPresenter<IDetailView> provideDetailPresenter(
      ActivityModule instance, DetailPresenter<IDetailView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
