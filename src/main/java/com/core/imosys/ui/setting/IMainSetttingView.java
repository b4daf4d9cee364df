/*
 * View contract that displays the name of the current language.
 */
package com.core.imosys.ui.setting;

import com.core.imosys.ui.base.IView;

public interface IMainSetttingView extends IView {
    void setCurrentLanguage(String lang);
}
