/*
 * Logging entry points grouped by area: errors, API calls, views and database. Each method
 * discards its message.
 */
package com.core.imosys.utils;

public class LogUtils {

    private static String LOG_TAG = "ERROR";

    public static void LOG_E(String message) {
    }

    public static void LOG_API(String message) {
    }

    public static void LOG_VIEW(String message) {
    }

    public static void LOG_DB(String message) {
    }



}
