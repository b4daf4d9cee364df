/*
 * Persists the refresh interval for the update job, starting at
 * AppConstants.INTERVAL_UPDATE_30_MIN, and maps it to an UpdateSettingMapping.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.UpdateSettingMapping;
import com.core.imosys.utils.AppConstants;

import io.realm.RealmObject;

/**
 * update time, 30 by default
 */

public class UpdateSettingRealm extends RealmObject {

    /**
     * Uses the same unit as the AppConstants interval constant; SettingRealm.updateTimeJob
     * overwrites it.
     */
    private long updateTime;

    public UpdateSettingRealm() {
        this.setUpdateTime(AppConstants.INTERVAL_UPDATE_30_MIN);
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public UpdateSettingMapping map2Model() {
        return new UpdateSettingMapping(this.getUpdateTime());
    }
}
