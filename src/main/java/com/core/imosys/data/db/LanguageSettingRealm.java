/*
 * Stores the selected language code in Realm, starting at "en-us" for a new object, and exposes it
 * as a LanguageSettingMapping through map2Model.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.LanguageSettingMapping;

import io.realm.RealmObject;

public class LanguageSettingRealm extends RealmObject {

    private String currentLangCode;

    public LanguageSettingRealm() {
        setCurrentLangCode("en-us");
    }

    public String getCurrentLangCode() {
        return currentLangCode;
    }

    public void setCurrentLangCode(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }

    /**
     * The code is wrapped as it is, so a null set through setCurrentLangCode passes through
     * unchanged.
     */
    public LanguageSettingMapping map2Model() {
        return new LanguageSettingMapping(currentLangCode);
    }
}
