/*
 * View side of the units screen: receives stored units, and closes itself once saving ends.
 */
package weather.radar.premium.ui.units;

import weather.radar.premium.ui.base.IView;

public interface IUnitsView extends IView {
    void finishAc();

    void initView(boolean isCdegree, boolean is12h, boolean isPreciptitation, int speed, boolean isKmh, int pressure);
}
