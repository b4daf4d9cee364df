/*
 * Produces the IMainSettingPresenter<IMainSetttingView> binding from a MainSettingPresenter. get()
 * first pulls the presenter from presenterProvider, then calls
 * ActivityModule.provideSettingPresenter with it. It returns the result only if it is non-null;
 * otherwise it throws a NullPointerException with a fixed message. Nothing is cached, so every
 * get() call repeats both steps.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.setting.IMainSettingPresenter;
import com.core.imosys.ui.setting.IMainSetttingView;
import com.core.imosys.ui.setting.MainSettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSettingPresenterFactory
    implements Factory<IMainSettingPresenter<IMainSetttingView>> {
  private final ActivityModule module;

  private final Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider;

  public ActivityModule_ProvideSettingPresenterFactory(
      ActivityModule module, Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IMainSettingPresenter<IMainSetttingView> get() {
    return provideSettingPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSettingPresenterFactory create(
      ActivityModule module, Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider) {
    return new ActivityModule_ProvideSettingPresenterFactory(module, presenterProvider);
  }

  /**
   * Usable without a factory instance: given a module and a presenter, it applies the module
   * method and the same null check that get() relies on.
   */
  public static IMainSettingPresenter<IMainSetttingView> provideSettingPresenter(
      ActivityModule instance, MainSettingPresenter<IMainSetttingView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSettingPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
