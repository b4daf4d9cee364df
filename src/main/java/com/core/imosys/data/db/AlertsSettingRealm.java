/*
 * Holds the alert preferences as a Realm object; callers change them through the setters and read
 * them out as an AlertsSettingMapping through map2Model.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.AlertsSettingMapping;

import io.realm.RealmObject;

public class AlertsSettingRealm extends RealmObject {

    private boolean severAlert;
    private boolean rainSlowAlarm;
    private int precipitationPirot;

    /**
     * A new object starts with both alert flags off and precipitationPirot at 60, so a record
     * created without explicit values already has usable defaults.
     */
    public AlertsSettingRealm() {
        setSeverAlert(false);
        setRainSlowAlarm(false);
        setPrecipitationPirot(60);
    }

    public boolean isSeverAlert() {
        return severAlert;
    }

    public void setSeverAlert(boolean severAlert) {
        this.severAlert = severAlert;
    }

    public boolean isRainSlowAlarm() {
        return rainSlowAlarm;
    }

    public void setRainSlowAlarm(boolean rainSlowAlarm) {
        this.rainSlowAlarm = rainSlowAlarm;
    }

    public int getPrecipitationPirot() {
        return precipitationPirot;
    }

    public void setPrecipitationPirot(int precipitationPirot) {
        this.precipitationPirot = precipitationPirot;
    }

    /**
     * The values are passed by position in the order severAlert, rainSlowAlarm,
     * precipitationPirot, so reordering them here changes which mapping value receives each one.
     */
    public AlertsSettingMapping map2Model() {
        return new AlertsSettingMapping(severAlert, rainSlowAlarm, precipitationPirot);
    }
}
