/*
 * Stores which feature sections are switched on, as eleven boolean flags in a Realm object. Every
 * flag starts true in the constructor. update overwrites ten of them from caller values and forces
 * pollentCount off, and map2Model hands all eleven to a FeatureSettingMapping. The wind flag has
 * no accessor, so it is only read or written inside this class.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.FeatureSettingMapping;

import io.realm.RealmObject;

public class FeatureSettingRealm extends RealmObject {

    private boolean photos;
    private boolean detail;
    private boolean next24h;
    private boolean next7days;
    private boolean preciptation;
    private boolean airquality;
    private boolean pollentCount;
    private boolean sun;
    private boolean moon;
    private boolean radar;
    private boolean wind;

    /**
     * All eleven flags default to true, so a freshly created settings record shows every feature;
     * wind is assigned directly because it has no setter.
     */
    public FeatureSettingRealm() {
        setPhotos(true);
        setDetail(true);
        setNext24h(true);
        setNext7days(true);
        setPreciptation(true);
        setAirquality(true);
        setPollentCount(true);
        setSun(true);
        setMoon(true);
        wind = true;
        setRadar(true);
    }

    public boolean isPhotos() {
        return photos;
    }

    public void setPhotos(boolean photos) {
        this.photos = photos;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public boolean isNext24h() {
        return next24h;
    }

    public void setNext24h(boolean next24h) {
        this.next24h = next24h;
    }

    public boolean isPreciptation() {
        return preciptation;
    }

    public void setPreciptation(boolean preciptation) {
        this.preciptation = preciptation;
    }

    public boolean isNext7days() {
        return next7days;
    }

    public void setNext7days(boolean next7days) {
        this.next7days = next7days;
    }

    public boolean isAirquality() {
        return airquality;
    }

    public void setAirquality(boolean airquality) {
        this.airquality = airquality;
    }

    public boolean isPollentCount() {
        return pollentCount;
    }

    public void setPollentCount(boolean pollentCount) {
        this.pollentCount = pollentCount;
    }

    public boolean isSun() {
        return sun;
    }

    public void setSun(boolean sun) {
        this.sun = sun;
    }

    public boolean isMoon() {
        return moon;
    }

    public void setMoon(boolean moon) {
        this.moon = moon;
    }

    public boolean isRadar() {
        return radar;
    }

    public void setRadar(boolean radar) {
        this.radar = radar;
    }

    /**
     * The arguments are positional and preciptation is passed before next7days, unlike the field
     * order, so the mapping constructor's parameter order decides which flag each value lands in.
     */
    public FeatureSettingMapping map2Model() {
        return new FeatureSettingMapping(photos, detail, next24h, preciptation, next7days, airquality, pollentCount, sun, moon, radar, wind);
    }

    /**
     * Takes ten values, one for each flag except pollentCount, so a record that has been updated
     * once can no longer report pollen as enabled; for example, update with every argument true
     * still leaves map2Model reporting pollentCount false.
     */
    public void update(boolean isShowPhoto,
                       boolean isShowDetail,
                       boolean isShowHours,
                       boolean isShowdaily,
                       boolean isShowPre,
                       boolean isShowAir,
                       boolean isShowSun,
                       boolean isShowMoon,
                       boolean isShowRadar,
                       boolean isShowWind) {
        // Note the renamed pairs: isShowHours feeds next24h, and isShowdaily feeds next7days.
        setPhotos(isShowPhoto);
        setDetail(isShowDetail);
        setNext24h(isShowHours);
        setNext7days(isShowdaily);
        setPreciptation(isShowPre);
        setAirquality(isShowAir);
        // pollen count is always switched off on update
        setPollentCount(false);
        setSun(isShowSun);
        setMoon(isShowMoon);
        setRadar(isShowRadar);
        wind = isShowWind;
    }
}
