/*
 * Exposes the settings screen's switches, time row and labels, so the presenter can read and
 * change them directly.
 */
package weather.radar.premium.ui.notification;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import weather.radar.premium.ui.base.IView;

public interface INotiView extends IView {

    Switch getDailySW_View();
    Switch getOnGoingSW_View();
    LinearLayout getDailyDetailView();
    TextView getTimeRepeatView();
    TextView getDailyStatus();
}
