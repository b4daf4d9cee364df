/*
 * Persists one settings record as a Realm object that owns six nested setting objects, an id and a
 * last-change timestamp. The constructor fills every nested object with its defaults. The update
 * methods forward new values into the matching nested object. map2Model turns the whole tree into
 * a SettingMapping.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.SettingMapping;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SettingRealm extends RealmObject {

    //PrimaryKey
    @PrimaryKey
    private long id;

    private AlertsSettingRealm alertsSetting;

    private FeatureSettingRealm featureSetting;

    private LanguageSettingRealm languageSetting;

    private UnitsSettingRealm unitsSetting;

    private UpdateSettingRealm updateSetting;

    private NotificationSettingRealm notificationSetting;

    /**
     * Millisecond time of the last change made through updateFeature, updateUnits or
     * updateLanguage; the update-time and notification methods leave it unchanged.
     */
    private long lastUpdate;

    /**
     * Every nested setting starts non-null. The update methods below call into them without a null
     * check, so replacing one with null through a setter makes the matching update throw.
     */
    public SettingRealm() {
        this.id = System.currentTimeMillis();
        this.setAlertsSetting(new AlertsSettingRealm());
        this.setFeatureSetting(new FeatureSettingRealm());
        this.setLanguageSetting(new LanguageSettingRealm());
        this.setUnitsSetting(new UnitsSettingRealm());
        this.setUpdateSetting(new UpdateSettingRealm());
        this.setNotificationSetting(new NotificationSettingRealm());
        this.lastUpdate = System.currentTimeMillis();
    }

    public void updateFeature(boolean isShowPhoto, boolean isShowDetail,
                              boolean isShowHours, boolean isShowdaily, boolean isShowPre,
                              boolean isShowAir, boolean isShowSun, boolean isShowMoon,
                              boolean isShowRadar, boolean isShowWind) {
        // Flags are passed through in the same positional order, so a new flag must be added in
        // the same position here and in FeatureSettingRealm.update.
        this.getFeatureSetting().update(isShowPhoto, isShowDetail,
                isShowHours, isShowdaily, isShowPre,
                isShowAir, isShowSun, isShowMoon,
                isShowRadar, isShowWind);
        // Stamped after the nested write, so the time marks when the change was applied.
        this.lastUpdate = System.currentTimeMillis();
    }

    public void updateUnits(boolean isCUnit, boolean is12H, boolean isPre, int speed, boolean isKmh,
                            int pressure) {
        // Same positional order as UnitsSettingRealm.update: temperature, time format,
        // precipitation, speed code, km/h flag, pressure code.
        this.getUnitsSetting().update(isCUnit, is12H, isPre, speed, isKmh, pressure);
        this.lastUpdate = System.currentTimeMillis();
    }

    public void updateLanguage(String language) {
        this.getLanguageSetting().setCurrentLangCode(language);
        this.lastUpdate = System.currentTimeMillis();
    }

    /**
     * Changes only the nested interval; unlike the feature, units and language updates, lastUpdate
     * is not stamped.
     */
    public void updateTimeJob(long time) {
        this.getUpdateSetting().setUpdateTime(time);
    }

    /**
     * Like updateTimeJob, the notification toggles leave lastUpdate unchanged.
     */
    public void updateDailyShow(boolean isShow) {
        this.getNotificationSetting().setDaily(isShow);
    }

    public void updateOnGoingShow(boolean isShow) {
        this.getNotificationSetting().setOnGoing(isShow);
    }

    public AlertsSettingRealm getAlertsSetting() {
        return alertsSetting;
    }

    public void setAlertsSetting(AlertsSettingRealm alertsSetting) {
        this.alertsSetting = alertsSetting;
    }

    public FeatureSettingRealm getFeatureSetting() {
        return featureSetting;
    }

    public void setFeatureSetting(FeatureSettingRealm featureSetting) {
        this.featureSetting = featureSetting;
    }

    public LanguageSettingRealm getLanguageSetting() {
        return languageSetting;
    }

    public void setLanguageSetting(LanguageSettingRealm languageSetting) {
        this.languageSetting = languageSetting;
    }

    public UnitsSettingRealm getUnitsSetting() {
        return unitsSetting;
    }

    public void setUnitsSetting(UnitsSettingRealm unitsSetting) {
        this.unitsSetting = unitsSetting;
    }

    public UpdateSettingRealm getUpdateSetting() {
        return updateSetting;
    }

    public void setUpdateSetting(UpdateSettingRealm updateSetting) {
        this.updateSetting = updateSetting;
    }

    public NotificationSettingRealm getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSettingRealm notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    /**
     * Each nested object is mapped only when present. A link set to null comes out as a null part
     * of the SettingMapping rather than throwing; id and lastUpdate are copied as stored.
     */
    public SettingMapping map2Model() {
        return new SettingMapping(this.id,
                this.getAlertsSetting() != null ? this.getAlertsSetting().map2Model() : null,
                this.getFeatureSetting() != null ? this.getFeatureSetting().map2Model() : null,
                this.getLanguageSetting() != null ? this.getLanguageSetting().map2Model() : null,
                this.getUnitsSetting() != null ? this.getUnitsSetting().map2Model() : null,
                this.getUpdateSetting() != null ? this.getUpdateSetting().map2Model() : null,
                this.getNotificationSetting() != null ? this.getNotificationSetting().map2Model() : null,
                this.lastUpdate);
    }
}
