/*
 * Persists the notification preferences (a daily flag, a time value and an ongoing flag) and
 * copies them into a NotificationSettingMapping.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.NotificationSettingMapping;

import io.realm.RealmObject;

public class NotificationSettingRealm extends RealmObject {
    private boolean daily;
    private long time;
    private boolean onGoing;

    /**
     * A newly constructed setting has both switches off and time set to 8.
     */
    public NotificationSettingRealm() {
        setDaily(false);
        setTime(8);
        setOnGoing(false);
    }

    public boolean isDaily() {
        return daily;
    }

    public void setDaily(boolean daily) {
        this.daily = daily;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isOnGoing() {
        return onGoing;
    }

    public void setOnGoing(boolean onGoing) {
        this.onGoing = onGoing;
    }

    public NotificationSettingMapping map2Model() {
        return new NotificationSettingMapping(isDaily(), getTime(), isOnGoing());
    }
}
