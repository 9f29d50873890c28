/*
 * View contract for the alerts screen that adds nothing to the shared view methods.
 */
package weather.radar.premium.ui.aleart;

import weather.radar.premium.ui.base.IView;

public interface IAlertsView extends IView {
}
