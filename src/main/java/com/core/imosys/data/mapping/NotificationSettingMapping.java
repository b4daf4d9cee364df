/*
 * Immutable notification settings: the daily switch, its time as a long and the ongoing switch,
 * fixed at construction.
 */
package com.core.imosys.data.mapping;

public class NotificationSettingMapping {
    private final boolean daily;
    private final long time;
    private final boolean onGoing;

    public NotificationSettingMapping(boolean daily, long time, boolean onGoing) {
        this.daily = daily;
        this.time = time;
        this.onGoing = onGoing;
    }

    public boolean isDaily() {
        return daily;
    }

    public boolean isOnGoing() {
        return onGoing;
    }
}
