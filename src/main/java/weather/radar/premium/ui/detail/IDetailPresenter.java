/*
 * Presenter contract for one detail page: init gives it the page's identity and coordinates,
 * handleShowSection takes the ten section flags and reloadData asks for fresh weather.
 */
package weather.radar.premium.ui.detail;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface IDetailPresenter<V extends IDetailView> extends IPresenter<V> {

    void init(BaseActivity context, int pos, String pageName, String pageId, double lat, double lon);

    void handleShowSection(boolean photo, boolean detail, boolean hour24, boolean day7, boolean preciptation,
                           boolean aqi, boolean sun, boolean moon, boolean radar, boolean wind);

    void reloadData();
}
