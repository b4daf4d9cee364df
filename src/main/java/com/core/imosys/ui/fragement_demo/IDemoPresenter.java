/*
 * Empty presenter contract for the demo fragment, scoped per activity.
 */
package com.core.imosys.ui.fragement_demo;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface IDemoPresenter<V extends IDemoView> extends IPresenter<V> {
}
