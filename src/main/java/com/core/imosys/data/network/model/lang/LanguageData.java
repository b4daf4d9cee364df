/*
 * Wraps a Language list; the getter hands out the same list, not a copy.
 */
package com.core.imosys.data.network.model.lang;

import java.util.ArrayList;

public class LanguageData {
    private ArrayList<Language> datas;

    public ArrayList<Language> getDatas() {
        return datas;
    }
}
