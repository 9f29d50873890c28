/*
 * Binds the alerts screen's views to the activity's fields and routes clicks on the back control
 * to onViewClicked, and unbind undoes all of this. The one-argument constructor searches under the
 * window's decor view, so it must run after the layout is set. Each required lookup throws if the
 * id is absent or the view has a different type.
 */
package weather.radar.premium.ui.aleart;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class AlertsActivity_ViewBinding implements Unbinder {
  private AlertsActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131296299;

  public AlertsActivity_ViewBinding(AlertsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertsActivity_ViewBinding(final AlertsActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.swServer = Utils.findRequiredViewAsType(source, R.id.sw_server, "field 'swServer'", Switch.class);
    target.swRain = Utils.findRequiredViewAsType(source, R.id.sw_rain, "field 'swRain'", Switch.class);
    target.swTimeHint = Utils.findRequiredViewAsType(source, R.id.sw_time_hint, "field 'swTimeHint'", TextView.class);
    target.swPreci = Utils.findRequiredViewAsType(source, R.id.sw_preci, "field 'swPreci'", Switch.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlertsActivity target = this.target;
    // A second unbind throws instead of clearing the fields again, because clearing target first
    // marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.swServer = null;
    target.swRain = null;
    target.swTimeHint = null;
    target.swPreci = null;

    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
