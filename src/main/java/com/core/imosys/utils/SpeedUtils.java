/*
 * Converts speeds given in km/h to other units and to a Beaufort-style force number from 0 to 18.
 */
package com.core.imosys.utils;

public class SpeedUtils {

    /**
     * Divides by 3.6 to get m/s, then multiplies by feet per metre, so 36 km/h gives 10 m/s and
     * about 32.8 ft/s.
     */
    public static float kmh2Fts(float kmh) {
        return kmh / 3.6f * 3.28084f;
    }

    public static float kmh2Kph(float kmh) {
        return kmh;
    }

    /**
     * Mps
     */

    public static float kmh2Ms(float kmh) {
        return (kmh / 3.6f);
    }

    /**
     * 1 km = 0.6215 miles
     * 1 mile = 1.609344 km
     */

    public static float kmh2Mph(float kmh) {
        return (kmh / 1.609344f);
    }


    /**
     * Every band has whole-number bounds, so each rounded value falls in exactly one band; 30.6
     * rounds to 31 and returns 5, and anything above 220 returns 18.
     */
    public static float kmh2Beau(float kmh) {
        // ranges below are whole km/h, so round fractional speeds into them
        kmh = Math.round(kmh);

        if (kmh < 2) return 0;
        if (kmh >= 2 && kmh <= 6) return 1;
        if (kmh >= 7 && kmh <= 12) return 2;
        if (kmh >= 13 && kmh <= 19) return 3;
        if (kmh >= 20 && kmh <= 30) return 4;
        if (kmh >= 31 && kmh <= 40) return 5;
        if (kmh >= 41 && kmh <= 51) return 6;
        if (kmh >= 52 && kmh <= 62) return 7;
        if (kmh >= 63 && kmh <= 75) return 8;
        if (kmh >= 76 && kmh <= 87) return 9;
        if (kmh >= 88 && kmh <= 103) return 10;
        if (kmh >= 104 && kmh <= 117) return 11;
        if (kmh >= 118 && kmh <= 133) return 12;
        if (kmh >= 134 && kmh <= 149) return 13;
        if (kmh >= 150 && kmh <= 166) return 14;
        if (kmh >= 167 && kmh <= 183) return 15;
        if (kmh >= 184 && kmh <= 201) return 16;
        if (kmh >= 202 && kmh <= 220) return 17;
        return 18;
    }

}
