/*
 * Empty accuweather model type: no fields, so it holds no data.
 */
package com.core.imosys.data.network.model.accuweather;

public class AlarmItem {
}
