/*
 * View contract that the main presenter drives. It exposes the pager, its adapter and the shared
 * fragment list, opens place search, selects pages and fills the drawer's location list.
 */
package weather.radar.premium.ui.main;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.adapter.MainPaperAdapter;
import weather.radar.premium.ui.base.IView;
import weather.radar.premium.ui.detail.DetailFragment;

public interface IMainView extends IView {
  void showPlaceAutocomplete();

  MainPaperAdapter getPagerAdapter();

  ViewPager getViewPaper();

  void setCurrentPage(int current);

  void showLocationViews(List<LocationWeatherMapping> weatherMappings,SettingMapping settingMapping);
  /**
   * In MainActivity this refreshes the existing drawer list, so showLocationViews must have run
   * first.
   */
  void update(List<LocationWeatherMapping> weatherMappings,SettingMapping settingMapping);
  List<DetailFragment> getFragmentSet();


}
