/*
 * Immutable forecast for one calendar day, grouping its temperature range, its day and night
 * halves and its sun and moon data; LocationWeatherMapping keeps a list of these. Fields are set
 * once and returned by reference, so the nested objects are shared with callers.
 */
package com.core.imosys.data.mapping;

public class FullDayMapping {
    private final String epochDate;
    private final TempMapping minTemp;
    private final TempMapping maxTemp;
    private final DayItemMapping day;
    private final DayItemMapping night;
    private final SunMapping sunRealm;
    private final MoonMapping moonRealm;

    public FullDayMapping(String epochDate, TempMapping minTemp, TempMapping maxTemp, DayItemMapping day,
                          DayItemMapping night, SunMapping sunRealm, MoonMapping moonRealm) {
        this.epochDate = epochDate;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.day = day;
        this.night = night;
        this.sunRealm = sunRealm;
        this.moonRealm = moonRealm;
    }

    /**
     * Kept as the string it was given; nothing here parses it.
     */
    public String getEpochDate() {
        return epochDate;
    }

    public TempMapping getMinTemp() {
        return minTemp;
    }

    public TempMapping getMaxTemp() {
        return maxTemp;
    }

    public DayItemMapping getDay() {
        return day;
    }

    public DayItemMapping getNight() {
        return night;
    }

    public SunMapping getSunRealm() {
        return sunRealm;
    }

    public MoonMapping getMoonRealm() {
        return moonRealm;
    }
}
