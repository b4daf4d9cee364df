/*
 * Schedules and posts the daily reminder: setReminder arms a repeating broadcast to a receiver
 * class, and that receiver calls showNotification to post the weather line. Both use the fixed ID
 * 100. Setting the reminder again for the same class replaces the earlier alarm, and each new
 * notification replaces the one shown.
 */
package com.core.imosys.alarm;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.core.ssvapp.R;

import java.util.Calendar;

public final class NotificationScheduler {

    private static final int DAILY_REMINDER_ID = 100;
    // The channel WeatherService creates for the ongoing notification.
    private static final String CHANNEL_ID = "123456";

    private NotificationScheduler() {
    }

    /**
     * Sets (or replaces) a daily alarm at hour:min that broadcasts to cls; a time already past
     * today starts tomorrow.
     */
    public static void setReminder(Context context, Class<?> cls, int hour, int min) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, min);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // A time equal to or before now moves a day ahead; at 09:30, hour 8 and min 0 give today
        // 08:00, already past, so the first alarm is tomorrow at 08:00.
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.DATE, 1);
        }
        // The same request code, target class and FLAG_UPDATE_CURRENT yield the same
        // PendingIntent, so AlarmManager replaces any alarm already set with it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_ID,
                new Intent(context, cls), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Posts the reminder notification; a tap opens the activity cls.
     */
    public static void showNotification(Context context, Class<?> cls, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a notification is not shown without a channel; creating one with an
        // existing ID still leaves a single channel, so doing it on every post is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, cls);
        // NEW_TASK is required because context may be a receiver rather than an activity;
        // CLEAR_TOP reuses an existing cls instance by closing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, DAILY_REMINDER_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_ioweather)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(DAILY_REMINDER_ID, builder.build());
    }
}
