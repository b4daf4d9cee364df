/*
 * Lists one RecyclerView row per day of forecast: each row shows a weekday date, rounded high and
 * low temperatures in the unit chosen in settings, day and night phrases, a day icon and the
 * daytime precipitation chance. The adapter keeps the caller's list by reference, so rows follow
 * its current contents. Each holder reads the Celsius setting once, when it is created.
 */
package com.core.imosys.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.imosys.data.mapping.FullDayMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.data.mapping.TempMapping;
import com.core.imosys.utils.DateTimeUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.VDailyHolder> {

    /**
     * Same list object the caller passed; changes made to it reach the screen only after the
     * caller notifies the adapter.
     */
    private ArrayList<FullDayMapping> mDays;
    private Context mContext;
    private SettingMapping mSettings;


    public DailyAdapter(Context context, ArrayList<FullDayMapping> days, SettingMapping settings) {
        this.mContext = context;
        this.mDays = days;
        this.mSettings = settings;
    }

    @Override
    public VDailyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_daily, parent, false);
        return new VDailyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VDailyHolder holder, int position) {
        FullDayMapping day = mDays.get(position);
        holder.bindData(day);
    }

    @Override
    public int getItemCount() {
        return mDays.size();
    }

    class VDailyHolder extends RecyclerView.ViewHolder {
        /**
         * Read once per holder in the constructor; bindData uses this copy, not the live settings.
         */
        private boolean isUnitC;
        @BindView(R.id.icon_weather)
        GifImageView iconWeather;
        @BindView(R.id.date_time)
        TextView dateTime;
        @BindView(R.id.max_temp_value)
        TextView maxTempValue;
        @BindView(R.id.min_temp_value)
        TextView minTempValue;
        @BindView(R.id.weather_day_pharse)
        TextView weatherDayPharse;
        @BindView(R.id.weather_night_pharse)
        TextView weatherNightPharse;
        @BindView(R.id.preciptation_pecent)
        TextView preciptation_pecent;

        private VDailyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads the enclosing adapter's mSettings, which works because VDailyHolder is a
            // non-static inner class.
            isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
        }

        private void bindData(FullDayMapping data) {
            if (data != null) {
                TempMapping maxTemp = data.getMaxTemp();
                // Icon codes of zero or below leave the row's current image as it is.
                if (data.getDay() != null && data.getDay().getIcon() > 0) {
                    iconWeather.setImageResource(WeatherUtils.getIconWeather(mContext, data.getDay().getIcon(), true));
                }
                if (!TextUtils.isEmpty(data.getEpochDate())) {
                    // Upper-cases the first character of the weekday text and lower-cases the
                    // rest, so "tUESDAY" becomes "Tuesday".
                    dateTime.setText(String.format("%s%s", DateTimeUtils.showDateTimeWeekday(mContext, data.getEpochDate()).substring(0, 1).toUpperCase(),
                            DateTimeUtils.showDateTimeWeekday(mContext, data.getEpochDate()).substring(1).toLowerCase()));
                }
                if (maxTemp != null) {
                    // Math.round gives a whole number, so 21.6 shows as "22" and -3.5 as "-3".
                    maxTempValue.setText(String.format("%s", Math.round(isUnitC ? data.getMaxTemp().getValueUnitC() : data.getMaxTemp().getValueUnitF())));
                }
                if (data.getMinTemp() != null) {
                    minTempValue.setText(String.format("%s", Math.round(isUnitC ? data.getMinTemp().getValueUnitC() : data.getMinTemp().getValueUnitF())));
                }
                if (data.getDay() != null) {
                    weatherDayPharse.setText(data.getDay().getLongPhrase());
                }
                if (data.getNight() != null) {
                    weatherNightPharse.setText(data.getNight().getLongPhrase());
                }
                if (data.getDay() != null) {
                    // Appends a percent sign with no space, so 40 shows as "40%".
                    preciptation_pecent.setText(data.getDay().getPrecipitationProbability() + "%");
                }
            }
        }
    }
}
