/*
 * Persists the user's unit choices as four boolean flags and two integer codes. The constructor
 * gives the defaults, update replaces all six at once, and map2Model exports them.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.UnitsSettingMapping;

import io.realm.RealmObject;

public class UnitsSettingRealm extends RealmObject {

    private boolean temperature;
    private boolean timeFormat;
    private boolean preciptitation;
    private int speed;
    private boolean distance;
    private int pressure;

    /**
     * A new record starts with every flag true and both integer codes at 1.
     */
    public UnitsSettingRealm() {
        this.setTemperature(true);
        this.setTimeFormat(true);
        this.setPreciptitation(true);
        this.setSpeed(1);
        this.setPressure(1);
        this.setDistance(true);
    }

    public boolean isTemperature() {
        return temperature;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public boolean isTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(boolean timeFormat) {
        this.timeFormat = timeFormat;
    }

    public boolean isPreciptitation() {
        return preciptitation;
    }

    public void setPreciptitation(boolean preciptitation) {
        this.preciptitation = preciptitation;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isDistance() {
        return distance;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    /**
     * Passes the fields in the order temperature, time format, precipitation, speed, distance,
     * pressure, which is also the order of update's parameters.
     */
    public UnitsSettingMapping map2Model() {
        return new UnitsSettingMapping(this.isTemperature(),
                this.isTimeFormat(),
                this.isPreciptitation(),
                this.getSpeed(),
                this.isDistance(),
                this.getPressure());
    }

    /**
     * Parameters map by position: isCUnit to temperature, is12H to timeFormat, isPre to
     * preciptitation and isKmh to distance. All six fields are overwritten, so a caller must pass
     * the current values for any it means to keep.
     */
    public void update(boolean isCUnit, boolean is12H, boolean isPre, int speed, boolean isKmh,
                       int pressure) {
        this.setTemperature(isCUnit);
        this.setTimeFormat(is12H);
        this.setPreciptitation(isPre);
        this.setSpeed(speed);
        this.setPressure(pressure);
        this.setDistance(isKmh);
    }
}
