/*
 * Sets the presenter field of a DailyActivity from a provider: injectMembers asks the provider for
 * an instance and hands it to injectMPresenter.
 */
package com.core.imosys.ui.daily;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyActivity_MembersInjector implements MembersInjector<DailyActivity> {
    private final Provider<IDailyPresenter<IDaillyView>> mPresenterProvider;

    public DailyActivity_MembersInjector(
            Provider<IDailyPresenter<IDaillyView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DailyActivity> create(
            Provider<IDailyPresenter<IDaillyView>> mPresenterProvider) {
        return new DailyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DailyActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so mPresenter in DailyActivity has to stay visible to this
     * package.
     */
    public static void injectMPresenter(
            DailyActivity instance, IDailyPresenter<IDaillyView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
