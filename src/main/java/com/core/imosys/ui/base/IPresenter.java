/*
 * A presenter is attached to its view with onAttach and released with onDetach.
 */
package com.core.imosys.ui.base;

public interface IPresenter<V extends IView> {

    void onAttach(V mvpView);

    void onDetach();
}
