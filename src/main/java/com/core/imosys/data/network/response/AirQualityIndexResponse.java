package com.core.imosys.data.network.response;

/**
 * Air quality feed: {"status": "ok", "data": {"aqi": 42, ...}}.
 */
public class AirQualityIndexResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int aqi;

        public int getAqi() {
            return aqi;
        }
    }
}
