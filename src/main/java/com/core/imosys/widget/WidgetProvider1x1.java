/*
 * Renders the 1x1 home-screen widget from the stored weather record with id "0", showing the place
 * name, the current temperature rounded in the unit chosen in settings, and a weather icon.
 * onUpdate injects the data manager, builds fresh RemoteViews and a ComponentName, then makes this
 * instance the single Realm change listener, shared through a static field. Both onUpdate and
 * onChange end in updateWidget, which pushes the views to the widgets. onDeleted drops the
 * listener, and onUpdate must run before onChange can draw anything, since updateWidget uses the
 * fields it sets.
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
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

public class WidgetProvider1x1 extends AppWidgetProvider implements RealmChangeListener {

    @Inject
    AppDataManager appDataManager;
    /**
     * These three fields are set only in onUpdate, and updateWidget reads all of them.
     */
    private ComponentName componentName;
    private RemoteViews remoteViews;
    private Context mContext;
    /**
     * Each broadcast reaches a new provider object; the one listening to the Realm is kept here, so
     * that the next update and onDeleted can remove it.
     */
    private static WidgetProvider1x1 sListener;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_1x1);
        componentName = new ComponentName(context, WidgetProvider1x1.class);
        // Needs appDataManager, which the inject call above sets. It registers this instance as
        // the listener, so later Realm changes call onChange.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);
        mContext = context;
        updateWidget();
    }

    /**
     * Reads the record and the settings anew on each call; when no record with id "0" exists,
     * nothing is pushed and the widget keeps what it last showed.
     */
    private void updateWidget() {
        LocationWeatherMapping data = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        if (data != null) {
            remoteViews.setTextViewText(R.id.location, data.getPlace());

            boolean isCDegree = settingMapping.getUnitsSetting().isCDegreeUnit();

            if(data.getCurrentTemp() != null) {
                // Math.round gives 21.5 as "22°" and -0.5 as "0°"; only the degree sign is
                // appended, with no unit letter.
                String temp = (isCDegree ? Math.round(data.getCurrentTemp().getValueUnitC()) : Math.round(data.getCurrentTemp().getValueUnitF())) + "\u00B0";
                remoteViews.setTextViewText(R.id.current_temp, temp);
                if (mContext != null) {
                    // The temperature and the icon are set only when a current temperature exists;
                    // otherwise this call sets just the place name.
                    remoteViews.setImageViewResource(R.id.icon_weather, WeatherUtils.getIconWeather(mContext, data.getCurrentWeatherIcon(), false));
                }
            }

            // Updating by ComponentName sends the same views to every placed widget of this
            // provider, not only to the ids passed to onUpdate.
            AppWidgetManager.getInstance(mContext).updateAppWidget(componentName, remoteViews);
        }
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
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onChange(Object element) {
        updateWidget();
    }

}
