/*
 * Binds DailyActivity's title text and daily RecyclerView from its view tree, and routes clicks on
 * the back action to onViewClicked through a DebouncingOnClickListener. unbind sets the fields to
 * null and removes the click listener, and only one unbind is allowed.
 */
package weather.radar.premium.ui.daily;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class DailyActivity_ViewBinding implements Unbinder {
  private DailyActivity target;

  private View view7f09002b;

  public DailyActivity_ViewBinding(DailyActivity target) {
    // Without a source, the activity's decor view is searched, so the content view must already be
    // set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public DailyActivity_ViewBinding(final DailyActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.recycleviewDaily = Utils.findRequiredViewAsType(source, R.id.recycleview_daily, "field 'recycleviewDaily'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    // The back view is kept so unbind can clear its listener.
    view7f09002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.recycleviewDaily = null;

    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
  }
}
