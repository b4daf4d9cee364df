/*
 * Fills the seven views of a daily forecast row into a DailyAdapter.VDailyHolder by id, and clears
 * them again in unbind. Each lookup is required and typed, so a row layout that lacks one of these
 * ids makes construction throw, with the quoted field name in the message. unbind clears the
 * fields once and throws on a second call.
 */
package com.core.imosys.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

import pl.droidsonroids.gif.GifImageView;

public class DailyAdapter$VDailyHolder_ViewBinding implements Unbinder {
  private DailyAdapter.VDailyHolder target;

  /**
   * Holders have no window of their own, so only this two-argument form is present; source is the
   * row's item view passed by ButterKnife.bind(this, itemView).
   */
  public DailyAdapter$VDailyHolder_ViewBinding(DailyAdapter.VDailyHolder target, View source) {
    this.target = target;

    target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", GifImageView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.maxTempValue = Utils.findRequiredViewAsType(source, R.id.max_temp_value, "field 'maxTempValue'", TextView.class);
    target.minTempValue = Utils.findRequiredViewAsType(source, R.id.min_temp_value, "field 'minTempValue'", TextView.class);
    target.weatherDayPharse = Utils.findRequiredViewAsType(source, R.id.weather_day_pharse, "field 'weatherDayPharse'", TextView.class);
    target.weatherNightPharse = Utils.findRequiredViewAsType(source, R.id.weather_night_pharse, "field 'weatherNightPharse'", TextView.class);
    target.preciptation_pecent = Utils.findRequiredViewAsType(source, R.id.preciptation_pecent, "field 'preciptation_pecent'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyAdapter.VDailyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconWeather = null;
    target.dateTime = null;
    target.maxTempValue = null;
    target.minTempValue = null;
    target.weatherDayPharse = null;
    target.weatherNightPharse = null;
    target.preciptation_pecent = null;
  }
}
