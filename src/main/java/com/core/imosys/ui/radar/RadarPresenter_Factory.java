/*
 * Dagger factory for RadarPresenter. It holds providers for the DataManager and the
 * CompositeDisposable and builds a fresh presenter from their current values on each get call,
 * while newInstance builds one directly from objects passed in.
 */
package com.core.imosys.ui.radar;

import com.core.imosys.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RadarPresenter_Factory<V extends com.core.imosys.ui.radar.IRadarView> implements Factory<RadarPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RadarPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Each call asks both providers again and returns a new presenter, so any scoping is decided
     * by the providers and not here.
     */
    @Override
    public RadarPresenter<V> get() {
        return new RadarPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends com.core.imosys.ui.radar.IRadarView> RadarPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new RadarPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
    }

    /**
     * Skips the providers entirely, so the caller supplies both dependencies.
     */
    public static <V extends com.core.imosys.ui.radar.IRadarView> RadarPresenter<V> newInstance(DataManager dataManager, CompositeDisposable compositeDisposable) {
        return new RadarPresenter<V>(dataManager, compositeDisposable);
    }
}
