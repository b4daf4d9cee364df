package com.core.imosys.data.network.model.accuweather;

/**
 * Wind of a forecast hour; its speed comes in the requested unit system only.
 */
public class Wind2 {
    private Metric Speed;
    private Wind.Direction Direction;

    public Metric getSpeed() {
        return Speed;
    }

    public Wind.Direction getDirection() {
        return Direction;
    }
}
