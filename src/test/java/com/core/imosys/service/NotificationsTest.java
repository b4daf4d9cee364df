/*
 * Checks the ongoing notification (id 1001) and the daily reminder (id 100) as they are switched
 * on the notification settings screen after a first run that located page 0. The driver-based
 * tests call firstRunToNotificationSettings first, because it sets the data manager and the
 * notification and alarm shadows that the helpers read. The reminder is driven by sending the
 * scheduled alarm's PendingIntent and by a boot broadcast after all alarms are cleared. The last
 * test calls NotificationScheduler.setReminder directly to check which day the first alarm lands
 * on.
 */
package com.core.imosys.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.core.imosys.AppDriver;
import com.core.imosys.ApplicationImpl;
import com.core.imosys.alarm.AlarmReceiver;
import com.core.imosys.alarm.NotificationScheduler;
import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.ssvapp.R;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The ongoing notification and the daily reminder, from the app's notification settings, with page 0 loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final AppDriver d = new AppDriver(System.out);
    private DataManager dm;
    private ShadowNotificationManager nm;
    private ShadowAlarmManager am;

    @After
    public void tearDown() {
        d.stopServer();
    }

    /**
     * Opens settings, then the notification settings, so the tests can tap the switches there.
     */
    private void firstRunToNotificationSettings() throws Exception {
        d.firstRun();
        d.locate(48.85, 2.35);
        dm = ((ApplicationImpl) d.app).getComponent().getDataManager();
        nm = shadowOf((NotificationManager) d.app.getSystemService(Context.NOTIFICATION_SERVICE));
        am = shadowOf((AlarmManager) d.app.getSystemService(Context.ALARM_SERVICE));
        d.tap("open_setting");
        d.tap("cmd_notification");
    }

    /**
     * Applies the notification's RemoteViews into a throwaway parent and reads the trimmed text of
     * one view.
     */
    private String text(Notification n, int id) {
        return ((TextView) n.contentView.apply(d.app, new FrameLayout(d.app)).findViewById(id)).getText().toString().trim();
    }

    /**
     * The posted ongoing notification must match stored page 0: the rounded Celsius temperature,
     * the place name and the condition text.
     */
    private void assertOngoingShowsPageZero() {
        LocationWeatherMapping m = dm.getLocationDataById("0");
        Notification n = nm.getNotification(1001);
        assertEquals(String.valueOf(Math.round(m.getCurrentTemp().getValueUnitC())), text(n, R.id.current_temp));
        assertEquals(m.getPlace(), text(n, R.id.location));
        assertEquals(m.getWeatherCurrentText(), text(n, R.id.current_condition));
    }

    /**
     * Measures the RemoteViews by writing them to a Parcel; if new views were added on top of old
     * ones, this size would grow.
     */
    private static int size(RemoteViews views) {
        Parcel parcel = Parcel.obtain();
        views.writeToParcel(parcel, 0);
        int size = parcel.dataSize();
        parcel.recycle();
        return size;
    }

    @Test
    public void ongoingShowsPageZeroFollowsALoadAndGoesWhenSwitchedOff() throws Exception {
        firstRunToNotificationSettings();
        // Nothing is posted until the ongoing switch is turned on.
        assertNull(nm.getNotification(1001));
        d.tap("sw_on_go");
        assertOngoingShowsPageZero();
        // A write that leaves page 0 as it was renders the same views again, not more of them.
        int size = size(nm.getNotification(1001).contentView);
        d.tap("sw_daily");
        assertEquals(size, size(nm.getNotification(1001).contentView));

        // Two backs return to the main screen, where page 0 is given new coordinates and reloaded,
        // and the notification must follow the new data.
        d.back();
        d.back();
        d.locate(1.35, 103.82);
        d.tap("cmd_reload");
        assertEquals(1.35, dm.getLocationDataById("0").getLat(), 1e-9);
        assertOngoingShowsPageZero();

        // Once the system stops the service, a write no longer posts the notification.
        d.services.remove(WeatherService.class).destroy();
        ((NotificationManager) d.app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1001);
        // With the service destroyed and its notification cancelled, a later setting write must
        // not post it again.
        dm.updateDailyNoti(false);
        d.settle();
        assertNull(nm.getNotification(1001));

        d.tap("open_setting");
        d.tap("cmd_notification");
        // Ongoing was still on, so this tap switches it off and nothing is posted.
        d.tap("sw_on_go");
        assertNull(nm.getNotification(1001));
    }

    @Test
    public void reminderPostsPageZeroOnlyWhileOnAndBootSetsItAgain() throws Exception {
        firstRunToNotificationSettings();
        // Turning daily on schedules an alarm; firing it posts reminder 100, titled with page 0's
        // place, with text that starts with the rounded Celsius temperature and a degree sign.
        d.tap("sw_daily");
        ScheduledAlarm alarm = am.peekNextScheduledAlarm();
        fire(alarm);
        LocationWeatherMapping m = dm.getLocationDataById("0");
        Notification n = nm.getNotification(100);
        assertEquals(m.getPlace(), n.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(n.extras.getString(Notification.EXTRA_TEXT).startsWith(Math.round(m.getCurrentTemp().getValueUnitC()) + "\u00B0 "));
        // A boot after all alarms are cleared must schedule the same trigger time again.
        boot();
        assertEquals(alarm.triggerAtTime, am.getNextScheduledAlarm().triggerAtTime);

        // With daily off, firing the old alarm posts nothing, and a boot schedules no alarm.
        d.tap("sw_daily");
        ((NotificationManager) d.app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(100);
        fire(alarm);
        assertNull(nm.getNotification(100));
        boot();
        assertEquals(0, am.getScheduledAlarms().size());
    }

    /**
     * Sends the alarm's PendingIntent as the system would, then lets the driver run the work that
     * results.
     */
    private void fire(ScheduledAlarm alarm) throws Exception {
        alarm.operation.send();
        d.settle();
    }

    /**
     * Clears alarms first, so the assertion that follows sees only what the boot handling
     * scheduled.
     */
    private void boot() {
        ((AlarmManager) d.app.getSystemService(Context.ALARM_SERVICE)).cancelAll();
        d.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        d.settle();
    }

    @Test
    public void reminderTimeAlreadyPastTodayStartsTomorrow() {
        Context app = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        long now = System.currentTimeMillis();
        // Seconds are dropped when only the hour and minute are passed: at 12:00:30, the
        // minute-back time becomes 11:59 and fires about 23 h 58.5 min later, while the time two
        // minutes ahead becomes 12:02 and fires 90 s later.
        for (long offset : new long[]{-60000, 120000}) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(now + offset);
            NotificationScheduler.setReminder(app, AlarmReceiver.class, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
            long in = shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime - now;
            assertTrue(offset < 0 ? in > 23 * 3600000L && in <= 24 * 3600000L : in > 0 && in <= offset);
        }
    }
}
