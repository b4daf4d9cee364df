/*
 * Shows the header for one location: place, current time and date in the location's offset,
 * temperature with its unit, today's range, a weather text, and an icon and background chosen from
 * the weather code. setPlaceId stores the DataManager and place id, registers the view as a Realm
 * change listener and forces a bind. Later changes go through updateView, which rebinds only on
 * newer stamps. Each bind restarts a countdown timer that rewrites the clock labels every minute.
 * Detaching removes the listener and cancels the timer, and the reload button is forwarded to an
 * ISectionCallBack.
 */
package com.core.imosys.ui.custom.section;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.utils.DateTimeUtils;
import com.core.imosys.utils.LogUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

import org.joda.time.DateTimeZone;

public class SectionPhotoView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.bg_image)
    ImageView bgImage;

    @BindView(R.id.cmd_alert)
    ImageView cmdAlert;

    @BindView(R.id.place_label)
    TextView placeLabel;

    @BindView(R.id.date_time_label)
    TextView dateTimeLabel;

    @BindView(R.id.today_current_time)
    TextView todayCurrentTime;

    @BindView(R.id.today_degree_value)
    TextView todayDegreeValue;

    @BindView(R.id.weather_status)
    TextView weatherStatus;

    @BindView(R.id.min_value)
    TextView minValue;

    @BindView(R.id.max_value)
    TextView maxValue;

    private Context mContext;

    /**
     * Minute ticker for the time and date labels; it is replaced on every bind and cancelled on
     * detach.
     */
    private CountDownTimer mCountDownTimer;

    private DataManager mDataManager;

    private String mPlaceId;

    /**
     * Stamps from the most recent bind; updateView compares fresh data and settings against them.
     */
    private long mLastUpdate;

    private long mLastSettingUpdate;

    @BindView(R.id.separ)
    TextView separ;

    @BindView(R.id.icon_Weather)
    ImageView icon_Weather;

    @BindView(R.id.section_photo)
    LinearLayout sectionPhoto;

    @BindView(R.id.source_crack)
    TextView sourceCrack;

    @BindView(R.id.unit_real)
    TextView unitReal;

    TextView min;

    /**
     * Read only by the log message in onDetachedFromWindow.
     */
    private String placeName;
    /**
     * Optional; while it is null, reload clicks do nothing.
     */
    private ISectionCallBack mSectionCallBack;

    public SectionPhotoView(Context context) {
        super(context);
        init(context);
    }

    public SectionPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * mDataManager is still null here, so forceUpdateView draws nothing until setPlaceId runs.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_photo, this, true);
        ButterKnife.bind(this, view);
        forceUpdateView();
    }

    private void initView() {

    }

    public void setSectionCallBack(ISectionCallBack sectionCallBack) {
        this.mSectionCallBack = sectionCallBack;
    }

    /**
     * Only the reload button has an effect, which is to ask the callback to reload.
     */
    @OnClick({R.id.cmd_reload, R.id.cmd_alert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_reload:
                if (mSectionCallBack != null) {
                    mSectionCallBack.reloadData();
                }
                break;
            case R.id.cmd_alert:
                break;
        }
    }

    /**
     * Reads the place name before the null check on the manager, so dataManager must be non-null
     * here.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        this.mDataManager = dataManager;
        this.mPlaceId = placeId;
        LocationWeatherMapping data = mDataManager.getLocationDataById(mPlaceId);
        this.placeName = data != null ? data.getPlaceName() : null;
        if (mDataManager != null) {
            mDataManager.getRealm()
                        .addChangeListener(this);
            forceUpdateView();
        }
    }

    /**
     * Realm calls this for any change to the Realm instance; updateView decides whether anything
     * relevant moved.
     */
    @Override
    public void onChange(Object o) {
        updateView();
    }

    /**
     * Rebinds when either stamp has advanced. For example, with mLastUpdate at 100 and a record
     * stamped 120 it rebinds; if both stamps are unchanged it returns. Exceptions are swallowed.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping data = mDataManager.getLocationDataById(mPlaceId);
                SettingMapping setting = mDataManager.getSetting();
                if (data != null && setting != null && (mLastUpdate < data.getLastupdate() || mLastSettingUpdate < setting.getLastUpdate())) {
                    bindData(data, setting);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Skips the timestamp comparison, so the first bind after setPlaceId always happens when both
     * records exist.
     */
    private void forceUpdateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping data = mDataManager.getLocationDataById(mPlaceId);
                SettingMapping setting = mDataManager.getSetting();
                if (data != null && setting != null) {
                    mLastUpdate = data.getLastupdate();
                    bindData(data, setting);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stamps are recorded first so the next updateView compares against this bind. The unit flags
     * chosen here apply to every temperature field below.
     */
    private void bindData(LocationWeatherMapping data, SettingMapping setting) {
        if (setting == null || data == null) {
            return;
        }
        mLastSettingUpdate = setting.getLastUpdate();
        mLastUpdate = data.getLastupdate();
        final boolean is12HFormat = setting.getUnitsSetting()
                                           .is12HFormat();

        final boolean isCDegreeUnit = setting.getUnitsSetting()
                                             .isCDegreeUnit();

        showCurrentDateTime(is12HFormat, data);

        if (data.getPlace() != null) {
            placeLabel.setText(data.getPlace());
        }

        if (data.getCurrentTemp() != null) {
            // The temperature is rounded to a whole degree; for example, 21.5 shows as 22 and -3.5
            // as -3, since Math.round rounds halves upward.
            todayDegreeValue.setText((isCDegreeUnit ? "" + (Math.round(data.getCurrentTemp()
                                                                           .getValueUnitC())) : "" + (Math.round(data.getCurrentTemp()
                                                                                                                     .getValueUnitF()))));

            unitReal.setText(isCDegreeUnit ? "C" : "F");
        }

        // Today's range comes from the first day entry. Each bound is written only if present,
        // while the dash is set whenever the day list is non-empty.
        if (data.getDays() != null && data.getDays()
                                          .size() > 0) {
            if (data.getDays()
                    .get(0)
                    .getMaxTemp() != null) {
                maxValue.setText(isCDegreeUnit ? "" + Math.round(data.getDays()
                                                                     .get(0)
                                                                     .getMaxTemp()
                                                                     .getValueUnitC()) : "" + Math.round(data.getDays()
                                                                                                             .get(0)
                                                                                                             .getMaxTemp()
                                                                                                             .getValueUnitF()));
            }
            separ.setText("-");
            if (data.getDays()
                    .get(0)
                    .getMinTemp() != null) {
                minValue.setText(isCDegreeUnit ? "" + Math.round(data.getDays()
                                                                     .get(0)
                                                                     .getMinTemp()
                                                                     .getValueUnitC()) : "" +  Math.round(data.getDays()
                                                                                                              .get(0)
                                                                                                              .getMinTemp()
                                                                                                              .getValueUnitF()));
            }
        }


        // A weather code of 0 or below leaves the previous background and icon in place.
        if (data.getCurrentWeatherIcon() > 0) {
            bgImage.setImageResource(WeatherUtils.getBgWeather(mContext, data.getCurrentWeatherIcon()));
        }

        if (data.getCurrentWeatherIcon() > 0) {
            icon_Weather.setImageResource(WeatherUtils.getIconWeather(mContext, data.getCurrentWeatherIcon(), false));
        }

        weatherStatus.setText(data.getWeatherCurrentText());
    }

    /**
     * Derives a fixed offset from the first day's epoch date through DateTimeUtils. If there is no
     * day entry or no epoch date, it falls back to zone null and offset 0, then writes both labels
     * immediately.
     */
    private void showCurrentDateTime(boolean is12HFormat, LocationWeatherMapping data) {

        DateTimeZone zone = null;
        int timeZoneOff = 0;
        if (data != null && data.getDays() != null && data.getDays()
                                                          .size() > 0) {
            if (data.getDays()
                    .size() > 0 && data.getDays()
                                       .get(0)
                                       .getEpochDate() != null) {
                timeZoneOff = DateTimeUtils.getTimeZoneOffset(data.getDays()
                                                                  .get(0)
                                                                  .getEpochDate());
                zone = DateTimeZone.forOffsetMillis(timeZoneOff);
            }
        }

        // Final copies let the timer's anonymous class capture them, so each timer keeps the
        // offset from the bind that created it.
        final DateTimeZone finalZone = zone;
        final int finalZoneOff = timeZoneOff;

        String currentStrTime = DateTimeUtils.getCurrentTime(mContext, is12HFormat, zone);
        todayCurrentTime.setText(currentStrTime);

        String dateTime = DateTimeUtils.getDateTime(mContext, timeZoneOff);
        dateTimeLabel.setText(dateTime);

        if (mCountDownTimer == null) {

            // The total duration of 999999999 ms is about 11.6 days, and with a tick every 60000
            // ms the labels refresh once a minute during that span.
            mCountDownTimer = new CountDownTimer(999999999, 1 * 60 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String currentStrTime = DateTimeUtils.getCurrentTime(mContext, is12HFormat, finalZone);
                    todayCurrentTime.setText(currentStrTime);

                    String dateTime = DateTimeUtils.getDateTime(mContext, finalZoneOff);
                    dateTimeLabel.setText(dateTime);
                }

                @Override
                public void onFinish() {

                }
            };
            mCountDownTimer.start();
        } else {
            // Cancelling first keeps an older timer from writing the labels alongside the new one.
            mCountDownTimer.cancel();

            mCountDownTimer = new CountDownTimer(999999999, 1 * 60 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String currentStrTime = DateTimeUtils.getCurrentTime(mContext, is12HFormat, finalZone);
                    todayCurrentTime.setText(currentStrTime);

                    String dateTime = DateTimeUtils.getDateTime(mContext, finalZoneOff);
                    dateTimeLabel.setText(dateTime);
                }

                @Override
                public void onFinish() {

                }
            };
            mCountDownTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        LogUtils.LOG_VIEW("onDetachedFromWindow " + placeName);
        if (mDataManager != null) {
            mDataManager.getRealm()
                        .removeChangeListener(this);
        }
        // Cancelling stops the timer from updating the labels after the view leaves the window.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
