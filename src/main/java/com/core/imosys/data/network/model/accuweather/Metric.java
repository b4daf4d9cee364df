/*
 * Wraps one numeric reading, which stays 0.0 when the value is absent.
 */
package com.core.imosys.data.network.model.accuweather;

public class Metric {
    private double Value;

    public double getValue() {
        return Value;
    }
}
