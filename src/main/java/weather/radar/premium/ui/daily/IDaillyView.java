/*
 * Callback the daily screen implements to receive the days to list together with the current
 * settings.
 */
package weather.radar.premium.ui.daily;

import java.util.ArrayList;

import weather.radar.premium.data.mapping.FullDayMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.base.IView;

public interface IDaillyView extends IView {
    void showDailyView(ArrayList<FullDayMapping> days, SettingMapping settingMapping);
}
