/*
 * Presenter for the alerts screen with no behavior of its own; it passes the injected data manager
 * and disposable container to the base presenter.
 */
package com.core.imosys.ui.aleart;

import com.core.imosys.data.DataManager;
import com.core.imosys.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AlertsPresenter<V extends IAlertsView> extends BasePresenter<V>
    implements IAlertsPresenter<V> {

  @Inject
  public AlertsPresenter(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    super(dataManager, compositeDisposable);
  }
}
