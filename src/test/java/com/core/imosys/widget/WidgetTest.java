/*
 * A Robolectric test that places four home-screen widgets through a shadowed AppWidgetManager,
 * drives the app with AppDriver to a located forecast, and checks each widget's texts against the
 * stored data of location "0" in the chosen temperature unit. The Host shadow sends each
 * provider-wide update to every id placed for that provider, so the views that getViewFor reads
 * receive the app's pushes. A settings change switches the unit, and a reload at a new place moves
 * the data. Fresh provider objects then handle a periodic update followed by a delete, after which
 * a further reload must leave the shown texts as they were.
 */
package com.core.imosys.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.core.imosys.AppDriver;
import com.core.imosys.ApplicationImpl;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.TempMapping;
import com.core.ssvapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The four home-screen widgets placed with page 0 loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.Host.class)
public class WidgetTest {
    private final AppDriver d = new AppDriver(System.out);
    private ShadowAppWidgetManager host;
    /**
     * Ids from createWidget in the order 1x1, 4x1_1, 4x1_2, 4x1_3; a slot left at 0 was never
     * placed, and tearDown skips it.
     */
    private final int[] widgets = new int[4];

    /** The home screen: an update for a provider reaches each of its placed widgets. */
    @Implements(AppWidgetManager.class)
    public static class Host extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Looks up the ids placed for the provider and uses the id-array overload, so each
            // placed widget gets the views.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    @After
    public void tearDown() {
        // Deletes each widget through the provider bound to its id, and does so even after a
        // failing assertion, before the driver's server stops.
        for (int w : widgets) if (w != 0) host.getAppWidgetProviderFor(w).onDeleted(d.app, new int[]{w});
        d.stopServer();
    }

    private String text(int widget, int id) {
        return ((TextView) host.getViewFor(widget).findViewById(id)).getText().toString();
    }

    private static String deg(TempMapping t, boolean c) {
        // Rounds the stored value in the chosen unit to a whole degree and appends the degree
        // sign: 21.6 shows as "22°".
        return Math.round(c ? t.getValueUnitC() : t.getValueUnitF()) + "\u00B0";
    }

    private LocationWeatherMapping page0() {
        // Location "0" is page 0, the page every widget is expected to mirror.
        return ((ApplicationImpl) d.app).getComponent().getDataManager().getLocationDataById("0");
    }

    private void assertShowPageZero(boolean c) {
        LocationWeatherMapping m = page0();
        assertEquals(m.getPlace(), text(widgets[0], R.id.location));
        assertEquals(deg(m.getCurrentTemp(), c), text(widgets[0], R.id.current_temp));
        assertEquals(deg(m.getCurrentTemp(), c), text(widgets[1], R.id.current_temp));
        assertEquals(deg(m.getDays().get(0).getMaxTemp(), c) + "/" + deg(m.getDays().get(0).getMinTemp(), c),
                text(widgets[1], R.id.max_min_temp_day));
        assertEquals(deg(m.getHours().get(0).getTemperature(), c), text(widgets[2], R.id.temp_value_1));
        // Day index 4 is checked in the 4x1_3 slot dOfm_value_5, so the fifth slot holds the fifth
        // day.
        assertEquals(deg(m.getDays().get(4).getMaxTemp(), c) + "/" + deg(m.getDays().get(4).getMinTemp(), c),
                text(widgets[3], R.id.dOfm_value_5));
    }

    @Test
    public void widgetsShowPageZeroInTheChosenUnitAndFollowIt() throws Exception {
        d.firstRun();
        d.locate(48.85, 2.35);
        // The widgets are placed only after a location has been found, so their first update
        // already has page 0 data.
        host = shadowOf(AppWidgetManager.getInstance(d.app));
        widgets[0] = host.createWidget(WidgetProvider1x1.class, R.layout.widget_1x1);
        widgets[1] = host.createWidget(WidgetProvider4x1_1.class, R.layout.widget_4x1_1);
        widgets[2] = host.createWidget(WidgetProvider4x1_2.class, R.layout.widget_4x1_2);
        widgets[3] = host.createWidget(WidgetProvider4x1_3.class, R.layout.widget_4x1_3);
        assertShowPageZero(true);

        // Switches to Fahrenheit through the settings screen; the widgets must follow without a
        // reload.
        d.tap("open_setting");
        d.tap("cmd_unit");
        d.tap("temp_f");
        d.tap("cmd_ok");
        assertShowPageZero(false);

        d.back();
        d.locate(1.35, 103.82);
        d.tap("cmd_reload");
        // The latitude check confirms that page 0 now holds the new place, so the next check
        // compares against the new data rather than the old.
        assertEquals(1.35, page0().getLat(), 1e-9);
        assertShowPageZero(false);

        // A periodic update reaches new provider objects and the removal yet others; removed, the widgets follow no more.
        for (int w : widgets) {
            Class<? extends AppWidgetProvider> provider = host.getAppWidgetProviderFor(w).getClass();
            provider.newInstance().onReceive(d.app,
                    new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{w}));
            provider.newInstance().onReceive(d.app,
                    new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, w));
        }
        // A snapshot of the four checked texts, taken before the data moves to a third place.
        String shown = shown();
        d.locate(78.22, 15.65);
        d.tap("cmd_reload");
        // This confirms that the reload did change page 0, so texts that match the snapshot mean
        // the removed widgets were not repainted.
        assertEquals(78.22, page0().getLat(), 1e-9);
        assertEquals(shown, shown());
    }

    private String shown() {
        return text(widgets[0], R.id.current_temp) + text(widgets[1], R.id.max_min_temp_day)
                + text(widgets[2], R.id.temp_value_1) + text(widgets[3], R.id.dOfm_value_5);
    }
}
