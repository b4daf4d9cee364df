/*
 * View contract for the alerts screen, adding nothing to the base view.
 */
package com.core.imosys.ui.aleart;

import com.core.imosys.ui.base.IView;

public interface IAlertsView extends IView {

}
