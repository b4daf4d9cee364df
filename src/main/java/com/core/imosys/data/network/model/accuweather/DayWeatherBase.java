/*
 * Getter-only holder for one half-day's icon code, phrases and probabilities. Under Gson an absent
 * int key stays 0, so a 0 probability can also mean missing data.
 */
package com.core.imosys.data.network.model.accuweather;

/**
 * The day or the night half of a forecast day.
 */
public class DayWeatherBase {
    private int Icon;
    private String IconPhrase;
    private String LongPhrase;
    private int PrecipitationProbability;
    private int RainProbability;

    public int getIcon() {
        return Icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public String getLongPhrase() {
        return LongPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public int getRainProbability() {
        return RainProbability;
    }
}
