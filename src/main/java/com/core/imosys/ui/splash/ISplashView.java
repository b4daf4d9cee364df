/*
 * View callback: SplashActivity opens MainActivity when true, otherwise the language dialog.
 */
package com.core.imosys.ui.splash;

import com.core.imosys.ui.base.IView;

public interface ISplashView extends IView {

    void showMainScreen(boolean isMainScreen);
}
