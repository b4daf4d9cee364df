/*
 * Starts weather jobs on command and keeps an ongoing notification in step with stored data. Each
 * load command creates a WeatherJob for one page, and the load-all command creates one per stored
 * location; the jobs write their results through AppDataManager. The service listens for changes
 * on the Realm instance, so each write rebuilds the notification from page "0" data and the
 * current settings. The notification object is built once in onCreate, then re-posted under a
 * fixed id, or cancelled when the ongoing setting is off.
 */
package com.core.imosys.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.data.AppDataManager;
import com.core.imosys.data.mapping.FullDayMapping;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.utils.AppConstants;
import com.core.imosys.utils.DateTimeUtils;
import com.core.imosys.utils.LogUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

public class WeatherService extends Service implements RealmChangeListener {

    /**
     * Fixed id, so each update replaces the same notification and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 1001;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private RemoteViews mRemoteView;

    @Inject
    AppDataManager appDataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
        // The listener covers the whole Realm, so any committed write, from any job, triggers
        // onChange.
        appDataManager.getRealm().addChangeListener(this);
        mRemoteView = new RemoteViews(getPackageName(), R.layout.layout_remote_ongoing);
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // createNotification must run before handleShowOnGoing, which sets views on mNotification.
        createNotification();
        handleShowOnGoing();
    }

    @Override
    public void onDestroy() {
        // Removed so the Realm stops calling back into a destroyed service.
        appDataManager.getRealm().removeChangeListener(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The command extra picks the action. HANDLE_ONGOING takes no action in this method;
            // the notification is refreshed by onCreate and by Realm changes.
            switch (intent.getStringExtra(AppConstants.EXTRA_COMMAND)) {
                case AppConstants.EXTRA_CMD_HANDLE_ONGOING:
                    break;

                case AppConstants.EXTRA_CMD_RELOAD_PAGE:
                    reloadPage(intent);
                    break;

                case AppConstants.EXTRA_CMD_LOAD_ALL:
                    loadAll();
                    break;

                case AppConstants.EXTRA_CMD_LOAD_PAGE:
                    loadPage(intent);
                    break;

            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, redelivering a
        // null intent, which the check above skips.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service, so binding returns no interface.
        return null;
    }

    private void loadAll() {
        List<LocationWeatherMapping> locationList = appDataManager.getLocations();
        if (locationList != null) {
            for (LocationWeatherMapping location : locationList) {
                // Jobs are not kept; each one runs on its own once constructed, and each stored
                // location gets one.
                new WeatherJob(appDataManager, this, location.getPageId());
            }
        }
    }

    private void reloadPage(Intent intent) {
        String pageId = intent.getStringExtra(AppConstants.EXTRA_PAGE_ID);
        LogUtils.LOG_E("onStartCommand page = " + pageId);
        if (pageId != null && !TextUtils.isEmpty(pageId)) {
            new WeatherJob(appDataManager, this, pageId);
        }
    }

    /**
     * Behaves like reloadPage: one WeatherJob for the page id, skipped when the id is null or
     * empty.
     */
    private void loadPage(Intent intent) {
        String pageId = intent.getStringExtra(AppConstants.EXTRA_PAGE_ID);
        LogUtils.LOG_E("onStartCommand page = " + pageId);
        if (pageId != null && !TextUtils.isEmpty(pageId)) {
            new WeatherJob(appDataManager, this, pageId);
        }
    }

