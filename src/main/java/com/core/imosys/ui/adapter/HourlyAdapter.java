/*
 * Binds a list of HourMapping entries to item_hourly rows in a RecyclerView. The constructor keeps
 * the caller's list and settings by reference, so later changes to either appear only when the
 * adapter is told to rebind. onBindViewHolder reads the unit and clock-format flags again for
 * every item. The row layout also contains a section title, which onCreateViewHolder hides.
 */
package com.core.imosys.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.imosys.data.mapping.HourMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.utils.DateTimeUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import java.util.ArrayList;

/**
 * The next hours as a horizontal strip: hour, icon, temperature and precipitation chance per item,
 * in the units of the given settings.
 */
public class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.VHourItem> {

    private Context mContext;
    private ArrayList<HourMapping> mHours;
    private SettingMapping mSettings;

    public HourlyAdapter(Context context, ArrayList<HourMapping> hours, SettingMapping settings) {
        this.mContext = context;
        this.mHours = hours;
        this.mSettings = settings;
    }

    @Override
    public VHourItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hourly, parent, false);
        // Overrides the inflated width so each item sizes to its content. This works because
        // inflating with a parent gives the view layout params.
        itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemView.findViewById(R.id.section_title).setVisibility(View.GONE);
        return new VHourItem(itemView);
    }

    @Override
    public void onBindViewHolder(VHourItem holder, int position) {
        HourMapping hour = mHours.get(position);
        boolean isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
        holder.hourValue.setText(DateTimeUtils.getTimeByZone(hour.getDateTime(), mSettings.getUnitsSetting().is12HFormat()));
        holder.iconWeather.setImageResource(WeatherUtils.getIconWeather(mContext, hour.getWeatherIcon(), true));
        // Picks the Celsius or Fahrenheit value and rounds it to the nearest whole degree, so 21.5
        // shows as "22°".
        holder.currentValue.setText(Math.round(isUnitC ? hour.getTemperature().getValueUnitC() : hour.getTemperature().getValueUnitF()) + "°");
        // %s prints the probability as it is and %% adds a literal percent sign, so 40 shows as
        // "40 %". A null probability prints as "null %".
        holder.preciptationPecent.setText(String.format("%s %%", hour.getPrecipitationProbability()));
    }

    @Override
    public int getItemCount() {
        return mHours.size();
    }

    static class VHourItem extends RecyclerView.ViewHolder {
        TextView hourValue;
        ImageView iconWeather;
        TextView currentValue;
        TextView preciptationPecent;

        VHourItem(View itemView) {
            super(itemView);
            hourValue = itemView.findViewById(R.id.hour_value);
            iconWeather = itemView.findViewById(R.id.icon_weather);
            currentValue = itemView.findViewById(R.id.current_value);
            preciptationPecent = itemView.findViewById(R.id.preciptation_pecent);
        }
    }
}
