/*
 * Immutable root of the app settings, grouping one object per settings area with an id and a
 * last-update value. AlarmReceiver goes through getUnitsSetting().isCDegreeUnit() here to pick the
 * temperature unit. Everything is set in the constructor and shared by reference; to change one
 * area, build a new SettingMapping that reuses the other parts.
 */
package com.core.imosys.data.mapping;

public class SettingMapping {
    private final long id;
    private final AlertsSettingMapping alertsSetting;
    private final FeatureSettingMapping featureSetting;
    private final LanguageSettingMapping languageSetting;
    private final UnitsSettingMapping unitsSetting;
    private final UpdateSettingMapping updateSetting;
    private final NotificationSettingMapping notificationSetting;
    private final long lastUpdate;

    /**
     * The six grouped objects each have their own type, so a misplaced one fails to compile,
     * unlike the two longs id and lastUpdate.
     */
    public SettingMapping(long id, AlertsSettingMapping alertsSetting, FeatureSettingMapping featureSetting,
                          LanguageSettingMapping languageSetting, UnitsSettingMapping unitsSetting,
                          UpdateSettingMapping updateSetting, NotificationSettingMapping notificationSetting,
                          long lastUpdate) {
        this.id = id;
        this.alertsSetting = alertsSetting;
        this.featureSetting = featureSetting;
        this.languageSetting = languageSetting;
        this.unitsSetting = unitsSetting;
        this.updateSetting = updateSetting;
        this.notificationSetting = notificationSetting;
        this.lastUpdate = lastUpdate;
    }

    public FeatureSettingMapping getFeatureSetting() {
        return featureSetting;
    }

    public LanguageSettingMapping getLanguageSetting() {
        return languageSetting;
    }

    public UnitsSettingMapping getUnitsSetting() {
        return unitsSetting;
    }

    public UpdateSettingMapping getUpdateSetting() {
        return updateSetting;
    }

    public NotificationSettingMapping getNotificationSetting() {
        return notificationSetting;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }
}
