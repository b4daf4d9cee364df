package com.core.imosys.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.data.AppDataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * The daily reminder's alarm: posts page "0"'s weather while the reminder is on. Turning the
 * reminder off leaves the alarm set, so the switch is read here.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Inject
    AppDataManager appDataManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!new LocalData(context).getReminderStatus()) {
            return;
        }
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        LocationWeatherMapping data = appDataManager.getLocationDataById("0");
        if (data != null) {
            boolean isCDegree = appDataManager.getSetting().getUnitsSetting().isCDegreeUnit();
            String temp = (isCDegree ? Math.round(data.getCurrentTemp().getValueUnitC()) : Math.round(data.getCurrentTemp().getValueUnitF())) + "\u00B0";
            NotificationScheduler.showNotification(context, MainActivity.class, data.getPlace(),
                    temp + " " + data.getWeatherCurrentText());
        }
    }
}
