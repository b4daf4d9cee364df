/*
 * Holds the alert settings as three values fixed at construction; changing one means building a
 * new instance.
 */
package com.core.imosys.data.mapping;

public class AlertsSettingMapping {
    private final boolean severAlert;
    private final boolean rainSlowAlarm;
    private final int precipitationPirot;

    public AlertsSettingMapping(boolean severAlert, boolean rainSlowAlarm, int precipitationPirot) {
        this.severAlert = severAlert;
        this.rainSlowAlarm = rainSlowAlarm;
        this.precipitationPirot = precipitationPirot;
    }
}
