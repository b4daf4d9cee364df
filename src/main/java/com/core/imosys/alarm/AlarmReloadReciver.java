package com.core.imosys.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.core.imosys.data.AppDataManager;

import javax.inject.Inject;

/**
 * Alarms do not survive a reboot: sets the daily reminder again from the stored time while it is on.
 */
public class AlarmReloadReciver extends BroadcastReceiver {

    @Inject
    AppDataManager appDataManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        LocalData localData = new LocalData(context);
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) && localData.getReminderStatus()) {
            NotificationScheduler.setReminder(context, AlarmReceiver.class,
                    localData.get_hour(), localData.get_min());
        }
    }
}
