/*
 * Contract the feature presenter drives: initView sets the ten switches in the settings order,
 * and finishAc closes the screen.
 */
package weather.radar.premium.ui.feature;

import weather.radar.premium.ui.base.IView;

public interface IFeatureView extends IView {

    void initView(boolean photos, boolean detail, boolean next24h, boolean nextDaily,
                  boolean preciptation, boolean airquality, boolean sun, boolean moon,
                  boolean radar, boolean wind);

    void finishAc();
}
