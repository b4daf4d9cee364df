/*
 * Persists sunrise, sunset and hours of sun taken from a Sun network model, and maps them to a
 * SunMapping.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.SunMapping;
import com.core.imosys.data.network.model.accuweather.Sun;

import io.realm.RealmObject;

public class SunRealm extends RealmObject {

    private String SunEpochRise;
    private String SunEpochSet;
    private float HoursOfSun;

    public SunRealm() {
    }

    /**
     * Copies only rise and set; HoursOfSun keeps its earlier value until setHoursOfSun is called.
     */
    public void setData(Sun item) {
        this.setSunEpochRise(item.getRise());
        this.setSunEpochSet(item.getSet());
    }

    public String getSunEpochRise() {
        return SunEpochRise;
    }

    /**
     * The setter is private, so the rise and set strings can be written only through setData.
     */
    private void setSunEpochRise(String sunEpochRise) {
        SunEpochRise = sunEpochRise;
    }

    public String getSunEpochSet() {
        return SunEpochSet;
    }

    private void setSunEpochSet(String sunEpochSet) {
        SunEpochSet = sunEpochSet;
    }

    public float getHoursOfSun() {
        return HoursOfSun;
    }

    public void setHoursOfSun(float hoursOfSun) {
        HoursOfSun = hoursOfSun;
    }

    public SunMapping map2Model() {
        return new SunMapping(this.getSunEpochRise(),
                this.getSunEpochSet(),
                this.HoursOfSun);
    }
}
