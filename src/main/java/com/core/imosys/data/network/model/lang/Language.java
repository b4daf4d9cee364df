/*
 * One language: an ISO code with localized and display names; it has only getters, so reflection
 * fills it.
 */
package com.core.imosys.data.network.model.lang;

public class Language {
    private String ISO;
    private String LocalizedName;
    private String DisplayName;

    public String getISO() {
        return ISO;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public String getDisplayName() {
        return DisplayName;
    }
}
