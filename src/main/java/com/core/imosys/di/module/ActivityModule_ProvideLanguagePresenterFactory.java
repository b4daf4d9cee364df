/*
 * Resolves ILanguagePresenter<ILanguageView> by fetching a LanguagePresenter from its provider and
 * passing it to ActivityModule.provideLanguagePresenter, which returns the interface type. Each
 * get() queries the provider again, so whether callers share one presenter depends on how the
 * provider is scoped, not on this class. A null from the module method is rejected with a
 * NullPointerException.
 */
package com.core.imosys.di.module;

import com.core.imosys.ui.dialog.language.ILanguagePresenter;
import com.core.imosys.ui.dialog.language.ILanguageView;
import com.core.imosys.ui.dialog.language.LanguagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLanguagePresenterFactory
    implements Factory<ILanguagePresenter<ILanguageView>> {
  private final ActivityModule module;

  /**
   * Typed to the concrete presenter; the module method receives it and returns the interface type.
   */
  private final Provider<LanguagePresenter<ILanguageView>> presenterProvider;

  public ActivityModule_ProvideLanguagePresenterFactory(
      ActivityModule module, Provider<LanguagePresenter<ILanguageView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILanguagePresenter<ILanguageView> get() {
    return provideLanguagePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideLanguagePresenterFactory create(
      ActivityModule module, Provider<LanguagePresenter<ILanguageView>> presenterProvider) {
    return new ActivityModule_ProvideLanguagePresenterFactory(module, presenterProvider);
  }

  public static ILanguagePresenter<ILanguageView> provideLanguagePresenter(
      ActivityModule instance, LanguagePresenter<ILanguageView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLanguagePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
