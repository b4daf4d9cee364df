/*
 * Checks fetching and storing weather per page against a WeatherApiServer started on the port of
 * the api_base_url string resource. One test calls the data manager's network methods and
 * updateAllData directly. The others start WeatherService with a load-page command and read the
 * broadcast it sends. That broadcast's action is the page id, and its BROAD_CAST_EXTRA is 1 for a
 * load and 0 when the server is down. tearDown stops the server unless a test already stopped it
 * and set it to null.
 */
package com.core.imosys.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.FullDayMapping;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.network.response.LocationByIPResponse;
import com.core.ssvapp.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weatherapi.WeatherApiServer;

/**
 * Loading weather from the weather API stand-in, run where the api_base_url setting points.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherLoadTest {

    private ApplicationImpl app;
    private DataManager dm;
    private WeatherApiServer server;

    @Before
    public void setUp() throws Exception {
        app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        dm = app.getComponent().getDataManager();
        // The server listens on the port of the configured base URL, so the app's requests reach
        // it.
        server = new WeatherApiServer(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        server.start();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void updateAllDataStoresAFetchedForecast() {
        dm.addNewPlace(new Place("hanoi", "Hanoi", new LatLng(21.03, 105.85)), false);
        // Resolves the coordinates to a location key, fetches daily, current, hourly and AQI data
        // with it, and stores them all under page "hanoi".
        String key = dm.geoSearch("k", "21.03,105.85", "en-us").blockingFirst().getKey();
        dm.updateAllData("hanoi", dm.getDailyForecast(key, "k", true, "en-us", true).blockingFirst(),
                dm.getCurrentCondidion(key, "k", true, "en-us").blockingFirst().get(0),
                dm.getHourlyForecast(key, "k", true, "en-us", true).blockingFirst(),
                dm.getAQI("geo:21.03;105.85", "t").blockingFirst().getData().getAqi());

        LocationWeatherMapping m = dm.getLocationDataById("hanoi");
        // The server's data gives 10 days and 24 hours.
        assertEquals(10, m.getDays().size());
        assertEquals(24, m.getHours().size());
        // Fahrenheit must follow from Celsius, for example 20 °C as 68 °F; the tolerance of 1
        // allows for rounding.
        assertEquals(m.getCurrentTemp().getValueUnitC() * 9 / 5 + 32, m.getCurrentTemp().getValueUnitF(), 1);
        assertTrue(m.getWind().getSpeedUnit_KMH() > 0 && m.getWind().getDirection() != null);
        assertTrue(m.getPreesure().getmBar() > 990 && m.getVisibility().getVisibilityUnit_KM() > 0);
        FullDayMapping today = m.getDays().get(0);
        // Sunrise keeps its +07:00 offset string, and the moon age stays below 30.
        assertTrue(today.getSunRealm().getSunEpochRise().endsWith("+07:00") && today.getSunRealm().getSunEpochSet() != null);
        assertTrue(today.getMoonRealm().getMoonPharse() != null && today.getMoonRealm().getMoonAge() < 30);
        assertTrue(m.getAqiIndex() > 0);
    }

    @Test
    public void loadPageStoresEachPlacesWeatherAndBroadcastsOne() throws Exception {
        dm.addNewPlace(new Place("hanoi", "Hanoi", new LatLng(21.03, 105.85)), false);
        dm.addNewPlace(new Place("oslo", "Oslo", new LatLng(59.91, 10.75)), false);
        WeatherService service = Robolectric.setupService(WeatherService.class);
        assertEquals(1, load(service, "hanoi", null));
        assertEquals(1, load(service, "oslo", null));

        LocationWeatherMapping hanoi = dm.getLocationDataById("hanoi"), oslo = dm.getLocationDataById("oslo");
        for (LocationWeatherMapping m : new LocationWeatherMapping[]{hanoi, oslo}) {
            assertEquals(10, m.getDays().size());
            assertEquals(24, m.getHours().size());
            assertTrue(m.getCurrentTemp() != null && m.getAqiIndex() > 0);
        }
        assertNotEquals(hanoi.getLocationKey(), oslo.getLocationKey());
        // The two places get different location keys and different daily maxima, so each page
        // holds its own forecast.
        assertNotEquals(maxTemps(hanoi), maxTemps(oslo));
    }

    @Test
    public void pageZeroTakesTheIpLocationWithoutPermissionAndTheDeviceLocationWithIt() throws Exception {
        dm.addNewPlace(null, true);
        WeatherService service = Robolectric.setupService(WeatherService.class);
        // Without location permission, page 0 takes the IP location, which the test fetches again
        // to compare.
        assertEquals(1, load(service, "0", null));
        LocationByIPResponse.GeoPosition ip = dm.getLocationByIP("k").blockingFirst().getGeoPosition();
        LocationWeatherMapping m = dm.getLocationDataById("0");
        assertEquals(ip.getLatitude(), m.getLat(), 1e-9);
        assertEquals(ip.getLongitude(), m.getLng(), 1e-9);
        assertEquals(10, m.getDays().size());

        // With the permissions granted, a GPS fix is simulated after the load has started, through
        // the then callback, and page 0 moves to it with a new location key.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.35);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        assertEquals(1, load(service, "0", () -> shadowOf(locationManager).simulateLocation(here)));
        LocationWeatherMapping device = dm.getLocationDataById("0");
        assertEquals(48.85, device.getLat(), 1e-9);
        assertEquals(2.35, device.getLng(), 1e-9);
        assertNotEquals(m.getLocationKey(), device.getLocationKey());
    }

    @Test
    public void noPageIdOrAStoppedServerLeavesTheStoredWeather() throws Exception {
        dm.addNewPlace(new Place("hanoi", "Hanoi", new LatLng(21.03, 105.85)), false);
        WeatherService service = Robolectric.setupService(WeatherService.class);
        assertEquals(1, load(service, "hanoi", null));
        LocationWeatherMapping before = dm.getLocationDataById("hanoi");

        int sent = shadowOf(app).getBroadcastIntents().size();
        // A load command without a page id sends no broadcast during 50 rounds of waiting.
        service.onStartCommand(new Intent(app, WeatherService.class).putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE"), 0, 2);
        idleUntil(() -> false, 50);
        assertEquals(sent, shadowOf(app).getBroadcastIntents().size());

        // Setting the server to null makes tearDown skip it; the load then reports 0, and the
        // stored update time, key and temperature stay as they were.
        server.stop();
        server = null;
        assertEquals(0, load(service, "hanoi", null));
        LocationWeatherMapping after = dm.getLocationDataById("hanoi");
        assertEquals(before.getLastupdate(), after.getLastupdate());
        assertEquals(before.getLocationKey(), after.getLocationKey());
        assertEquals(before.getCurrentTemp().getValueUnitC(), after.getCurrentTemp().getValueUnitC(), 0);
    }

    /**
     * Starts the service for the page, runs then (if any) once the job has begun, and returns the page's broadcast.
     */
    private int load(WeatherService service, String pageId, Runnable then) throws InterruptedException {
        // Counts the broadcasts first, so the one returned is the first sent after this start.
        int sent = shadowOf(app).getBroadcastIntents().size();
        service.onStartCommand(new Intent(app, WeatherService.class).putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE")
                .putExtra("EXTRA_PAGE_ID", pageId), 0, 1);
        // Drains the main looper once, so the command's work is under way before then runs.
        shadowOf(Looper.getMainLooper()).idle();
        if (then != null) then.run();
        // Waits up to 500 rounds of about 20 ms each, roughly ten seconds, for a new broadcast.
        idleUntil(() -> shadowOf(app).getBroadcastIntents().size() > sent, 500);
        List<Intent> intents = shadowOf(app).getBroadcastIntents();
        Intent result = intents.get(sent);
        // The page's broadcast carries the page id as its action.
        assertEquals(pageId, result.getAction());
        return result.getIntExtra("BROAD_CAST_EXTRA", -1);
    }

    private static List<Float> maxTemps(LocationWeatherMapping m) {
        return m.getDays().stream().map(day -> day.getMaxTemp().getValueUnitC()).collect(Collectors.toList());
    }

    /**
     * Alternates draining the main looper with 20 ms sleeps, so work on other threads can post
     * back; stops early once done returns true.
     */
    private static void idleUntil(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
