package com.core.imosys.data.network.model.accuweather;

/**
 * A reading given in both unit systems.
 */
public class IndexItem {
    private Metric Metric;
    private Metric Imperial;

    public Metric getMetric() {
        return Metric;
    }

    public Metric getImperial() {
        return Imperial;
    }
}
