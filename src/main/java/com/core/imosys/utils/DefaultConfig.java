/*
 * Default setting values and unit codes, kept as interface constants. The boolean pairs pick
 * between two display choices. The integers are update intervals in minutes and codes for speed
 * and pressure units.
 */
package com.core.imosys.utils;

public interface DefaultConfig {
    boolean SHOW_SECTION = true;
    boolean HIDE_SECTION = false;

    boolean SHOW_NOTIFICTION = false;
    boolean HIDE_NOTIFICATION = false;

    //UPDATE_TIME (1,2,3H)
    int UPDATE_TIME_DEFAULT = 30;
    int UPDATE_TIME_1H = 60;
    int UPDATE_TIME_2H = 120;
    int UPDATE_TIME_3H = 180;

    //TEMP_UNIT
    boolean TEMP_UNIT_C = true;
    boolean TEMP_UNIT_F = false;

    //TIME: true, 12h; false, 24h
    boolean TIME_FORMAT_UNIT_12H = true;
    boolean TIME_FORMAT_UNIT_24H = false;

    //PRECIPTION_UNIT: true MM; false Inc
    boolean PRECIPTION_UNIT_MM = true;
    boolean PRECIPTION_UNIT_INC = false;
    //PRECIPTION_CONDITION
    int PRECIPITATION_CONDITION = 60;

    //DISTANCE UNIT
    boolean DISTANCE_UNIT_KM = true;
    boolean DISTANCE_UNIT_MI = false;

    //SPEED
    int SPEED_UNIT_KMH = 1;
    int SPEED_UNIT_KPH = 2;
    int SPEED_UNIT_MPH = 3;
    int SPEED_UNIT_MS = 4;
    int SPEED_UNIT_KNOTS = 5;
    int SPEED_UNIT_FTS = 6;

    //PRESSURE
    int PRESSURE_UNIT_MBAR = 1;
    int PRESSURE_UNIT_INHG = 2;
    int PRESSURE_UNIT_PSI = 3;
    int PRESSURE_UNIT_BAR = 4;
    int PRESSURE_UNIT_MMHG = 5;

    long TIME_REPEAT = 8;
    String LANGUAGE_DEFAULT = "en-us";
}
