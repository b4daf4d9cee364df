/*
 * Contract for the language picker: init loads the choices into the view, and save stores the
 * checked one.
 */
package com.core.imosys.ui.dialog.language;

import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.IPresenter;

@PerActivity
public interface ILanguagePresenter<V extends ILanguageView> extends IPresenter<V> {
    void init(BaseActivity languageDialog);

    void save();
}
