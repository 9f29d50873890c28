/*
 * Connects a DailyAdapter.VDailyHolder to the views of one inflated daily row. ButterKnife.bind in
 * the holder's constructor reaches this constructor, which looks up each id under source and
 * stores the view in the matching holder field. unbind later drops those references, and it can
 * succeed once for each binding.
 */
package weather.radar.premium.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

import weather.radar.premium.R;

public class DailyAdapter$VDailyHolder_ViewBinding implements Unbinder {
  private DailyAdapter.VDailyHolder target;

  public DailyAdapter$VDailyHolder_ViewBinding(DailyAdapter.VDailyHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // the row layout, so the layout must hold all seven views.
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
    // A second unbind call finds target already null and fails here.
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
