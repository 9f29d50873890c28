/*
 * Presenter contract for the settings screen: loading the supported languages, and initialising
 * with the hosting activity before display.
 */
package weather.radar.premium.ui.setting;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface IMainSettingPresenter<V extends IMainSetttingView> extends IPresenter<V> {
    void getLanguage();

    void init(BaseActivity context);
}
