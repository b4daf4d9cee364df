/*
 * Immutable set of on/off switches, one per weather feature, read through is-getters. The values
 * are fixed when the object is built, so changing any switch means building a new instance with
 * the other switches copied over.
 */
package com.core.imosys.data.mapping;

public class FeatureSettingMapping {
    private final boolean photos;
    private final boolean detail;
    private final boolean next24h;
    private final boolean preciptation;
    private final boolean next7days;
    private final boolean airquality;
    private final boolean pollentCount;
    private final boolean sun;
    private final boolean moon;
    private final boolean radar;
    private final boolean wind;

    /**
     * All eleven arguments are booleans, so a swapped pair still compiles and turns on the wrong
     * feature; keep the order photos, detail, next24h, preciptation, next7days, airquality,
     * pollentCount, sun, moon, radar, wind.
     */
    public FeatureSettingMapping(boolean photos, boolean detail, boolean next24h, boolean preciptation,
                                 boolean next7days, boolean airquality, boolean pollentCount, boolean sun,
                                 boolean moon, boolean radar, boolean wind) {
        this.photos = photos;
        this.detail = detail;
        this.next24h = next24h;
        this.preciptation = preciptation;
        this.next7days = next7days;
        this.airquality = airquality;
        this.pollentCount = pollentCount;
        this.sun = sun;
        this.moon = moon;
        this.radar = radar;
        this.wind = wind;
    }

    public boolean isPhotos() {
        return photos;
    }

    public boolean isDetail() {
        return detail;
    }

    public boolean isNext24h() {
        return next24h;
    }

    public boolean isPreciptation() {
        return preciptation;
    }

    public boolean isNext7days() {
        return next7days;
    }

    public boolean isAirquality() {
        return airquality;
    }

    public boolean isSun() {
        return sun;
    }

    public boolean isMoon() {
        return moon;
    }

    public boolean isRadar() {
        return radar;
    }

    public boolean isWind() {
        return wind;
    }
}
