/*
 * Fills a DemoFragment's mPresenter field after construction. injectMembers takes one presenter
 * from the held provider on each call and passes it to the static injectMPresenter, which assigns
 * the field directly, so that field has to stay non-private and reachable from this package.
 */
package com.core.imosys.ui.fragement_demo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoFragment_MembersInjector implements MembersInjector<DemoFragment> {
  private final Provider<IDemoPresenter<IDemoView>> mPresenterProvider;

  public DemoFragment_MembersInjector(
      Provider<IDemoPresenter<IDemoView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DemoFragment> create(
      Provider<IDemoPresenter<IDemoView>> mPresenterProvider) {
    return new DemoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DemoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DemoFragment instance,
      IDemoPresenter<IDemoView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
