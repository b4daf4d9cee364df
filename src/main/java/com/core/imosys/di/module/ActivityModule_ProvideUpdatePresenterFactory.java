/*
 * Resolves IUpdatePresenter<IUpdateView> from an UpdatePresenter: presenterProvider supplies the
 * concrete presenter, and ActivityModule.provideUpdatePresenter returns the value bound to the
 * interface. The result must pass a non-null check, which throws a NullPointerException when it
 * fails. The factory stores its module and provider once and repeats the lookup on every call.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.dialog.update.IUpdatePresenter;
import com.core.imosys.ui.dialog.update.IUpdateView;
import com.core.imosys.ui.dialog.update.UpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUpdatePresenterFactory
    implements Factory<IUpdatePresenter<IUpdateView>> {
  private final ActivityModule module;

  private final Provider<UpdatePresenter<IUpdateView>> presenterProvider;

  public ActivityModule_ProvideUpdatePresenterFactory(
      ActivityModule module, Provider<UpdatePresenter<IUpdateView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUpdatePresenter<IUpdateView> get() {
    // Provider first, module second: if building the presenter throws, the module method is never
    // reached.
    return provideUpdatePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideUpdatePresenterFactory create(
      ActivityModule module, Provider<UpdatePresenter<IUpdateView>> presenterProvider) {
    return new ActivityModule_ProvideUpdatePresenterFactory(module, presenterProvider);
  }

  public static IUpdatePresenter<IUpdateView> provideUpdatePresenter(
      ActivityModule instance, UpdatePresenter<IUpdateView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideUpdatePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
