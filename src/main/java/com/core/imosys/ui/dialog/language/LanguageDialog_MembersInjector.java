/*
 * Dagger injector for LanguageDialog. injectMembers fetches a presenter from the provider on each
 * call and assigns it through injectMPresenter. That method writes the field directly, so the
 * field must not become private.
 */
package com.core.imosys.ui.dialog.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageDialog_MembersInjector implements MembersInjector<LanguageDialog> {
  private final Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider;

  public LanguageDialog_MembersInjector(
      Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LanguageDialog> create(
      Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider) {
    return new LanguageDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LanguageDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      LanguageDialog instance, ILanguagePresenter<ILanguageView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
