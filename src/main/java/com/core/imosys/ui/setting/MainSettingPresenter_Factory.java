/*
 * Dagger factory for MainSettingPresenter that holds providers for the DataManager and the
 * CompositeDisposable. get builds a new presenter from fresh provider values each time, and
 * newInstance builds one from objects passed in.
 */
package com.core.imosys.ui.setting;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainSettingPresenter_Factory<V extends com.core.imosys.ui.setting.IMainSetttingView> implements Factory<MainSettingPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MainSettingPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Nothing is cached here: two get calls make two presenters, each built from whatever the
     * providers return at that moment.
     */
    @Override
    public MainSettingPresenter<V> get() {
        return new MainSettingPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * create only wraps the two providers, and nothing is fetched from them until get is called.
     */
    public static <V extends com.core.imosys.ui.setting.IMainSetttingView> MainSettingPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new MainSettingPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
    }

    public static <V extends com.core.imosys.ui.setting.IMainSetttingView> MainSettingPresenter<V> newInstance(DataManager dataManager, CompositeDisposable compositeDisposable) {
        return new MainSettingPresenter<V>(dataManager, compositeDisposable);
    }
}
