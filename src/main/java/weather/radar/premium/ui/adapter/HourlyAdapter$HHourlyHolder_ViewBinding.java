/*
 * Connects a HourlyAdapter.HHourlyHolder to the temperature, icon and hour views of one row when
 * ButterKnife.bind runs in the holder's constructor, and unbind nulls those fields again.
 */
package weather.radar.premium.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

import weather.radar.premium.R;

public class HourlyAdapter$HHourlyHolder_ViewBinding implements Unbinder {
  private HourlyAdapter.HHourlyHolder target;

  public HourlyAdapter$HHourlyHolder_ViewBinding(HourlyAdapter.HHourlyHolder target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException naming the quoted field.
    target.tempValue = Utils.findRequiredViewAsType(source, R.id.temp_value, "field 'tempValue'", TextView.class);
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'weatherIcon'", GifImageView.class);
    target.hourValue = Utils.findRequiredViewAsType(source, R.id.hour_value, "field 'hourValue'", TextView.class);
  }

  @Override
  public void unbind() {
    HourlyAdapter.HHourlyHolder target = this.target;
    // Unbinding twice fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempValue = null;
    target.weatherIcon = null;
    target.hourValue = null;
  }
}
