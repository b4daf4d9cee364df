/*
 * Checks the unit helpers against reference values: the pressure 1013.25 mbar in other pressure
 * units, km/h speeds in other units with integer kmh2Beau levels on both sides of two band edges,
 * Celsius rounded to whole Fahrenheit degrees, and the offset and local clock time read from
 * ISO-8601 strings.
 */
package com.core.imosys.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConversionTest {

    @Test
    public void pressureFromMillibar() {
        assertEquals(29.92f, PressureUtils.mBar2InHG(1013.25f), 0.01f);
        assertEquals(760.0f, PressureUtils.mBar2MMHG(1013.25f), 0.5f);
        assertEquals(14.70f, PressureUtils.mBar2PSI(1013.25f), 0.01f);
        assertEquals(1.01325f, PressureUtils.mBar2Bar(1013.25f), 0.0001f);
    }

    @Test
    public void speedFromKmh() {
        assertEquals(10f, SpeedUtils.kmh2Ms(36f), 0.001f);
        assertEquals(62.14f, SpeedUtils.kmh2Mph(100f), 0.01f);
        assertEquals(36f, SpeedUtils.kmh2Kph(36f), 0);
        assertEquals(32.81f, SpeedUtils.kmh2Fts(36f), 0.01f);
        assertEquals(0, SpeedUtils.kmh2Beau(1.4f), 0);
        assertEquals(1, SpeedUtils.kmh2Beau(6.4f), 0);
        // The pairs 30.4/30.6 and 220/221 pin the band edges: 30.4 km/h still gives 4 and 30.6
        // gives 5, while 220 still gives 17 and 221 gives 18.
        assertEquals(4, SpeedUtils.kmh2Beau(30.4f), 0);
        assertEquals(5, SpeedUtils.kmh2Beau(30.6f), 0);
        assertEquals(17, SpeedUtils.kmh2Beau(220f), 0);
        assertEquals(18, SpeedUtils.kmh2Beau(221f), 0);
    }

    @Test
    public void celsiusToFahrenheitRounds() {
        // 37.5 °C is 99.5 °F and -20.5 °C is -4.9 °F, so 100 and -5 show rounding to nearest;
        // truncation would give 99 and -4.
        assertEquals(100, UnitsUtil.convertCelciusToFahrenheit(37.5f));
        assertEquals(-5, UnitsUtil.convertCelciusToFahrenheit(-20.5f));
        assertEquals(-40, UnitsUtil.convertCelciusToFahrenheit(-40f));
        assertEquals(32, UnitsUtil.convertCelciusToFahrenheit(0f));
    }

    @Test
    public void timeOfIsoStringInItsOwnZone() {
        // The offset comes back in milliseconds: +05:30 is 5.5 h × 3,600,000 = 19,800,000, and
        // -03:00 is -10,800,000.
        assertEquals(19800000, DateTimeUtils.getTimeZoneOffset("2026-12-17T14:05:00+05:30"));
        assertEquals(-10800000, DateTimeUtils.getTimeZoneOffset("2026-12-17T14:05:00-03:00"));
        assertEquals(0, DateTimeUtils.getTimeZoneOffset("2026-12-17T14:05:00Z"));
        // An offset written without a colon is expected to give 0, the same as Z.
        assertEquals(0, DateTimeUtils.getTimeZoneOffset("2026-12-17T14:05:00+0530"));
        // The clock time is taken in the string's own zone, not the device's, so 14:05 stays 14:05
        // whatever the offset.
        assertEquals("14:05", DateTimeUtils.getTimeByZone("2026-12-17T14:05:00+05:30"));
        assertEquals("14:05", DateTimeUtils.getTimeByZone("2026-12-17T14:05:00-03:00", false));
        // With true the result is a 12-hour hour with no minutes, so 14:30 shows as "2 PM"; the
        // one-argument call gives the same as false.
        assertEquals("2 PM", DateTimeUtils.getTimeByZone("2026-12-17T14:30:00-03:00", true));
    }
}
