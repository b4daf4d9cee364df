package com.core.imosys.utils;

public class UnitsUtil {

    public static int convertCelciusToFahrenheit(float Celcius) {
        return Math.round((Celcius * 9 / 5) + 32);
    }

}
