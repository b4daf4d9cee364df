package com.core.imosys.utils;

public class UnitsUtil {

    public static int convertCelciusToFahrenheit(float Celcius) {
        // The int cast truncates toward zero, so 37.5 gives 99.5, which becomes 99.
        return (int) ((Celcius * 9 / 5) + 32);
    }

}
