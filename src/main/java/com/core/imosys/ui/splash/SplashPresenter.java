package com.core.imosys.ui.splash;

import com.core.imosys.data.DataManager;
import com.core.imosys.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SplashPresenter<V extends ISplashView> extends BasePresenter<V> implements ISplashPresenter<V> {

    @Inject
    public SplashPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * The first run ends on the main screen, which stores page "0" when it first opens; until a
     * location is stored, the run starts with the language dialog.
     */
    @Override
    public void handleShowNextScreen() {
        getMvpView().showMainScreen(getDataManager().getLocations() != null);
    }
}
