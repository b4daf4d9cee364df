/*
 * Shows six days of forecast in the widget layout: the weekday, the rounded max/min temperature
 * and an icon for each. The data comes from the location stored under id "0", and the unit comes
 * from the settings, both read through the injected AppDataManager. onUpdate injects dependencies,
 * builds the views and the component name, registers itself on the Realm and draws once. onChange
 * then redraws on later Realm writes, reusing the fields that onUpdate stored. onDeleted
 * unregisters the static listener, so updateWidget only ever runs on an instance that onUpdate has
 * prepared.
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
import com.core.imosys.utils.DateTimeUtils;
import com.core.imosys.utils.LogUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

/**
 * The raw RealmChangeListener type makes onChange take a plain Object, which the redraw never
 * looks at.
 */
public class WidgetProvider4x1_3 extends AppWidgetProvider implements RealmChangeListener {

    /**
     * Built once per onUpdate and reused by every later onChange on the same object, so each
     * redraw overwrites these views and pushes the whole set again.
     */
    private RemoteViews remoteViews;
    private ComponentName componentName;
    /**
     * Null until onUpdate injects it; onDeleted never injects, so it stays null on the object
     * handling that broadcast.
     */
    @Inject
    AppDataManager appDataManager;

    /**
     * Kept from the last onUpdate because onChange gets no Context, yet the icon lookup and
     * AppWidgetManager still need one.
     */
    private Context mContext;
    /**
     * Each broadcast reaches a new provider object; the one listening to the Realm is kept here, so
     * that the next update and onDeleted can remove it.
     */
    private static WidgetProvider4x1_3 sListener;

    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // appWidgetIds goes no further than super; the redraw targets componentName instead.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_3);
        // Naming the provider class lets updateAppWidget in updateWidget replace the views of
        // every placed widget of this kind at once, not only the ids passed in.
        componentName = new ComponentName(context, WidgetProvider4x1_3.class);

        // Later Realm writes call onChange(), which redraws the widget without waiting for the
        // next system update. This instance takes the place of the previous listener.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);

        // Set before updateWidget, which reads it for icon resources and the AppWidgetManager.
        mContext = context;

