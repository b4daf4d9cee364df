/*
 * Holds the update time as a long, fixed at construction.
 */
package com.core.imosys.data.mapping;

public class UpdateSettingMapping {
    private final long updateTime;

    public UpdateSettingMapping(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
