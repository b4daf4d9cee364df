/*
 * Supplies IUnitsPresenter<IUnitsView> by asking presenterProvider for a UnitsPresenter and
 * handing it to ActivityModule.provideUnitsPresenter. Each get() repeats both steps and keeps
 * nothing. The module method must not return null; if it does, the static helper throws a
 * NullPointerException with the fixed message.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.units.IUnitsPresenter;
import com.core.imosys.ui.units.IUnitsView;
import com.core.imosys.ui.units.UnitsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUnitsPresenterFactory
    implements Factory<IUnitsPresenter<IUnitsView>> {
  private final ActivityModule module;

  private final Provider<UnitsPresenter<IUnitsView>> presenterProvider;

  public ActivityModule_ProvideUnitsPresenterFactory(
      ActivityModule module, Provider<UnitsPresenter<IUnitsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUnitsPresenter<IUnitsView> get() {
    return provideUnitsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideUnitsPresenterFactory create(
      ActivityModule module, Provider<UnitsPresenter<IUnitsView>> presenterProvider) {
    return new ActivityModule_ProvideUnitsPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes already-built arguments, so it bypasses the provider; the null check is the only logic
   * it adds on top of the module call.
   */
  public static IUnitsPresenter<IUnitsView> provideUnitsPresenter(
      ActivityModule instance, UnitsPresenter<IUnitsView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideUnitsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
