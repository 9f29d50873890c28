/*
 * Marker contract for demo views that adds nothing to IView.
 */
package weather.radar.premium.ui.fragement_demo;

import weather.radar.premium.ui.base.IView;

public interface IDemoView extends IView {
}
