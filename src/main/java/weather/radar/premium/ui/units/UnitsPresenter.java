/*
 * Moves unit settings between DataManager and the units view. init reads the stored
 * UnitsSettingMapping and hands its six values to initView. saveData writes the user's values
 * through updateUnits, then tells the view to finish. Both call the view without a null check, so
 * a view must be attached.
 */
package weather.radar.premium.ui.units;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.UnitsSettingMapping;
import weather.radar.premium.ui.base.BasePresenter;

public class UnitsPresenter<V extends IUnitsView> extends BasePresenter<V> implements IUnitsPresenter<V> {
    @Inject
    public UnitsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init() {
        UnitsSettingMapping unitsSettingMapping = getDataManager().getSetting().getUnitsSetting();

        getMvpView().initView(unitsSettingMapping.isCDegreeUnit(), unitsSettingMapping.is12HFormat(),
                unitsSettingMapping.isPreciptitation(), unitsSettingMapping.getSpeed(), unitsSettingMapping.isKmh(), unitsSettingMapping.getPressure());
    }

    @Override
    public void saveData(boolean isCdegree, boolean is12h, boolean isPreciptitation, int speed, boolean isKmh, int pressure) {
        // Storing comes before finishAc, so the screen closes only after updateUnits has returned.
        getDataManager().updateUnits(isCdegree, is12h, isPreciptitation, speed, isKmh, pressure);
        getMvpView().finishAc();
    }
}
