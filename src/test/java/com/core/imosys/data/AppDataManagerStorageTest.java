/*
 * Checks that AppDataManager keeps places and settings in Realm and that a second manager reads
 * them back the same way, so a second manager stands in for a restart. The first test adds page 0
 * and three named places one second apart on the main looper clock. It then checks their order,
 * lookup, removal and what a new manager reads. The second test counts Realm change notifications
 * across setting writes, then reads every saved value back through a fresh manager.
 */
package com.core.imosys.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.core.imosys.data.mapping.FeatureSettingMapping;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.data.mapping.UnitsSettingMapping;
import com.core.imosys.data.prefs.AppPreferencesHelper;
import com.core.imosys.data.realm.AppRealmHelper;
import com.core.imosys.utils.AppConstants;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataManagerStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** As the app's graph builds it; each call is also what a fresh process would build. */
    private AppDataManager newDataManager() {
        // Each manager gets its own preferences and Realm helpers over the same application
        // context, so data written through one is visible to the next.
        return new AppDataManager(context, new AppPreferencesHelper(context, AppConstants.PREF_NAME), null,
                new AppRealmHelper(context));
    }

    /**
     * Collects page ids in the order getLocations returns them, so a list comparison checks the
     * ordering as well as the content.
     */
    private static List<String> pageIds(DataManager dataManager) {
        List<String> ids = new ArrayList<>();
        for (LocationWeatherMapping location : dataManager.getLocations()) ids.add(location.getPageId());
        return ids;
    }

    @Test
    public void placesAreListedOldestFirstFoundRemovedAndKeptAcrossRestart() {
        AppDataManager dataManager = newDataManager();
        // A null place added as the current-location page is listed under page id "0", as the next
        // assertion shows.
        dataManager.addNewPlace(null, true);
        for (String id : new String[]{"hanoi", "paris", "oslo"}) {
            // Advancing the main looper clock a second before each add gives the places distinct,
            // increasing add times, which fixes the oldest-first order expected below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            dataManager.addNewPlace(new Place(id, "City " + id, new LatLng(10, 20)), false);
        }
        assertEquals(Arrays.asList("0", "hanoi", "paris", "oslo"), pageIds(dataManager));
        assertTrue(dataManager.isPlaceExist("paris"));
        assertFalse(dataManager.isPlaceExist("rome"));
        assertEquals("City paris", dataManager.getLocationDataOb("paris").blockingFirst().getPlace());
        // An id that was never added yields an observable that completes without emitting
        // anything, rather than an error.
        dataManager.getLocationDataOb("rome").test().assertNoValues().assertComplete();

        dataManager.removePlace("paris");
        assertEquals(Arrays.asList("0", "hanoi", "oslo"), pageIds(dataManager));
        // A new manager reads the place back with its name and longitude, as a restarted process
        // would.
        LocationWeatherMapping oslo = newDataManager().getLocationDataById("oslo");
        assertEquals("City oslo", oslo.getPlace());
        assertEquals(20, oslo.getLng(), 0);
        // The removal is stored too: a fresh manager sees the shortened list in the same order.
        assertEquals(Arrays.asList("0", "hanoi", "oslo"), pageIds(newDataManager()));
    }

    @Test
    public void settingsAreCreatedOnceReadBackAsSavedAndEachWriteIsHeard() {
        AppDataManager dataManager = newDataManager();
        // A one-element array lets the lambda increment a counter it captures.
        int[] heard = {0};
        RealmChangeListener<Realm> listener = realm -> heard[0]++;
        dataManager.getRealm().addChangeListener(listener);

        dataManager.initSetting();
        assertEquals("en-us", dataManager.getSetting().getLanguageSetting().getCurrentLangCode());
        dataManager.updateUnits(false, false, false, 3, false, 2);
        // Calling initSetting again must not overwrite what updateUnits saved, since the later
        // read still finds those unit values.
        dataManager.initSetting();
        dataManager.updateFeatures(true, false, true, false, true, false, true, false, true, false);
        dataManager.updateLanguage("fr-fr");
        dataManager.updateTimeJob(120);
        dataManager.updateDailyNoti(true);
        dataManager.updateOnGoingNoti(true);
        // Realm change listeners are delivered through the main looper, so it is drained before
        // the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Seven writes are heard: one from the first initSetting, one from updateUnits, five from
        // the later updates, and none from the repeated initSetting.
        assertEquals(7, heard[0]);

        SettingMapping setting = newDataManager().getSetting();
        UnitsSettingMapping units = setting.getUnitsSetting();
        // The flags are checked in the order Celsius, 12-hour, precipitation and km/h, and all are
        // false as passed to updateUnits.
        assertArrayEquals(new boolean[]{false, false, false, false},
                new boolean[]{units.isCDegreeUnit(), units.is12HFormat(), units.isPreciptitation(), units.isKmh()});
        assertEquals(3, units.getSpeed());
        assertEquals(2, units.getPressure());
        FeatureSettingMapping f = setting.getFeatureSetting();
        // The feature flags alternate true and false in the same order in which they were passed
        // to updateFeatures.
        assertArrayEquals(new boolean[]{true, false, true, false, true, false, true, false, true, false},
                new boolean[]{f.isPhotos(), f.isDetail(), f.isNext24h(), f.isNext7days(), f.isPreciptation(),
                        f.isAirquality(), f.isSun(), f.isMoon(), f.isRadar(), f.isWind()});
        assertEquals("fr-fr", setting.getLanguageSetting().getCurrentLangCode());
        assertEquals(120, setting.getUpdateSetting().getUpdateTime());
        assertTrue(setting.getNotificationSetting().isDaily());
        assertTrue(setting.getNotificationSetting().isOnGoing());
    }
}
