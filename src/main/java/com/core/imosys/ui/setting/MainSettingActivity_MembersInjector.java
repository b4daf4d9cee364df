/*
 * Fills MainSettingActivity's mPresenter field with a presenter taken from the provider. The
 * activity must therefore expose that field non-privately and run injection before it uses the
 * presenter.
 */
package com.core.imosys.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSettingActivity_MembersInjector implements MembersInjector<MainSettingActivity> {
    private final Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider;

    public MainSettingActivity_MembersInjector(Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainSettingActivity> create(Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider) {
        return new MainSettingActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Fetches a presenter from the provider on each call, then assigns it through the static
     * helper, which other code can also call directly.
     */
    @Override
    public void injectMembers(MainSettingActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(MainSettingActivity instance, IMainSettingPresenter<IMainSetttingView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
