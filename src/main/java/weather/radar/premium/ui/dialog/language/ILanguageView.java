/*
 * Contract the language presenter uses to drive its screen: it fills the radio buttons, reads the
 * group's checked id, and closes the screen.
 */
package weather.radar.premium.ui.dialog.language;

import android.widget.RadioGroup;

import java.util.ArrayList;

import weather.radar.premium.data.network.model.lang.Language;
import weather.radar.premium.ui.base.IView;

public interface ILanguageView extends IView {

    void initLang(ArrayList<Language> languages, String isoCode);

    void finishAc();

    RadioGroup getGroup();
}
