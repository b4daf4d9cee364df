/*
 * Empty response type; it declares no fields and holds no data.
 */
package com.core.imosys.data.network.response;

public class DarkSkyResponse {
}
