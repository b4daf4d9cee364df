package com.core.imosys.data.network.model.accuweather;

/**
 * Rise and Set are ISO-8601 with the place's offset.
 */
public class Sun {
    private String Rise;
    private String Set;

    public String getRise() {
        return Rise;
    }

    public String getSet() {
        return Set;
    }
}
