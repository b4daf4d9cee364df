/*
 * Turns ActivityModule.provideDailyPresenter into a Factory. On each get(), a DailyPresenter is
 * pulled from the provider, handed to the module, and returned as IDailyPresenter. The static
 * provideDailyPresenter wraps the module call in a null check, so a null from the module raises an
 * error right there instead of reaching the caller.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.daily.DailyPresenter;
import com.core.imosys.ui.daily.IDaillyView;
import com.core.imosys.ui.daily.IDailyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDailyPresenterFactory
    implements Factory<IDailyPresenter<IDaillyView>> {
  private final ActivityModule module;

  private final Provider<DailyPresenter<IDaillyView>> presenterProvider;

  public ActivityModule_ProvideDailyPresenterFactory(
      ActivityModule module, Provider<DailyPresenter<IDaillyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public IDailyPresenter<IDaillyView> get() {
    // Unscoped: repeated get() calls repeat both the provider lookup and the module call.
    return provideDailyPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDailyPresenterFactory create(
      ActivityModule module, Provider<DailyPresenter<IDaillyView>> presenterProvider) {
    return new ActivityModule_ProvideDailyPresenterFactory(module, presenterProvider);
  }

  public static IDailyPresenter<IDaillyView> provideDailyPresenter(
      ActivityModule instance, DailyPresenter<IDaillyView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDailyPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
