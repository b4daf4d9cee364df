/*
 * Converts Celsius to whole Fahrenheit degrees, so 21.5 gives 71.
 */
package com.core.imosys.utils;

public class UnitsUtil {

    public static int convertCelciusToFahrenheit(float celsius) {
        return Math.round((celsius * 9 / 5) + 32);
    }

}
