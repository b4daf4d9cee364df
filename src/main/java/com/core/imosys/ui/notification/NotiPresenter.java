/*
 * Drives the notification settings screen: init loads the saved reminder time and switch states
 * from LocalData into the view, and each switch change is then written to both LocalData and the
 * DataManager. Turning the daily reminder on, or picking a new time, schedules the reminder
 * through NotificationScheduler with AlarmReceiver. Each switch change also starts WeatherService
 * with the ongoing-handling command. init must run first, since it sets mContext and localData,
 * which the other methods use.
 */
package com.core.imosys.ui.notification;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;

import com.core.imosys.alarm.AlarmReceiver;
import com.core.imosys.alarm.LocalData;
import com.core.imosys.alarm.NotificationScheduler;
import com.core.imosys.data.DataManager;
import com.core.imosys.service.WeatherService;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.BasePresenter;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class NotiPresenter<V extends INotiView> extends BasePresenter<V>
        implements INotiPresenter<V> {

    /**
     * Activity passed to init; used as the Context for scheduling, starting the service, inflating
     * the dialog header and resolving the locale.
     */
    private BaseActivity mContext;

    @Inject
    public NotiPresenter(DataManager dataManager,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void updateDailyNoti(boolean noti) {
        localData.setReminderStatus(noti);

        getDataManager().updateDailyNoti(noti);
        // Only the on branch schedules; the off branch just dims the detail row to 40% opacity.
        if (noti) {
            NotificationScheduler.setReminder(mContext, AlarmReceiver.class, localData.get_hour(), localData.get_min());
            getMvpView().getDailyDetailView().setAlpha(1f);
        } else {
            getMvpView().getDailyDetailView().setAlpha(0.4f);
        }

        // Runs whatever the new value is.
        startWeatherService();
    }

    /**
     * Copied from LocalData in init to seed the displayed time.
     */
    private int hour;
    private int min;
    private LocalData localData;

    @Override
    public void init(BaseActivity context) {

        this.mContext = context;

        localData = new LocalData(context);

        hour = localData.get_hour();
        min = localData.get_min();

        getMvpView().getTimeRepeatView().setText(getFormatedTime(hour, min));

        getMvpView().getDailySW_View().setChecked(localData.getReminderStatus());
        getMvpView().getOnGoingSW_View().setChecked(localData.getOnGoingStatus());
        // Only the off state is applied here; when reminders are on, the row's alpha is left as it
        // is.
        if (!localData.getReminderStatus()) {
            getMvpView().getDailyDetailView().setAlpha(0.4f);
        }
    }

    @Override
    public void showTimerPicker(BaseActivity acitivity) {
        // Reads the stored time instead of the hour and min fields, so a time picked earlier on
        // this screen becomes the picker's starting value.
        showTimePickerDialog(localData.get_hour(), localData.get_min());
    }

    @Override
    public void updateOnGoing(boolean noti) {
        getDataManager().updateOnGoingNoti(noti);
        localData.setOnGoingStatus(noti);

        startWeatherService();
    }

    private void startWeatherService() {
        Intent weatherServiceIntent = new Intent(mContext, WeatherService.class);
        // Both switch handlers send this same command.
        weatherServiceIntent.putExtra(AppConstants.EXTRA_COMMAND,
                AppConstants.EXTRA_CMD_HANDLE_ONGOING);
        mContext.startService(weatherServiceIntent);
    }

    /**
     * Builds "H:m" from the ints, parses it as 24-hour time and reformats it as 12-hour time with
     * an AM/PM marker; for example, 14 and 30 give "02:30 PM" in an English locale. A parse error
     * is printed and an empty string is returned.
     */
    private String getFormatedTime(int hour, int min) {
        String hourS = hour + ":" + min;
        String stringOut = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", getCurrentLocale());
            Date d = sdf.parse(hourS);
            sdf.applyPattern("hh:mm a");
            stringOut = sdf.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringOut;
    }

    private Locale getCurrentLocale() {
        // Configuration.getLocales exists from API 24 (N); older versions only have the deprecated
        // locale field.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return mContext.getResources().getConfiguration().getLocales().get(0);
        } else {
            return mContext.getResources().getConfiguration().locale;
        }
    }

    private void showTimePickerDialog(int hour, int min) {

        View view = mContext.getLayoutInflater().inflate(R.layout.timepicker_header, null);
        // The final false argument makes the picker use a 12-hour clock, matching the
        // getFormatedTime output.
        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, R.style.DialogTheme,
                (timePicker, hourOfDay, minute) -> {
                    // The chosen time is stored first, because setReminder below reads it back
                    // from LocalData.
                    localData.set_hour(hourOfDay);
                    localData.set_min(minute);
                    getMvpView().getTimeRepeatView().setText(
                            getFormatedTime(
                                    hourOfDay,
                                    minute
                            )
                    );

                    NotificationScheduler.setReminder(
                            mContext,
                            AlarmReceiver.class,
                            localData.get_hour(),
                            localData.get_min()
                    );

                }, hour, min, false);

        // The inflated timepicker_header layout replaces the dialog's default title.
        timePickerDialog.setCustomTitle(view);
        timePickerDialog.show();
    }
}
