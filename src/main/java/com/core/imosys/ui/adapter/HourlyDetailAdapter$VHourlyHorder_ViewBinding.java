/*
 * Connects the ten views of an hourly forecast row to fields of HourlyDetailAdapter.VHourlyHorder
 * by id, and in unbind sets each back to null. Every lookup is required and typed, so a missing id
 * or a view of another class makes the constructor throw with the quoted field name. unbind clears
 * target first, so any later call throws "Bindings already cleared."
 */
package com.core.imosys.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

import pl.droidsonroids.gif.GifImageView;

public class HourlyDetailAdapter$VHourlyHorder_ViewBinding implements Unbinder {
  private HourlyDetailAdapter.VHourlyHorder target;

  /**
   * source is the row's item view handed in by ButterKnife.bind(this, itemView) in the holder
   * constructor; lookups search only inside it.
   */
  public HourlyDetailAdapter$VHourlyHorder_ViewBinding(HourlyDetailAdapter.VHourlyHorder target,
      View source) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    // Must be a GifImageView, the type that the holder's bindData calls setImageResource on.
    target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", GifImageView.class);
    target.hourValue = Utils.findRequiredViewAsType(source, R.id.hour_value, "field 'hourValue'", TextView.class);
    target.preciptationPecent = Utils.findRequiredViewAsType(source, R.id.preciptation_pecent, "field 'preciptationPecent'", TextView.class);
    target.currentValue = Utils.findRequiredViewAsType(source, R.id.current_value, "field 'currentValue'", TextView.class);
    target.realValue = Utils.findRequiredViewAsType(source, R.id.real_value, "field 'realValue'", TextView.class);
    target.weatherSummary = Utils.findRequiredViewAsType(source, R.id.weather_summary, "field 'weatherSummary'", TextView.class);
    target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", TextView.class);
    target.windUnit = Utils.findRequiredViewAsType(source, R.id.wind_unit, "field 'windUnit'", TextView.class);
    target.windDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'windDirection'", TextView.class);
  }

  @Override
  public void unbind() {
    HourlyDetailAdapter.VHourlyHorder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.iconWeather = null;
    target.hourValue = null;
    target.preciptationPecent = null;
    target.currentValue = null;
    target.realValue = null;
    target.weatherSummary = null;
    target.windValue = null;
    target.windUnit = null;
    target.windDirection = null;
  }
}
