/*
 * Provides IMainPresenter<IMainView> for injection: get() obtains a MainPresenter from
 * mainPresenterProvider, hands it to ActivityModule.provideMainPrenter and returns that call's
 * result. No instance is kept between calls. If the module method returns null, the static helper
 * throws a NullPointerException with the non-@Nullable message instead of passing null on.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.main.IMainPresenter;
import com.core.imosys.ui.main.IMainView;
import com.core.imosys.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPrenterFactory
    implements Factory<IMainPresenter<IMainView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<IMainView>> mainPresenterProvider;

  public ActivityModule_ProvideMainPrenterFactory(
      ActivityModule module, Provider<MainPresenter<IMainView>> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public IMainPresenter<IMainView> get() {
    return provideMainPrenter(module, mainPresenterProvider.get());
  }

  public static ActivityModule_ProvideMainPrenterFactory create(
      ActivityModule module, Provider<MainPresenter<IMainView>> mainPresenterProvider) {
    return new ActivityModule_ProvideMainPrenterFactory(module, mainPresenterProvider);
  }

  /**
   * Static, so the same null check applies whether the call comes from get() or from code that
   * holds a module and a presenter directly.
   */
  public static IMainPresenter<IMainView> provideMainPrenter(
      ActivityModule instance, MainPresenter<IMainView> mainPresenter) {
    return Preconditions.checkNotNull(
        instance.provideMainPrenter(mainPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
