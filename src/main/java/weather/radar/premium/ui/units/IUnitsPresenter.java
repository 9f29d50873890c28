/*
 * Presenter contract for the units screen: init loads stored units into the view, and saveData
 * stores the user's choices.
 */
package weather.radar.premium.ui.units;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface IUnitsPresenter<V extends IUnitsView> extends IPresenter<V> {
    void init();

    void saveData(boolean isCdegree, boolean is12h, boolean isPreciptitation, int speed, boolean isKmh, int pressure);
}
