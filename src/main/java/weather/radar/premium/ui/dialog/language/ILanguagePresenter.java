/*
 * Contract for the presenter of the language picker: init loads and shows the choices, and save
 * stores the checked one.
 */
package weather.radar.premium.ui.dialog.language;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface ILanguagePresenter<V extends ILanguageView> extends IPresenter<V> {

    void init(BaseActivity context);

    void save();
}
