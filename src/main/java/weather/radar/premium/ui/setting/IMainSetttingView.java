/*
 * View contract through which the presenter shows the current language's display name.
 */
package weather.radar.premium.ui.setting;

import weather.radar.premium.ui.base.IView;

public interface IMainSetttingView extends IView {
      void setCurrentLanguage(String language);
}
