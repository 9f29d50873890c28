/*
 * View contract that the hourly presenter calls back with a location's hours and the display
 * settings.
 */
package weather.radar.premium.ui.hourly;

import java.util.ArrayList;

import weather.radar.premium.data.mapping.HourMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.base.IView;

public interface IHourlyView extends IView {
  void showHourly(ArrayList<HourMapping> hour, SettingMapping setting);
}
