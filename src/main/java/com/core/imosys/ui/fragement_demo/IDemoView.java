/*
 * View contract for the demo fragment, adding nothing to IView.
 */
package com.core.imosys.ui.fragement_demo;

import com.core.imosys.ui.base.IView;

public interface IDemoView extends IView {
}
