/*
 * Fills the 4x1 hourly widget with six forecast slots from the record with id "0", giving each of
 * the first six hour entries a rounded temperature, an hour text and an icon. onUpdate injects the
 * data manager, builds the views, takes over the static Realm listener and calls updateWidget.
 * Later Realm changes call updateWidget again through onChange, and onDeleted removes the
 * listener.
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
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

public class WidgetProvider4x1_2 extends AppWidgetProvider implements RealmChangeListener {

    @Inject
    AppDataManager appDataManager;
    /**
     * These are set only in onUpdate, and updateWidget reads all of them.
     */
    private RemoteViews remoteViews;
    private Context mContext;
    private ComponentName componentName;
    /**
     * Each broadcast reaches a new provider object; the one listening to the Realm is kept here, so
     * that the next update and onDeleted can remove it.
     */
    private static WidgetProvider4x1_2 sListener;
    /**
     * Rebuilds all six slots from the current record on each call and pushes them in one update.
     */
    private void updateWidget() {
        LocationWeatherMapping data = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        // Requires more than five hour entries, so indexes 0 to 5 below exist; with fewer entries,
        // or no record, nothing is pushed and the widget keeps its previous views.
        if (data != null && data.getHours().size() > 5) {
            boolean isCDegree = settingMapping.getUnitsSetting().isCDegreeUnit();

            // Passed to DateTimeUtils.getTimeByZone to format each slot's hour text.
            boolean is12HFormat = settingMapping.getUnitsSetting().is12HFormat();

            // An exception inside the six slots is caught and dropped; slots filled before it keep
            // their new text, and the views are still pushed below.
            try {
                // This is slot 1 of 6; slots 2 to 6 repeat it with indexes 1 to 5 and view ids
                // ending _2 to _6. A null temperature skips the whole slot, hour and icon
                // included.
                if (data.getHours().get(0).getTemperature() != null) {
                    // For example, 18.6 °C rounds to "19°"; in Fahrenheit mode the F value is
                    // rounded instead.
                    String temp = isCDegree ? Math.round(data.getHours().get(0).getTemperature().getValueUnitC()) + "\u00B0" :
                            Math.round(data.getHours().get(0).getTemperature().getValueUnitF()) + "\u00B0";
                    String hour = DateTimeUtils.getTimeByZone(data.getHours().get(0).getDateTime(), is12HFormat);

                    remoteViews.setTextViewText(R.id.temp_value_1, temp);
                    remoteViews.setTextViewText(R.id.hour_value_1, hour);

                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_1, WeatherUtils.getIconWeather(mContext, data.getHours().get(0).getWeatherIcon(), false));
                    }
                }

                if (data.getHours().get(1).getTemperature() != null) {
                    String temp = isCDegree ? Math.round(data.getHours().get(1).getTemperature().getValueUnitC()) + "\u00B0" :
                            Math.round(data.getHours().get(1).getTemperature().getValueUnitF()) + "\u00B0";
                    String hour = DateTimeUtils.getTimeByZone(data.getHours().get(1).getDateTime(), is12HFormat);

                    remoteViews.setTextViewText(R.id.temp_value_2, temp);
                    remoteViews.setTextViewText(R.id.hour_value_2, hour);

                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_2, WeatherUtils.getIconWeather(mContext, data.getHours().get(1).getWeatherIcon(), false));
                    }
                }

                if (data.getHours().get(2).getTemperature() != null) {
                    String temp = isCDegree ? Math.round(data.getHours().get(2).getTemperature().getValueUnitC()) + "\u00B0" :
                            Math.round(data.getHours().get(2).getTemperature().getValueUnitF()) + "\u00B0";
                    String hour = DateTimeUtils.getTimeByZone(data.getHours().get(2).getDateTime(), is12HFormat);

                    remoteViews.setTextViewText(R.id.temp_value_3, temp);
                    remoteViews.setTextViewText(R.id.hour_value_3, hour);

                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_3, WeatherUtils.getIconWeather(mContext, data.getHours().get(2).getWeatherIcon(), false));
                    }
                }

                if (data.getHours().get(3).getTemperature() != null) {
                    String temp = isCDegree ? Math.round(data.getHours().get(3).getTemperature().getValueUnitC()) + "\u00B0" :
                            Math.round(data.getHours().get(3).getTemperature().getValueUnitF()) + "\u00B0";
                    String hour = DateTimeUtils.getTimeByZone(data.getHours().get(3).getDateTime(), is12HFormat);

                    remoteViews.setTextViewText(R.id.temp_value_4, temp);
                    remoteViews.setTextViewText(R.id.hour_value_4, hour);

                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_4, WeatherUtils.getIconWeather(mContext, data.getHours().get(3).getWeatherIcon(), false));
                    }
                }

                if (data.getHours().get(4).getTemperature() != null) {
                    String temp = isCDegree ? Math.round(data.getHours().get(4).getTemperature().getValueUnitC()) + "\u00B0" :
                            Math.round(data.getHours().get(4).getTemperature().getValueUnitF()) + "\u00B0";
                    String hour = DateTimeUtils.getTimeByZone(data.getHours().get(4).getDateTime(), is12HFormat);

                    remoteViews.setTextViewText(R.id.temp_value_5, temp);
                    remoteViews.setTextViewText(R.id.hour_value_5, hour);

                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_5, WeatherUtils.getIconWeather(mContext, data.getHours().get(4).getWeatherIcon(), false));
                    }
                }

                // This is the last slot; index 5 is the highest index the size check above
                // guarantees.
                if (data.getHours().get(5).getTemperature() != null) {
                    String temp = isCDegree ? Math.round(data.getHours().get(5).getTemperature().getValueUnitC()) + "\u00B0" :
                            Math.round(data.getHours().get(5).getTemperature().getValueUnitF()) + "\u00B0";
                    String hour = DateTimeUtils.getTimeByZone(data.getHours().get(5).getDateTime(), is12HFormat);

                    remoteViews.setTextViewText(R.id.temp_value_6, temp);
                    remoteViews.setTextViewText(R.id.hour_value_6, hour);

                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_6, WeatherUtils.getIconWeather(mContext, data.getHours().get(5).getWeatherIcon(), false));
                    }
                }
            } catch (Exception ignored) {
            }


            // Updating by ComponentName sends these views to every placed widget of this provider.
            AppWidgetManager.getInstance(mContext).updateAppWidget(componentName, remoteViews);
        }
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        // Each update builds new RemoteViews, so values set by an earlier instance are not carried
        // over.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_2);
        componentName = new ComponentName(context, WidgetProvider4x1_2.class);
        // Needs appDataManager from the inject call above. Registers this instance for Realm
        // change callbacks, in place of the previous one.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);
        mContext = context;
        updateWidget();
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // The listener is the object that ran the last onUpdate, not this one.
        if (sListener != null)
            sListener.appDataManager.getRealm().removeChangeListener(sListener);
        sListener = null;
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onChange(Object element) {
        updateWidget();
    }
}
