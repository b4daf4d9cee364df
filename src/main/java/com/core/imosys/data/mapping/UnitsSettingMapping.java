/*
 * Immutable display-unit choices, read by code such as AlarmReceiver when it picks a temperature
 * unit.
 */
package com.core.imosys.data.mapping;

public class UnitsSettingMapping {
    private final boolean cDegreeUnit;
    private final boolean is12HFormat;
    private final boolean preciptitation;
    /**
     * speed and pressure are stored as given, with no range check here.
     */
    private final int speed;
    private final boolean kmh;
    private final int pressure;

    /**
     * Parameter names differ from the fields: temperature sets cDegreeUnit (true means Celsius, as
     * AlarmReceiver reads it), timeFormat sets is12HFormat and distance sets kmh.
     */
    public UnitsSettingMapping(boolean temperature, boolean timeFormat, boolean preciptitation, int speed,
                               boolean distance, int pressure) {
        this.cDegreeUnit = temperature;
        this.is12HFormat = timeFormat;
        this.preciptitation = preciptitation;
        this.speed = speed;
        this.kmh = distance;
        this.pressure = pressure;
    }

    public boolean isCDegreeUnit() {
        return cDegreeUnit;
    }

    public boolean is12HFormat() {
        return is12HFormat;
    }

    public boolean isPreciptitation() {
        return preciptitation;
    }

    public int getSpeed() {
        return speed;
    }

    public boolean isKmh() {
        return kmh;
    }

    public int getPressure() {
        return pressure;
    }
}
