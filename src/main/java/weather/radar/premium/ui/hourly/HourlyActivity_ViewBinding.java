/*
 * Connects HourlyActivity's title and list fields to views in its layout and routes back-button
 * clicks to onViewClicked; unbind reverses all of it.
 */
package weather.radar.premium.ui.hourly;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class HourlyActivity_ViewBinding implements Unbinder {
  private HourlyActivity target;

  private View view7f09002b;

  @UiThread
  public HourlyActivity_ViewBinding(HourlyActivity target) {
    // Views are looked up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HourlyActivity_ViewBinding(final HourlyActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the id is missing or the view has another type, naming the
    // field in the message.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.recycleviewHourly = Utils.findRequiredViewAsType(source, R.id.recycleview_hourly, "field 'recycleviewHourly'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view7f09002b = view;
    // The debounced listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HourlyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.recycleviewHourly = null;

    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
  }
}