        updateWidget();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // The listener is the object that ran the last onUpdate(), not this one.
        if (sListener != null) {
            // This object was not injected, so its own appDataManager is null; the stored
            // listener's manager is used to reach the Realm it was added to.
            sListener.appDataManager.getRealm().removeChangeListener(sListener);
        }
        // Cleared so the next onUpdate has no stale listener to remove and simply registers
        // itself.
        sListener = null;
    }

    /**
     * Reads the location stored under id "0" and fills six day slots: list index i goes into the
     * views ending in i+1. If the location is missing or has fewer than six days, nothing is
     * pushed and the widget keeps whatever it showed before.
     */
    private void updateWidget() {
        LocationWeatherMapping dailyForecasts = appDataManager.getLocationDataById("0");

        // Read once per redraw; it picks getValueUnitC or getValueUnitF for all twelve
        // temperatures.
        boolean isCDegree = appDataManager.getSetting().getUnitsSetting().isCDegreeUnit();
        // size() > 5 guarantees indices 0 to 5 exist. With exactly five days the check fails and
        // no update is sent.
        if (dailyForecasts != null && dailyForecasts.getDays().size() > 5) {
            // An exception while filling a day stops the remaining days, but the views already set
            // are still pushed below.
            try {
                // "--" stays for either side whose temperature object is null.
                String minTempText = "--", maxTempText = "--";
                if (dailyForecasts.getDays().get(0).getMaxTemp() != null) {
                    if (isCDegree) {
                        // Rounded to the nearest whole degree and given a degree sign, so 21.6
                        // becomes "22°".
                        maxTempText = Math.round(dailyForecasts.getDays().get(0).getMaxTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        maxTempText = Math.round(dailyForecasts.getDays().get(0).getMaxTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                if (dailyForecasts.getDays().get(0).getMinTemp() != null) {
                    if (isCDegree) {
                        minTempText = Math.round(dailyForecasts.getDays().get(0).getMinTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        minTempText = Math.round(dailyForecasts.getDays().get(0).getMinTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                remoteViews.setTextViewText(R.id.dOfw_value_1, DateTimeUtils.getDayOfWeek(dailyForecasts.getDays().get(0).getEpochDate()));
                // Max comes first, giving e.g. "22°/14°", or "22°/--" when the minimum is missing.
                remoteViews.setTextViewText(R.id.dOfm_value_1, maxTempText + "/" + minTempText);
                remoteViews.setImageViewResource(R.id.weather_icon_1, WeatherUtils.getIconWeather(mContext, dailyForecasts.getDays()
                        .get(0).getDay().getIcon(), false));


                // Reset so that a missing temperature for this day shows "--" instead of the
                // previous day's value.
                maxTempText = "--";
                minTempText = "--";

                if (dailyForecasts.getDays().get(1).getMaxTemp() != null) {
                    if (isCDegree) {
                        maxTempText = Math.round(dailyForecasts.getDays().get(1).getMaxTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        maxTempText = Math.round(dailyForecasts.getDays().get(1).getMaxTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                if (dailyForecasts.getDays().get(1).getMinTemp() != null) {
                    if (isCDegree) {
                        minTempText = Math.round(dailyForecasts.getDays().get(1).getMinTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        minTempText = Math.round(dailyForecasts.getDays().get(1).getMinTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                // Same steps as day one, written to the second slot's views; the blocks below
                // repeat this for indices 2 to 5.
                remoteViews.setTextViewText(R.id.dOfw_value_2, DateTimeUtils.getDayOfWeek(dailyForecasts.getDays().get(1).getEpochDate()));
                remoteViews.setTextViewText(R.id.dOfm_value_2, maxTempText + "/" + minTempText);
                remoteViews.setImageViewResource(R.id.weather_icon_2, WeatherUtils.getIconWeather(mContext, dailyForecasts.getDays()
                        .get(1).getDay().getIcon(), false));

                maxTempText = "--";
                minTempText = "--";

                if (dailyForecasts.getDays().get(2).getMaxTemp() != null) {
                    if (isCDegree) {
                        maxTempText = Math.round(dailyForecasts.getDays().get(2).getMaxTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        maxTempText = Math.round(dailyForecasts.getDays().get(2).getMaxTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                if (dailyForecasts.getDays().get(2).getMinTemp() != null) {
                    if (isCDegree) {
                        minTempText = Math.round(dailyForecasts.getDays().get(2).getMinTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        minTempText = Math.round(dailyForecasts.getDays().get(2).getMinTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                // Index 2 goes to the third slot, each view id carrying the suffix _3.
                remoteViews.setTextViewText(R.id.dOfw_value_3, DateTimeUtils.getDayOfWeek(dailyForecasts.getDays().get(2).getEpochDate()));
                remoteViews.setTextViewText(R.id.dOfm_value_3, maxTempText + "/" + minTempText);
                remoteViews.setImageViewResource(R.id.weather_icon_3, WeatherUtils.getIconWeather(mContext, dailyForecasts.getDays()
                        .get(2).getDay().getIcon(), false));

                maxTempText = "--";
                minTempText = "--";

                if (dailyForecasts.getDays().get(3).getMaxTemp() != null) {
                    if (isCDegree) {
                        maxTempText = Math.round(dailyForecasts.getDays().get(3).getMaxTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        maxTempText = Math.round(dailyForecasts.getDays().get(3).getMaxTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                if (dailyForecasts.getDays().get(3).getMinTemp() != null) {
                    if (isCDegree) {
                        minTempText = Math.round(dailyForecasts.getDays().get(3).getMinTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        minTempText = Math.round(dailyForecasts.getDays().get(3).getMinTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                // Index 3 goes to the fourth slot, each view id carrying the suffix _4.
                remoteViews.setTextViewText(R.id.dOfw_value_4, DateTimeUtils.getDayOfWeek(dailyForecasts.getDays().get(3).getEpochDate()));
                remoteViews.setTextViewText(R.id.dOfm_value_4, maxTempText + "/" + minTempText);
                remoteViews.setImageViewResource(R.id.weather_icon_4, WeatherUtils.getIconWeather(mContext, dailyForecasts.getDays()
                        .get(3).getDay().getIcon(), false));

                maxTempText = "--";
                minTempText = "--";

                if (dailyForecasts.getDays().get(4).getMaxTemp() != null) {
                    if (isCDegree) {
                        maxTempText = Math.round(dailyForecasts.getDays().get(4).getMaxTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        maxTempText = Math.round(dailyForecasts.getDays().get(4).getMaxTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                if (dailyForecasts.getDays().get(4).getMinTemp() != null) {
                    if (isCDegree) {
                        minTempText = Math.round(dailyForecasts.getDays().get(4).getMinTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        minTempText = Math.round(dailyForecasts.getDays().get(4).getMinTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                // Index 4 goes to the fifth slot, each view id carrying the suffix _5.
                remoteViews.setTextViewText(R.id.dOfw_value_5, DateTimeUtils.getDayOfWeek(dailyForecasts.getDays().get(4).getEpochDate()));
                remoteViews.setTextViewText(R.id.dOfm_value_5, maxTempText + "/" + minTempText);
                remoteViews.setImageViewResource(R.id.weather_icon_5, WeatherUtils.getIconWeather(mContext, dailyForecasts.getDays()
                        .get(4).getDay().getIcon(), false));

                maxTempText = "--";
                minTempText = "--";

                if (dailyForecasts.getDays().get(5).getMaxTemp() != null) {
                    if (isCDegree) {
                        maxTempText = Math.round(dailyForecasts.getDays().get(5).getMaxTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        maxTempText = Math.round(dailyForecasts.getDays().get(5).getMaxTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                if (dailyForecasts.getDays().get(5).getMinTemp() != null) {
                    if (isCDegree) {
                        minTempText = Math.round(dailyForecasts.getDays().get(5).getMinTemp().getValueUnitC()) + "\u00B0";
                    } else {
                        minTempText = Math.round(dailyForecasts.getDays().get(5).getMinTemp().getValueUnitF()) + "\u00B0";
                    }
                }

                // Index 5, the last one the size check guarantees, goes to the sixth slot.
                remoteViews.setTextViewText(R.id.dOfw_value_6, DateTimeUtils.getDayOfWeek(dailyForecasts.getDays().get(5).getEpochDate()));
                remoteViews.setTextViewText(R.id.dOfm_value_6, maxTempText + "/" + minTempText);
                remoteViews.setImageViewResource(R.id.weather_icon_6, WeatherUtils.getIconWeather(mContext, dailyForecasts.getDays()
                        .get(5).getDay().getIcon(), false));
            } catch (Exception e) {
                // Only the exception message is logged; the stack trace is dropped.
                LogUtils.LOG_VIEW("Widggetr " + e.getMessage());
            }

            // Outside the try, so the push happens whether or not every day was filled.
            AppWidgetManager manager = AppWidgetManager.getInstance(mContext);
            manager.updateAppWidget(componentName, remoteViews);
        }
    }

    @Override
    public void onChange(Object o) {
        // The changed object is ignored; all six days are re-read from appDataManager on each
        // Realm change.
        updateWidget();
    }
}
