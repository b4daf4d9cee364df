/*
 * Contract for the language picker view: build the radio buttons, expose the group so the
 * selection can be read, and close.
 */
package com.core.imosys.ui.dialog.language;

import android.widget.RadioGroup;

import com.core.imosys.data.network.model.lang.Language;
import com.core.imosys.ui.base.IView;

import java.util.ArrayList;

public interface ILanguageView extends IView {
    void initLang(ArrayList<Language> languageArrayList, String currentLang);

    void finishAc();

    RadioGroup getGroup();
}
