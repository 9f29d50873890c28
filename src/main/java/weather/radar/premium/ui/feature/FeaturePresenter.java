/*
 * Moves the feature switch states between stored settings and the feature screen. init reads the
 * FeatureSettingMapping from the DataManager's settings and pushes its ten flags to the view.
 * handleFinish saves the ten flags the view passes back, then tells the view to close.
 */
package weather.radar.premium.ui.feature;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.FeatureSettingMapping;
import weather.radar.premium.ui.base.BasePresenter;

public class FeaturePresenter<V extends IFeatureView>
    extends BasePresenter<V> implements IFeaturePresenter<V>{


    @Inject
    public FeaturePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void handleFinish(boolean photo, boolean detail, boolean next24, boolean daily, boolean precip,
                             boolean air, boolean sun, boolean moon, boolean radar, boolean wind) {
        // Saving comes before finishAc, so the settings are updated before the screen closes.
        getDataManager().updateFeatures(photo, detail, next24, daily, precip, air, sun, moon, radar, wind);
        getMvpView().finishAc();
    }

    @Override
    public void init() {
        FeatureSettingMapping mapping = getDataManager().getSetting().getFeatureSetting();
        // Arguments follow initView's parameter order; isNext7days fills the nextDaily slot.
        getMvpView().initView(mapping.isPhotos(),
                mapping.isDetail(),
                mapping.isNext24h(),
                mapping.isNext7days(),
                mapping.isPreciptation(),
                mapping.isAirquality(),
                mapping.isSun(),
                mapping.isMoon(),
                mapping.isRadar(),
                mapping.isWind());
    }
}
