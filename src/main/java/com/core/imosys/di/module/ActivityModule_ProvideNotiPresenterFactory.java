/*
 * Builds the INotiPresenter<INotiView> binding. On each get() a NotiPresenter is taken from
 * presenterProvider and routed through ActivityModule.provideNotiPresenter. That call's result is
 * returned after a non-null check, which throws a NullPointerException on failure. This class
 * holds only the module and the provider and caches nothing.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.notification.INotiPresenter;
import com.core.imosys.ui.notification.INotiView;
import com.core.imosys.ui.notification.NotiPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNotiPresenterFactory
    implements Factory<INotiPresenter<INotiView>> {
  private final ActivityModule module;

  private final Provider<NotiPresenter<INotiView>> presenterProvider;

  /**
   * Both arguments are stored as given and neither is checked for null here, so a null module
   * fails only when get() runs.
   */
  public ActivityModule_ProvideNotiPresenterFactory(
      ActivityModule module, Provider<NotiPresenter<INotiView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public INotiPresenter<INotiView> get() {
    return provideNotiPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideNotiPresenterFactory create(
      ActivityModule module, Provider<NotiPresenter<INotiView>> presenterProvider) {
    return new ActivityModule_ProvideNotiPresenterFactory(module, presenterProvider);
  }

  public static INotiPresenter<INotiView> provideNotiPresenter(
      ActivityModule instance, NotiPresenter<INotiView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideNotiPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
