/*
 * Holds the chosen language code, fixed at construction; changing language means building a new
 * instance.
 */
package com.core.imosys.data.mapping;

public class LanguageSettingMapping {
    private final String currentLangCode;

    public LanguageSettingMapping(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }

    public String getCurrentLangCode() {
        return currentLangCode;
    }
}
