/*
 * Drives the app through AppDriver under Robolectric, from first run to the main screen, and
 * checks what the pages show against the weather the app stored. It also covers reload success and
 * failure, billing failure, adding and deleting places, and the one-hour reload rule on relaunch.
 * Everything the driver prints goes into a byte buffer, and printed() returns only the text added
 * since its previous call, so each check sees only the output of the steps just taken. Each test
 * calls start() first, because the other helpers read the MainActivity it leaves on top; stop()
 * shuts the server after every test.
 */
package com.core.imosys.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.AppDriver;
import com.core.imosys.data.DataManager;
import com.core.imosys.data.db.LocationWeatherRealm;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.utils.DateTimeUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen from the start: pages, their sections, the drawer, adding and deleting places, remove ads. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Collects everything the driver prints; the PrintStream is built with autoflush on, so the
     * buffer is up to date whenever printed() reads it.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final AppDriver d = new AppDriver(new PrintStream(log, true));
    /**
     * Offset into the log of the first character that printed() has not yet returned; it only
     * grows.
     */
    private int read;

    @After
    public void stop() {
        d.stopServer();
    }

    /** First run to the main screen, the device at Paris; returns what the driver printed. */
    private String start() throws Exception {
        d.firstRun();
        // Gives the device a position before waiting, so page 0 belongs to that located place.
        d.locate(48.85, 2.35, "Paris");
        awaitLoaded();
        return printed();
    }

    /** Lets the platform run while the loading dialog shows (the load runs on other threads). */
    private void awaitLoaded() {
        // Stops as soon as no dialog exists or the latest one is hidden, and after at most 20
        // settle rounds, so a dialog that never closes cannot loop forever; a later assertion
        // reports it instead.
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) d.settle();
    }

    private String printed() {
        String all = log.toString();
        // For example, with read at 120 and 200 characters logged, this returns characters 120 to
        // 199 and the next line moves read to 200.
        String since = all.substring(read);
        read = all.length();
        return since;
    }

    private DataManager data() {
        // Reads from the application's own component, so the test sees the same store the screens
        // write.
        return ((ApplicationImpl) d.app).getComponent().getDataManager();
    }

    private MainActivity main() {
        return (MainActivity) d.top();
    }

    private View page(int pos) {
        // Returns the view of the fragment the pager adapter holds at that position.
        return main().getPagerAdapter().getCurrentFragment(pos).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts a view draws. */
    private static List<String> drawn(View v) {
        List<String> texts = new ArrayList<>();
        // This canvas records each string passed to drawText instead of painting it, so text drawn
        // by custom views can be checked; width and height are raised to at least 1 because
        // Bitmap.createBitmap rejects a zero size, which an unmeasured view would give.
        v.draw(new Canvas(Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    /** The stored weather of the page was loaded that many minutes ago (the app reads the real clock). */
    private static void age(String pageId, int minutes) {
        // Sets lastUpdate of the first stored record with that pageId to now minus the given
        // minutes; for example, 61 minutes gives now minus 3,660,000 ms.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(LocationWeatherRealm.class).equalTo("pageId", pageId)
                .findFirst().setLastUpdate(System.currentTimeMillis() - minutes * 60000L));
    }

    private void add(String name, double lat, double lng) throws Exception {
        // Adding a place goes through the drawer, then the add command, then a search with the
        // given coordinates, then waits for the new page's load.
        d.tap("open_nav");
        d.tap("cmd_add_location");
        d.search(name, lat, lng);
        awaitLoaded();
    }

    @Test
    public void pageZeroShowsLoadingUntilItsBroadcastThenEverySectionReloadsAndKeepsItsAdsWhenBillingFails() throws Exception {
        String out = start();
        // asked is where the load command for page 0 was printed, and loading is where the main
        // screen with its dialog was printed after it; the check then requires the command, the
        // dialog and the success toast in that order.
        int asked = out.indexOf("EXTRA_CMD_LOAD_PAGE page 0"), loading = out.indexOf("== MainActivity + dialog", asked);
        assertTrue(asked > 0 && loading > asked && out.indexOf("-- toast: Load data success", loading) > loading);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        LocationWeatherMapping w = data().getLocationDataById("0");
        View p = page(0);
        // Temperatures are shown rounded to whole degrees: 12.6 °C shows as "13".
        assertEquals("" + Math.round(w.getCurrentTemp().getValueUnitC()), text(p, R.id.today_degree_value));
        assertEquals(w.getWeatherCurrentText(), text(p, R.id.weather_status));
        assertEquals(DateTimeUtils.getTimeByZone(w.getHours().get(0).getDateTime(), true), text(p, R.id.hour_value));
        assertEquals(DateTimeUtils.getDayOfWeek(w.getDays().get(5).getEpochDate()), text(p, R.id.day_6_name));
        // Day 6 is index 5; its maximum is drawn by the chart rather than held in a TextView,
        // which is why drawn() is used.
        assertTrue(drawn(p.findViewById(R.id.doubline_char)).contains(Math.round(w.getDays().get(5).getMaxTemp().getValueUnitC()) + "°"));
        assertEquals(DateTimeUtils.getTimeByZone(w.getHours().get(20).getDateTime(), true), text(p, R.id.time_6));
        assertEquals("" + w.getAqiIndex(), text(p, R.id.current_index));
        List<String> sun = drawn(p.findViewById(R.id.sunView));
        assertTrue(sun.contains(DateTimeUtils.getTimeByZone(w.getDays().get(0).getSunRealm().getSunEpochRise())));
        assertTrue(sun.contains(DateTimeUtils.getTimeByZone(w.getDays().get(0).getSunRealm().getSunEpochSet())));
        assertFalse(text(p, R.id.moon_today_pharse).isEmpty() || text(p, R.id.full_moon_date).isEmpty());

        // The toast count and the cleared log let the reload check see only the reload's own toast
        // and output.
        int toasts = ShadowToast.shownToastCount();
        printed();
        d.find("cmd_reload").performClick();
        // The loading dialog already shows on the click itself, before settle lets the load run.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        d.settle();
        awaitLoaded();
        assertTrue(printed().contains("EXTRA_CMD_RELOAD_PAGE page 0"));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // A successful reload stores a newer lastUpdate than the first load.
        assertTrue(data().getLocationDataById("0").getLastupdate() > w.getLastupdate());

        // With the server down, a reload must end in the failure toast and a closed dialog.
        d.stopServer();
        d.tap("cmd_reload");
        awaitLoaded();
        assertEquals("Load data fail", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Records the ad view's visibility before the billing attempt; a failed purchase must
        // leave it unchanged and must not set the remove-ads flag.
        int ads = p.findViewById(R.id.adView).getVisibility();
        d.tap("open_setting");
        d.tap("cmd_pro");
        assertEquals("Error when billing. Please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(ads, p.findViewById(R.id.adView).getVisibility());
        assertFalse(data().isBuyRemoveAds());
    }

    @Test
    public void citiesGetOnePageEachAreListedDeletedButPageZeroAndReloadedOnlyWhenAnHourOld() throws Exception {
        start();
        add("Berlin", 52.52, 13.40);
        add("Oslo", 59.91, 10.75);
        // Searching Berlin a second time adds no page: three pages remain, stored in the order
        // Paris, Berlin, Oslo.
        add("Berlin", 52.52, 13.40);
        MainActivity m = main();
        assertEquals(3, m.getPagerAdapter().getCount());
        assertEquals(2, m.getViewPaper().getCurrentItem());
        List<LocationWeatherMapping> places = data().getLocations();
        assertEquals(Arrays.asList("Paris", "Berlin", "Oslo"), Arrays.asList(places.get(0).getPlace(), places.get(1).getPlace(), places.get(2).getPlace()));
        d.tap("open_nav");
        ViewGroup rows = m.findViewById(R.id.location_container);
        for (int i = 0; i < 3; i++) {
            LocationWeatherMapping w = places.get(i);
            String temp = "" + Math.round(w.getCurrentTemp().getValueUnitC());
            assertEquals(w.getPlace(), text(page(i), R.id.place_label));
            assertEquals(temp, text(page(i), R.id.today_degree_value));
            View row = rows.getChildAt(i);
            assertEquals(w.getPlace(), text(row, R.id.location));
            assertEquals(temp, text(row, R.id.today_degree_value));
            assertEquals(WeatherUtils.getIconWeather(d.app, w.getCurrentWeatherIcon(), true),
                    shadowOf(((ImageView) row.findViewById(R.id.icon_weather)).getDrawable()).getCreatedFromResId());
            // Only rows after the first show a delete control, so the located page 0 cannot be
            // deleted from the drawer.
            assertEquals(i > 0, row.findViewById(R.id.layout_delete).isShown());
        }
        // Each added city keeps its own location key.
        assertNotEquals(places.get(1).getLocationKey(), places.get(2).getLocationKey());

        // Deleting Berlin's row removes its page; Oslo moves to index 1 and becomes the current
        // page.
        rows.getChildAt(1).findViewById(R.id.layout_delete).performClick();
        d.settle();
        assertEquals(2, m.getPagerAdapter().getCount());
        assertEquals("Oslo", text(page(1), R.id.place_label));
        assertEquals(1, m.getViewPaper().getCurrentItem());
        assertFalse(data().isPlaceExist(places.get(1).getPageId()));
        // Calling onDeleteLoc for page 0 directly changes nothing: two pages and two stored places
        // remain.
        m.onDeleteLoc(places.get(0), 0);
        d.settle();
        assertEquals(2, m.getPagerAdapter().getCount());
        assertEquals(2, data().getLocations().size());

        // Oslo's data aged 59 minutes is not reloaded on relaunch, while page 0 is loaded on every
        // launch; aged 61 minutes, Oslo is reloaded under its coordinate key with four decimals.
        age(places.get(2).getPageId(), 59);
        printed();
        d.relaunch();
        awaitLoaded();
        String out = printed();
        // The negative check matches only the "59.91" prefix, so any form of Oslo's key would
        // count as a load.
        assertTrue(out.contains("LOAD_PAGE page 0") && !out.contains("LOAD_PAGE page 59.91"));
        age(places.get(2).getPageId(), 61);
        d.relaunch();
        awaitLoaded();
        assertTrue(printed().contains("LOAD_PAGE page 59.9100,10.7500"));
    }
}
