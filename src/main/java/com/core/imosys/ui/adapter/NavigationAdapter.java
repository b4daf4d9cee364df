/*
 * Shows saved locations with their current weather in a RecyclerView. Each row shows a background
 * for the weather, the temperature in C or F according to the unit setting, a weather icon and the
 * place name. The adapter copies the given list into its own, and update replaces both the list
 * and the settings before a full refresh. Tapping a row's delete frame reports that location and
 * its position to the listener, and the first row never shows the frame.
 */
package com.core.imosys.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.utils.LogUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.VHLocationView> {

  /**
   * Holds copied references, so later changes to a caller's list show only after update.
   */
  private List<LocationWeatherMapping> mLocations = new ArrayList<>();
  private Context mContext;
  private INavigationListener mCallBack;
  private SettingMapping mSettings;

  public NavigationAdapter(Context context, List<LocationWeatherMapping> locations,
      INavigationListener callBack, SettingMapping settingMapping) {
    mContext = context;
    mLocations.addAll(locations);
    mCallBack = callBack;
    mSettings = settingMapping;
  }

  @NonNull
  @Override
  public VHLocationView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_nav_header, viewGroup, false);
    return new VHLocationView(view);
  }

  @Override
  public void onBindViewHolder(@NonNull VHLocationView viewHolder, int position) {
    viewHolder.bindData(mLocations.get(position));
    // Position 0 hides the delete frame, so the first location cannot be removed by tapping its
    // row.
    viewHolder.layout_delete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
  }

  @Override
  public int getItemCount() {
    return mLocations.size();
  }

  public void update(List<LocationWeatherMapping> locationWeatherMappings,
      SettingMapping settingMapping) {
    mLocations.clear();
    mLocations.addAll(locationWeatherMappings);
    mSettings = settingMapping;
    notifyDataSetChanged();
  }

  class VHLocationView extends RecyclerView.ViewHolder {

    @BindView(R.id.layout_delete)
    FrameLayout layout_delete;
    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.today_degree_value)
    TextView todayDegreeValue;
    @BindView(R.id.unit_real)
    TextView unitReal;
    @BindView(R.id.icon_weather)
    GifImageView iconWeather;
    @BindView(R.id.location)
    TextView location;
    /**
     * Read from the settings current at creation and again at each bind; mSettings must be
     * non-null by then.
     */
    boolean isCDegree = NavigationAdapter.this.mSettings.getUnitsSetting().isCDegreeUnit();

    private VHLocationView(View itemView) {
      super(itemView);
      // Fills the @BindView fields and wires the delete click through the matching binding class.
      ButterKnife.bind(this, itemView);
    }

    private void bindData(LocationWeatherMapping data) {
      // A row with null data or no current temperature keeps whatever its recycled view showed
      // before.
      if (data != null && data.getCurrentTemp() != null) {
        // Re-read on every bind, so a unit change passed in through update shows on the refresh.
        isCDegree = mSettings.getUnitsSetting().isCDegreeUnit();
        Glide.with(mContext)
            .load(WeatherUtils.getBgWeather(mContext, data.getCurrentWeatherIcon()))
            .into(bgImage);
        unitReal.setText(isCDegree ? "C" : "F");
        // Math.round returns a long, so 21.6 shows as 22 and 21.4 as 21.
        todayDegreeValue.setText(isCDegree?Math.round(data.getCurrentTemp().getValueUnitC())+"" : Math.round(data.getCurrentTemp().getValueUnitF())+"");
        // An icon code of 0 or below sets no new icon, leaving any icon from a recycled row in
        // place.
        if (data.getCurrentWeatherIcon() > 0) {
          iconWeather.setImageResource(
              WeatherUtils.getIconWeather(mContext, data.getCurrentWeatherIcon(), true));
        }
        LogUtils.LOG_VIEW("Bind Data = "+data.getPlace());
        location.setText(data.getPlace());
      }
    }

    @OnClick(R.id.layout_delete)
    public void onViewClicked() {
      // getAdapterPosition is NO_POSITION when the row has no current position in the adapter's
      // data, so such clicks are ignored.
      if (mCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        mCallBack.onDeleteLoc(mLocations.get(getAdapterPosition()), getAdapterPosition());
      }
    }
  }

  public interface INavigationListener {

    /**
     * pos is the adapter position at the moment of the click, matching the index of data in the
     * adapter's list.
     */
    void onDeleteLoc(LocationWeatherMapping data, int pos);
  }
}
