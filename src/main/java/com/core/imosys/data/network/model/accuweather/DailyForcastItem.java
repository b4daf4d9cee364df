/*
 * Read-only holder for one forecast day, with no setters or constructor, so only reflection-based
 * parsing such as Gson can fill it. It groups Sun and Moon times, a Temperature pair of minimum
 * and maximum Metric values, and one DayWeatherBase each for day and night. Every field is an
 * object or String, so a missing key leaves it null.
 */
package com.core.imosys.data.network.model.accuweather;

/**
 * One day of the daily forecast. Date is ISO-8601 with the place's offset.
 */
public class DailyForcastItem {
    /**
     * With a default Gson, as ApplicationModule builds, JSON keys must match these field names
     * exactly, capitals included.
     */
    private String Date;
    private Sun Sun;
    private Moon Moon;
    private Temperature Temperature;
    private DayWeatherBase Day;
    private DayWeatherBase Night;

    public String getDate() {
        return Date;
    }

    public Sun getSun() {
        return Sun;
    }

    public Moon getMoon() {
        return Moon;
    }

    public Temperature getTemperature() {
        return Temperature;
    }

    public DayWeatherBase getDay() {
        return Day;
    }

    public DayWeatherBase getNight() {
        return Night;
    }

    public static class Temperature {
        private Metric Minimum;
        private Metric Maximum;

        public Metric getMinimum() {
            return Minimum;
        }

        public Metric getMaximum() {
            return Maximum;
        }
    }
}
