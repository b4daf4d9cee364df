/*
 * Checks the app's start under Robolectric: on the first run the language dialog, then the units
 * screen, then the main screen; a later launch goes straight to main. It also checks that leaving
 * the splash early starts nothing, that the first run repeats until a place is stored, and that
 * the language and units screens opened from settings store the choice and just close. The
 * driver's output is discarded, and dm reads the same data store the screens write.
 */
package com.core.imosys.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.AppDriver;
import com.core.imosys.data.DataManager;
import com.core.imosys.service.WeatherService;
import com.core.imosys.ui.dialog.language.LanguageDialog;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.ui.units.UnitsActivity;
import com.core.ssvapp.R;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: splash, then on the first run the language dialog and the units screen, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private final AppDriver d = new AppDriver(new PrintStream(OutputStream.nullOutputStream()));
    private final DataManager dm = ((ApplicationImpl) d.app).getComponent().getDataManager();

    @After
    public void tearDown() {
        d.stopServer();
    }

    private List<Class<?>> screens() {
        // Classes of the activities held in the driver's stack, in the stack's order.
        return d.stack.stream().map(c -> c.get().getClass()).collect(Collectors.toList());
    }

    @Test
    public void firstRunAsksLanguageAndUnitsThenOpensMainAndALaterRunOpensMain() throws Exception {
        d.startServer();
        d.launch();
        assertEquals(Arrays.asList(LanguageDialog.class), screens());
        // On the first run the dialog has no cancel button, and back leaves it open, since the
        // taps that follow still find its views.
        assertNull(d.find("cmd_cancel"));
        d.back();
        d.tap("Deutsch");
        d.tap("cmd_ok");
        assertEquals(Arrays.asList(UnitsActivity.class), screens());
        // Likewise the first-run units screen has no back button, and back keeps it open.
        assertNull(d.find("action_back"));
        d.back();
        d.tap("temp_f");
        d.tap("cmd_ok");
        assertEquals(Arrays.asList(MainActivity.class), screens());
        // Choosing Deutsch stores "de-de", and choosing °F stores false for the Celsius flag.
        assertEquals("de-de", dm.getSetting().getLanguageSetting().getCurrentLangCode());
        assertFalse(dm.getSetting().getUnitsSetting().isCDegreeUnit());

        d.relaunch();
        assertEquals(Arrays.asList(MainActivity.class), screens());
        Activity main = d.top();
        // Two back presses on main, then a settle, leave the stack empty.
        main.onBackPressed();
        main.onBackPressed();
        d.settle();
        assertTrue(d.stack.isEmpty());
    }

    @Test
    public void leavingTheSplashWithinItsDelayOpensNothing() {
        // The splash is destroyed before its delay runs out; idling the main looper for 4 seconds
        // would run any start it had posted, and none is found.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(d.app).getNextStartedActivity());
    }

    @Test
    public void firstRunLastsUntilAPlaceIsStored() {
        d.launch();
        d.tap("Deutsch");
        d.tap("cmd_ok");
        d.relaunch();
        // Without a stored place the relaunch shows the language dialog again, with the earlier
        // choice still checked.
        assertEquals(Arrays.asList(LanguageDialog.class), screens());
        assertTrue(((RadioButton) d.find("Deutsch")).isChecked());
    }

    @Test
    public void languageAndUnitsFromSettingsStoreAndJustClose() {
        // Built with a plain intent, as settings opens it; in that case the cancel button is
        // shown.
        Activity lang = Robolectric.buildActivity(LanguageDialog.class, new Intent(d.app, LanguageDialog.class)).setup().get();
        assertTrue(lang.findViewById(R.id.cmd_cancel).isShown());
        // Checked id 0 marks the current choice; clicking the view with id 1 then stores "fr-fr".
        assertEquals(0, ((RadioGroup) lang.findViewById(R.id.group_language)).getCheckedRadioButtonId());
        lang.findViewById(1).performClick();
        lang.findViewById(R.id.cmd_ok).performClick();
        assertTrue(lang.isFinishing());
        assertEquals("fr-fr", dm.getSetting().getLanguageSetting().getCurrentLangCode());
        Intent next;
        // The loop's work is all in its condition: it takes started services one by one until it
        // reaches one for WeatherService.
        while ((next = shadowOf(d.app).getNextStartedService()) != null && !next.getComponent().getClassName().equals(WeatherService.class.getName())) { }
        // A language change asks WeatherService to load all pages.
        assertEquals("EXTRA_CMD_LOAD_ALL", next.getStringExtra("EXTRA_COMMAND"));

        Activity units = Robolectric.buildActivity(UnitsActivity.class, new Intent(d.app, UnitsActivity.class)).setup().get();
        assertTrue(units.findViewById(R.id.action_back).isShown());
        units.findViewById(R.id.temp_f).performClick();
        units.findViewById(R.id.cmd_ok).performClick();
        assertTrue(units.isFinishing());
        assertFalse(dm.getSetting().getUnitsSetting().isCDegreeUnit());
        // Opened from settings, confirming units closes the screen without starting another
        // activity.
        assertNull(shadowOf(d.app).getNextStartedActivity());
    }
}
