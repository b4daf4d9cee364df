/*
 * Shows an hourly forecast list in which the first row of each date carries a section title. The
 * constructor copies the given hours and runs analyzeData, which fills sectionPos with a nonzero
 * marker at each date change; onBindViewHolder reads that marker to tell bindData whether to show
 * the title. Each holder reads temperature unit, clock format and wind unit from settings once,
 * and bindData renders temperature, feel-like temperature, icon, time, summary, precipitation and
 * wind in those units.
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

import com.core.imosys.data.mapping.HourMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.data.mapping.WindMapping;
import com.core.imosys.utils.DateTimeUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class HourlyDetailAdapter extends RecyclerView.Adapter<HourlyDetailAdapter.VHourlyHorder> {

    private Context mContext;
    /**
     * Own copy filled by addAll, so later changes to the caller's list do not reach the rows.
     */
    private ArrayList<HourMapping> mHoursValue = new ArrayList<>();
    private SettingMapping mSettings;
    /**
     * Sized once from the constructor's list and indexed by adapter position; onBindViewHolder
     * treats any value above 0 as a title row.
     */
    private int[] sectionPos;

    public HourlyDetailAdapter(Context context, ArrayList<HourMapping> hoursValue, SettingMapping settings) {
        this.mContext = context;
        this.mHoursValue.addAll(hoursValue);
        this.mSettings = settings;
        sectionPos = new int[hoursValue.size()];
        analyzeData();
    }

    // Marks the first hour of each date as a section start (value = index + 1)
    private void analyzeData() {
        ArrayList<String> dates = new ArrayList<>();
        for (HourMapping hourlyData : mHoursValue) {
            // Dates are compared by the text formatDateHour produces, so two hours count as the
            // same date when that text is the same.
            dates.add(DateTimeUtils.formatDateHour(mContext, hourlyData.getDateTime()));
        }
        // Resets every slot so a repeated run starts with no sections.
        for (int i = 0; i < sectionPos.length; i++) {
            sectionPos[i] = 0;
        }

        if (dates.size() > 0 && sectionPos.length > 0) {
            String lastDate = dates.get(0);
            // The first row always opens a section when there is data.
            sectionPos[0] = 1;

            for (int i = 1; i < dates.size(); i++) {

                // Compared with the last section start, not the previous row; for dates A, A, B,
                // B, C this yields 1, 0, 3, 0, 5.
                if (!lastDate.equals(dates.get(i))) {
                    sectionPos[i] = i + 1;
                    lastDate =dates.get(i);

                }
            }
        }

    }

    @Override
    public VHourlyHorder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hourly, parent, false);
        return new VHourlyHorder(itemView);
    }

    @Override
    public void onBindViewHolder(VHourlyHorder holder, int position) {
        HourMapping hourMapping = mHoursValue.get(position);
        // With the example above, positions 0, 2 and 4 get a title and positions 1 and 3 hide it.
        if (sectionPos[position] > 0) {
            holder.bindData(hourMapping, true);
        } else
            holder.bindData(hourMapping, false);
    }

    @Override
    public int getItemCount() {
        return mHoursValue.size();
    }

    class VHourlyHorder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_title)
        TextView sectionTitle;
        @BindView(R.id.icon_weather)
        GifImageView iconWeather;
        @BindView(R.id.hour_value)
        TextView hourValue;
        @BindView(R.id.preciptation_pecent)
        TextView preciptationPecent;
        @BindView(R.id.current_value)
        TextView currentValue;
        @BindView(R.id.real_value)
        TextView realValue;
        @BindView(R.id.weather_summary)
        TextView weatherSummary;
        @BindView(R.id.wind_value)
        TextView windValue;
        @BindView(R.id.wind_unit)
        TextView windUnit;
        @BindView(R.id.wind_direction)
        TextView windDirection;
        /**
         * These three settings are read once per holder in the constructor, and bindData uses
         * these copies.
         */
        private boolean isUnitC ;
        private boolean is12HFormat;
        private int unitWind;

        private VHourlyHorder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
            is12HFormat = mSettings.getUnitsSetting().is12HFormat();
            unitWind = mSettings.getUnitsSetting().getSpeed();

        }

        private void bindData(HourMapping data, boolean isShowTitle) {
            if (data != null) {
                // Visibility is set on every bind, so a recycled row that showed a title hides it
                // when reused for a mid-date hour.
                sectionTitle.setVisibility(isShowTitle?View.VISIBLE:View.GONE);

                if (!TextUtils.isEmpty(data.getDateTime())) {
                    if (DateTimeUtils.isToday(data.getDateTime())) {
                        sectionTitle.setText(R.string.today_label
                        );
                    } else {
                        sectionTitle.setText(DateTimeUtils.formatDateHour(mContext, data.getDateTime()));
                    }
                }
                if (data.getTemperature() != null) {
                    // Rounded to a whole number in the chosen unit, for example 17.5 shows as
                    // "18".
                    currentValue.setText(String.format("%s", Math.round(isUnitC ? data.getTemperature().getValueUnitC() : data.getTemperature().getValueUnitF())));
                }

                if (data.getRealFeelTemperature() != null) {
                    realValue.setText(String.format("%s", Math.round(isUnitC ? data.getRealFeelTemperature().getValueUnitC() : data.getRealFeelTemperature().getValueUnitF())));
                }
                // Icon codes of zero or below keep whatever image the row held.
                if (data.getWeatherIcon() > 0) {
                    iconWeather.setImageResource(WeatherUtils.getIconWeather(mContext, data.getWeatherIcon(), true));
                }
                if (!TextUtils.isEmpty(data.getDateTime())) {
                    hourValue.setText(DateTimeUtils.getTimeByZone(data.getDateTime(), is12HFormat));
                }
                weatherSummary.setText(data.getIconPhrase());

                // Direction is set only when wind data exists; the else branch below clears it
                // otherwise.
                if(data.getWindRealm()!=null){
                    windDirection.setText(data.getWindRealm().getDirection());
                }
                // Shows the probability with a space before the percent sign, for example "40 %";
                // "%%" is the escaped percent sign in the format.
                preciptationPecent.setText(String.format("%s %%",String.valueOf(data.getPrecipitationProbability())));
                WindMapping windMapping= data.getWindRealm();
                if(windMapping!=null){
                    // Wind unit codes 1 to 6 pick the speed and label. Any other code leaves both
                    // texts unchanged.
                    switch (unitWind){
                        case 1:
                            // Each value starts with a space from the " %d" format, and Math.round
                            // gives the whole number that %d needs, for example 12.4 becomes "
                            // 12".
                            windValue.setText(String.format(" %d", Math.round(windMapping.getSpeedUnit_KMH())));
                            windUnit.setText(R.string.kmh_unit);
                            break;
                        case 2:
                            windValue.setText(String.format(" %d",Math.round(windMapping.getSpeedUnit_KPH())));
                            windUnit.setText(R.string.kph_unit);
                            break;
                        case 3:
                            windValue.setText(String.format(" %d",Math.round(windMapping.getSpeedUnit_MPH())));
                            windUnit.setText(R.string.mph_unit);
                            break;
                        case 4:
                            windValue.setText(String.format(" %d",Math.round(windMapping.getSpeedUnit_MS())));
                            windUnit.setText(R.string.ms_unit);
                            break;
                        case 5:
                            // km/h divided by 1.852 gives knots, so 18.52 km/h shows as " 10".
                            windValue.setText(String.format(" %d",Math.round(windMapping.getSpeedUnit_KMH() / 1.852f)));
                            windUnit.setText(R.string.unit_knots);
                            break;
                        case 6:
                            // Metres per second times 3.28084 gives feet per second, so 5 m/s is
                            // 16.4 and shows as " 16".
                            windValue.setText(String.format(" %d",Math.round(windMapping.getSpeedUnit_MS() * 3.28084f)));
                            windUnit.setText(R.string.unit_fts);
                            break;
                    }
                } else {
                    // A recycled row shows no wind of the hour bound before.
                    windValue.setText("");
                    windUnit.setText("");
                    windDirection.setText("");
                }


            }
        }
    }
}