    /**
     * CreateNotification with context intent.
     */
    private void createNotification() {
        // Built once. Later updates give it fresh views and re-post this same Notification.
        if (mNotification == null) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = getString(R.string.app_name);
                String channelDescription = getString(R.string.app_name);
                // On Android O and later a channel must exist before posting, and the builder
                // below uses the same channel id.
                NotificationChannel channel = new NotificationChannel("123456", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(channelDescription);
                mNotificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "123456");
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.logo_ioweather);
            builder.setContent(mRemoteView);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(false);
            builder.setOngoing(true);
            builder.setNumber(100);
            builder.setVibrate(new long[]{0L});
            mNotification = builder.build();
            // Assigns the flags outright, so the user cannot swipe the notification away.
            mNotification.flags = Notification.FLAG_NO_CLEAR
                    | Notification.FLAG_ONGOING_EVENT;
        }
    }

    @Override
    public void onChange(Object o) {
        // Rebuilds the notification on every Realm change, whatever was written.
        handleShowOnGoing();
    }

    /**
     * Updates the ongoing notification from the current location's data, or cancels it when disabled.
     */
    private void handleShowOnGoing() {
        LocationWeatherMapping data = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        if (settingMapping.getNotificationSetting().isOnGoing()) {
            // Fresh views each time, so the notification's actions don't pile up with every change.
            mRemoteView = new RemoteViews(getPackageName(), R.layout.layout_remote_ongoing);
            mNotification.contentView = mRemoteView;
            if (data != null) {
                try {
                    DateTimeZone dateTimeZone = getCurrentTimeZone(data, settingMapping);
                    LogUtils.LOG_VIEW("Update Widget");
                    // The current temperature is shown only when a time zone could be derived,
                    // that is, when the first day has an epoch date.
                    if (dateTimeZone != null) {
                        if (data.getCurrentTemp() != null) {
                            // Rounded to a whole degree in the chosen unit: for example, 23.6
                            // becomes "24 ".
                            mRemoteView.setTextViewText(R.id.current_temp, settingMapping.getUnitsSetting().isCDegreeUnit() ? Math.round(data.getCurrentTemp().getValueUnitC()) + " " : Math.round(data.getCurrentTemp().getValueUnitF()) + " ");
                        }
                    }
                    mRemoteView.setTextViewText(R.id.location, data.getPlace());
                    if (data.getDays() != null && data.getDays().size() > 0) {
                        if (data.getDays().get(0) != null) {
                            FullDayMapping day = data.getDays().get(0);
                            if (day != null) {
                                // Precipitation comes from the first day's getDay() part: a value
                                // of 40 shows the rain label followed by " 40%".
                                mRemoteView.setTextViewText(R.id.preciptation_pecent, getString(R.string.rain_label) + " " + data.getDays().get(0).getDay().getPrecipitationProbability() + "%");
                                if (day.getMaxTemp() != null) {
                                    mRemoteView.setTextViewText(R.id.temp_max, settingMapping.getUnitsSetting().isCDegreeUnit() ? Math.round(data.getDays().get(0).getMaxTemp().getValueUnitC()) + " " : Math.round(data.getDays().get(0).getMaxTemp().getValueUnitF()) + " ");
                                }
                                if (day.getMinTemp() != null) {
                                    mRemoteView.setTextViewText(R.id.temp_min, settingMapping.getUnitsSetting().isCDegreeUnit() ? Math.round(data.getDays().get(0).getMinTemp().getValueUnitC()) + " " : Math.round(data.getDays().get(0).getMinTemp().getValueUnitF()) + " ");
                                }
                            }
                        }
                    }

                    mRemoteView.setTextViewText(R.id.current_condition, data.getWeatherCurrentText());
                    mRemoteView.setImageViewResource(R.id.current_weather_icon, WeatherUtils.getIconWeather(this, data.getCurrentWeatherIcon(), false));
                } catch (Exception ex) {
                    LogUtils.LOG_VIEW("Show OnGoing " + ex.getMessage());
                }
            }
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        } else {
            // Turning the setting off removes the notification at the next change.
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Get current time zone from the first day's epoch date.
     */
    private DateTimeZone getCurrentTimeZone(LocationWeatherMapping data, SettingMapping settingMapping) {
        if (data != null && data.getDays() != null && data.getDays().size() > 0) {
            if (data.getDays().get(0).getEpochDate() != null) {
                // The offset comes from DateTimeUtils for the first day's epoch date and becomes a
                // fixed-offset zone.
                return DateTimeZone.forOffsetMillis(DateTimeUtils.getTimeZoneOffset(data.getDays().get(0).getEpochDate()));
            }
        }
        return null;
    }
}
