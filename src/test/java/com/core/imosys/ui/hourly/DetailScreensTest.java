/*
 * Checks the hourly, daily and radar screens opened from page 0's sections against page 0's stored
 * weather. The check runs once with the default units and again after Fahrenheit and knots are
 * chosen in settings. The class runs on a tall h3000dp screen, so more rows of each list are laid
 * out and compared. checkScreens opens each screen through a button inside its section, compares
 * the laid-out rows with the stored hours or days, and goes back. A second test binds
 * HourlyDetailAdapter directly for six speed codes, and checks the wind text and the date headers
 * across midnight.
 */
package com.core.imosys.ui.hourly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.imosys.AppDriver;
import com.core.imosys.ApplicationImpl;
import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.FullDayMapping;
import com.core.imosys.data.mapping.HourMapping;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.data.mapping.TempMapping;
import com.core.imosys.data.mapping.UnitsSettingMapping;
import com.core.imosys.data.mapping.WindMapping;
import com.core.imosys.ui.adapter.HourlyDetailAdapter;
import com.core.imosys.ui.custom.section.SectionForeCastView;
import com.core.imosys.ui.custom.section.SectionHourlyView;
import com.core.imosys.ui.custom.section.SectionPhotoView;
import com.core.imosys.ui.custom.section.SectionRadarView;
import com.core.imosys.ui.daily.DailyActivity;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.ui.radar.RadarActivity;
import com.core.imosys.utils.SpeedUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The hourly, daily and radar screens opened from page 0, loaded from the weather stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DetailScreensTest {
    /**
     * The driver's printed output is discarded.
     */
    private final AppDriver d = new AppDriver(new PrintStream(OutputStream.nullOutputStream()));

    @After
    public void tearDown() {
        d.stopServer();
    }

    @Test
    public void hourlyDailyAndRadarScreensFollowThePageAndTheUnits() throws Exception {
        d.firstRun();
        d.locate(48.85, 2.35);
        LocationWeatherMapping page = null;
        DataManager dm = ((ApplicationImpl) d.app).getComponent().getDataManager();
        // Waits up to 60 one-second steps until page 0 is stored with hourly data.
        for (int i = 0; i < 60 && (page == null || page.getHours().isEmpty()); i++) {
            d.waitSeconds(1);
            page = dm.getLocationDataById("0");
        }
        // First pass: Celsius, the "Kmh" label, and speeds divided by 1.
        checkScreens(page, true, "Kmh", 1f);

        // The map loads again only for newer weather, and a part of it that fails hides nothing.
        WebView map = section(SectionRadarView.class).findViewById(R.id.wind_radar);
        // The map's WebViewClient is kept; after an unrelated setting write it is still the same
        // object, so the map was not loaded again.
        WebViewClient client = shadowOf(map).getWebViewClient();
        dm.updateDailyNoti(true);
        d.settle();
        assertSame(client, shadowOf(map).getWebViewClient());
        // An error on a request outside the main frame must leave the map visible.
        client.onReceivedError(map, new WebResourceRequest() {
            public Uri getUrl() { return Uri.EMPTY; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, null);
        assertEquals(View.VISIBLE, map.getVisibility());
        // A page whose place isn't stored yet gets its photo section all the same.
        new SectionPhotoView(d.top()).setPlaceId(dm, "not stored");

        d.tap("open_setting");
        d.tap("cmd_unit");
        d.tap("temp_f");
        d.tap("format_knots");
        d.tap("cmd_ok");
        d.back();
        assertTrue(d.top() instanceof MainActivity);
        // Second pass: Fahrenheit, "Knots", and 1.852 km/h per knot, so 36 km/h shows as 19.
        checkScreens(page, false, "Knots", 1.852f);
    }

    /**
     * Compares only the rows laid out, child i against stored item i, which holds while each list
     * is scrolled to its top.
     */
    private void checkScreens(LocationWeatherMapping page, boolean c, String wind, float perKmh) {
        open(SectionHourlyView.class, R.id.cmd_detail);
        assertTrue(d.top() instanceof HourlyActivity);
        List<HourMapping> hours = page.getHours();
        RecyclerView list = d.top().findViewById(R.id.recycleview_hourly);
        assertEquals(hours.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            HourMapping h = hours.get(i);
            // A row shows a date header only when its date differs from the previous hour's date;
            // the first row always has one, titled "Today".
            boolean newDate = i == 0 || !date(h).equals(date(hours.get(i - 1)));
            assertEquals(newDate, row.findViewById(R.id.section_title).isShown());
            assertEquals("" + Math.round(c ? h.getTemperature().getValueUnitC() : h.getTemperature().getValueUnitF()),
                    text(row, R.id.current_value));
            assertEquals(h.getIconPhrase(), text(row, R.id.weather_summary));
            assertEquals(h.getPrecipitationProbability() + " %", text(row, R.id.preciptation_pecent));
            // Wind is the km/h speed divided by perKmh and rounded, shown after a leading space.
            assertEquals(" " + Math.round(h.getWindRealm().getSpeedUnit_KMH() / perKmh), text(row, R.id.wind_value));
            assertEquals(wind, text(row, R.id.wind_unit));
        }
        assertEquals("Today", text(list.getChildAt(0), R.id.section_title));
        d.tap("action_back");
        assertTrue(d.top() instanceof MainActivity);

        open(SectionForeCastView.class, R.id.section_7_days);
        list = d.top().findViewById(R.id.recycleview_daily);
        assertTrue(d.top() instanceof DailyActivity);
        assertEquals(page.getDays().size(), list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            FullDayMapping day = page.getDays().get(i);
            assertEquals("" + Math.round(c ? day.getMaxTemp().getValueUnitC() : day.getMaxTemp().getValueUnitF()),
                    text(list.getChildAt(i), R.id.max_temp_value));
            assertEquals("" + Math.round(c ? day.getMinTemp().getValueUnitC() : day.getMinTemp().getValueUnitF()),
                    text(list.getChildAt(i), R.id.min_temp_value));
        }
        d.tap("action_back");

        // A touch-up on the radar map opens RadarActivity, which loads the
        // WeatherUtils.getWindyUrl address for page 0's coordinates.
        WebView map = section(SectionRadarView.class).findViewById(R.id.wind_radar);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        d.settle();
        assertTrue(d.top() instanceof RadarActivity);
        assertEquals(WeatherUtils.getWindyUrl(page.getLat(), page.getLng()),
                shadowOf((WebView) d.top().findViewById(R.id.wind_radar_detail)).getLastLoadedUrl());
        assertTrue(WeatherUtils.getWindyUrl(page.getLat(), page.getLng()).contains("48.85,2.35,"));
        d.tap("action_back");
        assertTrue(d.top() instanceof MainActivity);
    }

    /**
     * Groups hours by the local calendar date of their timestamps.
     */
    private static LocalDate date(HourMapping h) {
        return new DateTime(h.getDateTime()).toLocalDate();
    }

    @Test
    public void hourlyRowsShowEachSpeedCodeAndADateHeaderOnlyWhenTheDateChanges() {
        // The expected text for speed codes 1 to 6 at 36 km/h: 36, 36, 22 mph, 10 m/s, 19 knots
        // and 33 ft/s, each after a space.
        String[] values = {" 36", " 36", " 22", " 10", " 19", " 33"};
        String[] units = {"Kmh", "Kph", "Mph", "Ms", "Knots", "ft/s"};
        // Four hours starting at 22:00 on January 1 cross midnight after the second, so headers
        // fall on rows 0 and 2, dated January 1 and January 2.
        DateTime start = new DateTime(2030, 1, 1, 22, 0);
        List<HourMapping> hours = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            WindMapping w = new WindMapping(36, SpeedUtils.kmh2Kph(36), SpeedUtils.kmh2Mph(36), SpeedUtils.kmh2Ms(36),
                    SpeedUtils.kmh2Beau(36), SpeedUtils.kmh2Fts(36), "N");
            hours.add(new HourMapping(0, 1, "Sunny", new TempMapping(20, 68), new TempMapping(19, 66), w, 10,
                    start.plusHours(i).toString()));
        }
        Application app = RuntimeEnvironment.getApplication();
        for (int code = 1; code <= 6; code++) {
            // The fourth UnitsSettingMapping argument is the speed code under test.
            RecyclerView.Adapter a = new HourlyDetailAdapter(app, new ArrayList<>(hours),
                    new SettingMapping(1, null, null, null, new UnitsSettingMapping(true, true, true, code, true, 1), null, null, 0));
            for (int i = 0; i < 4; i++) {
                // Each row gets a new holder bound directly, without a RecyclerView to lay it out.
                RecyclerView.ViewHolder h = a.createViewHolder(new FrameLayout(app), 0);
                a.bindViewHolder(h, i);
                assertEquals(values[code - 1], text(h.itemView, R.id.wind_value));
                assertEquals(units[code - 1], text(h.itemView, R.id.wind_unit));
                assertEquals(i == 0 || i == 2, h.itemView.findViewById(R.id.section_title).getVisibility() == View.VISIBLE);
                if (i % 2 == 0) assertEquals(i == 0 ? "January 1, 2030" : "January 2, 2030", text(h.itemView, R.id.section_title));
            }
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the button inside the first view of the section's type on the top activity, then lets
     * the driver settle.
     */
    private void open(Class<? extends View> section, int button) {
        section(section).findViewById(button).performClick();
        d.settle();
    }

    private View section(Class<? extends View> type) {
        return find(d.top().getWindow().getDecorView(), type);
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null if there is none.
     */
    private static View find(View v, Class<? extends View> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
