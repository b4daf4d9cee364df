package com.core.imosys.utils;

public class PressureUtils {

    /**
     * 1 mBar = 100 Pa
     * 1 mBar = 0.1 kPa
     * 1 mBar = 0.001 Bar
     */

    public static float mBar2Bar(float mBar) {
        return (mBar / 1000);
    }

    /**
     * 1 mBar = 0.02953 inHG
     * 1 mBar = 100 Pa
     */
    public static float mBar2InHG(float mBar) {
        // Converts to pascals first, then divides by pascals per unit. For example, 1013.25 mBar
        // is 101325 Pa, which is about 29.92 inHg.
        return (mBar * 100 / 3386.39f);
    }

    /**
     * 1 mBar = 0.7502 mmHg
     * 1 mBar = 100 Pa
     */
    public static float mBar2MMHG(float mBar) {
        return (mBar * 100 / 133.3f);
    }

    /**
     * 1 mBar = 0.0145 PSI
     * 1 mBar = 100 Pa
     */
    public static float mBar2PSI(float mBar) {
        return (mBar * 100 / 6894.8f);
    }


}
