/*
 * Immutable forecast for one half of a day; FullDayMapping holds one for the day and one for the
 * night. The constructor stores its arguments as given, with no checks, so a null phrase or wind
 * passes through.
 */
package com.core.imosys.data.mapping;

public class DayItemMapping {
    private final int icon;
    private final String iconPhrase;
    private final String longPhrase;
    private final int precipitationProbability;
    private final int rainProbability;
    /**
     * Wind for this half of the day, in the several units WindMapping keeps.
     */
    private final WindMapping windRealm;

    public DayItemMapping(int icon, String iconPhrase, String longPhrase, int precipitationProbability,
                          int rainProbability, WindMapping windRealm) {
        this.icon = icon;
        this.iconPhrase = iconPhrase;
        this.longPhrase = longPhrase;
        this.precipitationProbability = precipitationProbability;
        this.rainProbability = rainProbability;
        this.windRealm = windRealm;
    }

    public int getIcon() {
        return icon;
    }

    public String getLongPhrase() {
        return longPhrase;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }
}
