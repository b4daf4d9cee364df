/*
 * Drives the settings screen under Robolectric and checks that each entry opens its screen and
 * that back or cancel returns to settings. It also checks that feature and unit choices change the
 * main page, that the update interval and language show in settings, that the daily reminder
 * schedules a repeating alarm, and that the update and units screens store their codes. The screen
 * tests go through AppDriver by view name; the last two build UpdateDialog and UnitsActivity
 * directly and click by resource id. The out buffer holds what the driver prints and is searched
 * for the links opened outside the app.
 */
package com.core.imosys.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.AppDriver;
import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.UnitsSettingMapping;
import com.core.imosys.ui.dialog.update.UpdateDialog;
import com.core.imosys.ui.units.UnitsActivity;
import com.core.imosys.utils.AppConstants;
import com.core.imosys.utils.PressureUtils;
import com.core.ssvapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final AppDriver d = new AppDriver(new PrintStream(out));

    @After
    public void stop() {
        d.stopServer();
    }

    /** A new user's first run with the offered choices, then the main screen's settings button. */
    private void openSettings(boolean located) throws Exception {
        d.firstRun();
        if (located) {
            // With a position the main page loads; section_air being present here shows the air
            // section is on before the feature test switches it off.
            d.locate(48.85, 2.35);
            assertNotNull(d.find("section_air"));
        }
        d.tap("open_setting");
    }

    private String top() {
        return d.top().getClass().getSimpleName();
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    private DataManager data() {
        return ((ApplicationImpl) d.app).getComponent().getDataManager();
    }

    @Test
    public void eachEntryOpensItsScreenAndItsBackButtonClosesIt() throws Exception {
        openSettings(false);
        // Each entry holds the id to tap, the simple class name expected on top, and the id that
        // closes that screen, separated by spaces.
        for (String entry : new String[]{"cmd_feature FeatureActivity action_back", "cmd_notification NotiAcitivity action_back",
                "cmd_alert AlertsActivity action_back", "cmd_update UpdateDialog cmd_cancel",
                "cmd_lang LanguageDialog cmd_cancel", "cmd_unit UnitsActivity action_back", "cmd_about AboutActivity action_back"}) {
            String[] w = entry.split(" ");
            d.tap(w[0]);
            assertEquals(w[1], top());
            if (w[1].equals("AboutActivity")) {
                assertEquals("About", text("screen_title"));
                assertEquals("Version: 2.0.6", text("version_name"));
            }
            d.tap(w[2]);
            assertEquals("MainSettingActivity", top());
        }
        // Privacy and rating open outside the app, so settings stays on top and only the driver's
        // printed targets show they were opened.
        d.tap("cmd_privacy");
        d.tap("cmd_rate");
        assertEquals("MainSettingActivity", top());
        assertTrue(out.toString().contains("opens outside the app: " + AppConstants.PRIVACY_POLICY_URL));
        assertTrue(out.toString().contains("opens outside the app: https://play.google.com/store/apps/details?id=com.core.ssvapp"));
        d.tap("action_back");
        assertEquals("MainActivity", top());
        d.tap("open_setting");
        // When billing fails, buying pro goes back to the main screen with an error toast.
        d.tap("cmd_pro");
        assertEquals("MainActivity", top());
        assertEquals("Error when billing. Please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageFollowsFeaturesAndUnits() throws Exception {
        openSettings(true);
        d.tap("cmd_feature");
        // Switches the air section off; its absence on the main page is checked below.
        d.tap("sw_air");
        d.tap("action_back");
        d.tap("cmd_unit");
        // Chooses °F, the 24-hour clock, mph and inHg, confirms, then goes back to the main
        // screen.
        for (String id : new String[]{"temp_f", "format_24", "format_mph", "format_inhg", "cmd_ok", "action_back"}) d.tap(id);
        assertEquals("MainActivity", top());
        assertNull(d.find("section_air"));
        assertNotNull(d.find("section_wind"));
        String page = d.screen();
        for (String shown : new String[]{"unit_real: F", "wind_unit: Mph", "pressure_unit: inHg"}) assertTrue(page.contains(shown));
        // (?s) lets .* cross line breaks; the time must be two digits, a colon and two digits,
        // then a line break, so no AM or PM suffix is allowed.
        assertTrue(page.matches("(?s).*today_current_time: \\d\\d:\\d\\d\n.*"));
        Matcher pressure = Pattern.compile("pressure_value: (\\S+)").matcher(page);
        assertTrue(pressure.find());
        float mBar = data().getLocationDataById("0").getPreesure().getmBar();
        // The shown pressure must be the stored mBar value converted to inHg, within 0.02 to allow
        // for the rounding in the shown text; 1013.25 mBar is about 29.92 inHg.
        assertEquals(PressureUtils.mBar2InHG(mBar), Float.parseFloat(pressure.group(1)), 0.02f);
        d.tap("open_nav");
        ViewGroup rows = d.top().findViewById(R.id.location_container);
        // The drawer row for page 0 uses the chosen °F as well.
        assertEquals("F", ((TextView) rows.getChildAt(0).findViewById(R.id.unit_real)).getText().toString());
    }

    @Test
    public void settingsShowTheNewIntervalAndLanguage() throws Exception {
        openSettings(false);
        // 30 minutes is the interval a new user starts with.
        assertEquals("30 minutes", text("current_time_update"));
        d.tap("cmd_update");
        d.tap("rd_2h");
        assertEquals("2 hours", text("current_time_update"));
        d.tap("cmd_lang");
        d.tap("Deutsch");
        d.tap("cmd_ok");
        assertEquals("MainSettingActivity", top());
        assertEquals("Deutsch", text("current_language"));
    }

    @Test
    public void reminderTimeFromThePickerIsShownAndScheduled() throws Exception {
        openSettings(false);
        d.tap("cmd_notification");
        d.tap("sw_daily");
        // Turning the daily reminder on schedules it at 08:00 before any time is picked.
        assertAlarmAt(8, 0);
        // Picks 00:05, then 21:05, checking the alarm after each; the hint keeps the last time in
        // 12-hour form, also after the screen is reopened.
        for (int[] t : new int[][]{{0, 5}, {21, 5}}) {
            d.tap("layout_time_pre");
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(t[0], t[1]);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            d.settle();
            assertAlarmAt(t[0], t[1]);
        }
        assertEquals("09:05 PM", text("sw_time_hint"));
        d.tap("action_back");
        d.tap("cmd_notification");
        assertEquals("09:05 PM", text("sw_time_hint"));
    }

    private void assertAlarmAt(int hour, int min) {
        // Checks the next alarm the shadow recorded: its hour and minute in the default time zone,
        // as minutes since midnight (21:05 gives 1265), a trigger after now and at most one day
        // ahead, and a repeat of one day.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) d.app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour * 60 + min, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    }

    /** Clicks, then lets the main looper run (the bound click handlers ignore a click until it has). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the tasks posted to the main looper, so a click handler that waits for them does
        // not ignore the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateChoicesStoreMinutes() {
        int[] ids = {R.id.rd_30, R.id.rd_1h, R.id.rd_2h, R.id.rd_3h};
        // Parallel to ids: clicking ids[i] must store minutes[i]; a fresh dialog for each choice
        // keeps the previous choice out of the result.
        int[] minutes = {30, 60, 120, 180};
        for (int i = 0; i < ids.length; i++) {
            Activity dialog = Robolectric.buildActivity(UpdateDialog.class).setup().get();
            click(dialog, ids[i]);
            assertTrue(dialog.isFinishing());
            assertEquals(minutes[i], data().getSetting().getUpdateSetting().getUpdateTime());
        }
    }

    @Test
    public void unitChoicesStoreTheirCodes() {
        int[] speeds = {R.id.format_kmh, R.id.format_kph, R.id.format_mph, R.id.format_ms, R.id.format_knots, R.id.format_fts};
        // Speeds are expected as codes 1 to 6 in list order, and pressures as 1 to 5; the sixth
        // pressure repeats mbar, so i % 5 + 1 expects 1 again at i = 5.
        int[] pressures = {R.id.format_mbar, R.id.format_inhg, R.id.format_psi, R.id.format_bar, R.id.format_mmhg, R.id.format_mbar};
        for (int i = 0; i < speeds.length; i++) {
            boolean odd = i % 2 == 1;
            Activity units = Robolectric.buildActivity(UnitsActivity.class).setup().get();
            // Odd rows pick the second choice of each two-way setting (°F, 24-hour, miles, inches)
            // and even rows the first; the stored booleans are false for odd rows and true for
            // even rows.
            for (int id : new int[]{speeds[i], pressures[i], odd ? R.id.temp_f : R.id.temp_c, odd ? R.id.format_24 : R.id.format_12,
                    odd ? R.id.format_mi : R.id.format_km, odd ? R.id.temp_in : R.id.temp_mm, R.id.cmd_ok}) {
                click(units, id);
            }
            UnitsSettingMapping stored = data().getSetting().getUnitsSetting();
            assertEquals(i + 1, stored.getSpeed());
            assertEquals(i % 5 + 1, stored.getPressure());
            assertEquals(!odd, stored.isCDegreeUnit());
            assertEquals(!odd, stored.is12HFormat());
            assertEquals(!odd, stored.isKmh());
            assertEquals(!odd, stored.isPreciptitation());
        }
    }
}
