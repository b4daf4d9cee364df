/*
 * Draws the 4x1 clock-and-weather widget from the record with id "0": local time and date at the
 * stored location, the current temperature, today's max/min and an icon. onUpdate injects the data
 * manager, resets the shared static listener and timer, registers itself with Realm and calls
 * updateWidget; Realm changes call updateWidget again. updateWidget starts a Timer that rewrites
 * only the time and date, and onDeleted removes both the listener and the timer. The Realm
 * callback and the timer thread share one RemoteViews, guarded by the instance lock.
 */
package com.core.imosys.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.data.AppDataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.utils.DateTimeUtils;
import com.core.imosys.utils.LogUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

public class WidgetProvider4x1_1 extends AppWidgetProvider implements RealmChangeListener {

    @Inject
    AppDataManager appDataManager;
    private RemoteViews remoteViews;
    private ComponentName componentName;
    /**
     * It is static so a later instance can cancel the timer an earlier instance started; null
     * means no timer is running.
     */
    private static Timer timer;
    private Context mContext;
    /**
     * Each broadcast reaches a new provider object; the one listening to the Realm is kept here, so
     * that the next update and onDeleted can remove it.
     */
    private static WidgetProvider4x1_1 sListener;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_1);
        componentName = new ComponentName(context, WidgetProvider4x1_1.class);
        // This instance takes the place of the previous listener, whose timer pushes its own views.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        // Cancelling here lets the updateWidget call below start a fresh timer bound to this
        // instance's views and data.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        appDataManager.getRealm().addChangeListener(this);
        mContext = context;
        updateWidget();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // The listener is the object that ran the last onUpdate, not this one.
        if (sListener != null)
            sListener.appDataManager.getRealm().removeChangeListener(sListener);
        sListener = null;
        // Stops the timer started in updateWidget. Clearing the field lets a later update start a
        // new one.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onChange(Object element) {
        updateWidget();
    }

    /**
     * Synchronized on this instance, the lock the timer task also takes, so the two never edit
     * remoteViews at once. If the record is missing, nothing is pushed and no timer starts.
     */
    private synchronized void updateWidget() {
        LocationWeatherMapping data = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        if (data != null) {


            // getCurrentTime writes the time text as a side effect and returns the location's
            // offset in milliseconds, or 0 when there is no day data; the date text then uses that
            // offset.
            int offsetValue = getCurrentTime(data, settingMapping);

            String date = DateTimeUtils.getDateTime(mContext, offsetValue);
            remoteViews.setTextViewText(R.id.current_date, date);

            boolean isCDegree = settingMapping.getUnitsSetting().isCDegreeUnit();

            if (data.getCurrentTemp() != null) {
                String temp = (isCDegree ? Math.round(data.getCurrentTemp().getValueUnitC()) : Math.round(data.getCurrentTemp().getValueUnitF())) + "\u00B0";
                remoteViews.setTextViewText(R.id.current_temp, temp);
            }

            // Today's max/min comes from the first day entry, and a missing side stays "--", so a
            // max of 30.4 °C with no min shows "30°/--".
            if (data.getDays() != null && data.getDays().size() > 0) {
                String maxDay = "--";
                String minDay = "--";

                if (data.getDays().get(0).getMaxTemp() != null) {
                    maxDay = (isCDegree ? Math.round(data.getDays().get(0).getMaxTemp().getValueUnitC()) : Math.round(data.getDays().get(0).getMaxTemp().getValueUnitF())) + "\u00B0";
                }
                if (data.getDays().get(0).getMinTemp() != null) {
                    minDay = (isCDegree ? Math.round(data.getDays().get(0).getMinTemp().getValueUnitC()) : Math.round(data.getDays().get(0).getMinTemp().getValueUnitF())) + "\u00B0";
                }
                String detailsDay = maxDay + "/" + minDay;
                remoteViews.setTextViewText(R.id.max_min_temp_day, detailsDay);
            }

            // The icon is set on every call in which the record exists, whether or not a
            // temperature is present.
            if (mContext != null) {
                remoteViews.setImageViewResource(R.id.current_weather_icon, WeatherUtils.getIconWeather(mContext, data.getCurrentWeatherIcon(), false));
            }

            // At most one timer, of the listening instance: first run after 5 s, then every 10 s.
            // It keeps the data and settingMapping objects from this call rather than rereading
            // them.
            if (timer == null) {
                timer = new Timer();
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the timer's own thread. It edits the same remoteViews, locked
                        // against updateWidget, and pushes to all instances of this provider.
                        synchronized (WidgetProvider4x1_1.this) {
                            int offsetTimeValue = getCurrentTime(data, settingMapping);
                            LogUtils.LOG_VIEW("Update Widget");
                            String currentDateTime = DateTimeUtils.getDateTime(mContext, offsetTimeValue);
                            remoteViews.setTextViewText(R.id.current_date, currentDateTime);
                            AppWidgetManager.getInstance(mContext).updateAppWidget(componentName, remoteViews);
                        }
                    }
                }, 5000, 10000);
            }

            // Updating by ComponentName sends these views to every placed widget of this provider.
            AppWidgetManager.getInstance(mContext).updateAppWidget(componentName, remoteViews);
        }
    }

    /**
     * Takes the zone from the first day's epoch date; forOffsetMillis(25200000) gives a fixed
     * +07:00 zone. Without an epoch date the zone stays null and the offset is 0.
     */
    private int getCurrentTime(LocationWeatherMapping data, SettingMapping settingMapping) {
        int offsetTimeValue = 0;
        DateTimeZone timeZone = null;
        if (data != null && data.getDays() != null && data.getDays().size() > 0 && data.getDays().get(0).getEpochDate() != null) {
            offsetTimeValue = DateTimeUtils.getTimeZoneOffset(data.getDays().get(0).getEpochDate());
            timeZone = DateTimeZone.forOffsetMillis(offsetTimeValue);
        }

        // The 12-hour flag from settings picks the time format. The text goes straight into
        // remoteViews, so each caller holds this instance's lock, as both current callers do.
        String time = DateTimeUtils.getCurrentTime(mContext, settingMapping.getUnitsSetting().is12HFormat(), timeZone);
        remoteViews.setTextViewText(R.id.current_time, time);

        return offsetTimeValue;
    }
}
