/*
 * Finds FeatureActivity's title view and eleven switches in a view tree, stores them in the
 * activity's fields, and routes clicks on the back view to onViewClicked. The one-argument
 * constructor searches the window's decor view. unbind reverses this by clearing the fields and
 * removing the click listener, and it may succeed only once.
 */
package weather.radar.premium.ui.feature;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class FeatureActivity_ViewBinding implements Unbinder {
  private FeatureActivity target;

  private View view2131296299;

  public FeatureActivity_ViewBinding(FeatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeatureActivity_ViewBinding(final FeatureActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has a
    // different type, so a layout mismatch fails at bind time instead of later.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.swPhoto = Utils.findRequiredViewAsType(source, R.id.sw_photo, "field 'swPhoto'", Switch.class);
    target.swDetail = Utils.findRequiredViewAsType(source, R.id.sw_detail, "field 'swDetail'", Switch.class);
    target.swNext24 = Utils.findRequiredViewAsType(source, R.id.sw_next24, "field 'swNext24'", Switch.class);
    target.swDaily = Utils.findRequiredViewAsType(source, R.id.sw_daily, "field 'swDaily'", Switch.class);
    target.swPrecip = Utils.findRequiredViewAsType(source, R.id.sw_precip, "field 'swPrecip'", Switch.class);
    target.swAir = Utils.findRequiredViewAsType(source, R.id.sw_air, "field 'swAir'", Switch.class);
    target.swPole = Utils.findRequiredViewAsType(source, R.id.sw_pole, "field 'swPole'", Switch.class);
    target.swSun = Utils.findRequiredViewAsType(source, R.id.sw_sun, "field 'swSun'", Switch.class);
    target.swMoon = Utils.findRequiredViewAsType(source, R.id.sw_moon, "field 'swMoon'", Switch.class);
    target.swRadar = Utils.findRequiredViewAsType(source, R.id.sw_radar, "field 'swRadar'", Switch.class);
    target.swWind = Utils.findRequiredViewAsType(source, R.id.sw_wind, "field 'swWind'", Switch.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    // The back view is kept so unbind can detach its listener.
    view2131296299 = view;
    // The debouncing listener ignores a burst of rapid clicks, so a quick double tap does not run
    // handleFinish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeatureActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, which is what makes the guard above trip on
    // any repeat call.
    this.target = null;

    target.screenTitle = null;
    target.swPhoto = null;
    target.swDetail = null;
    target.swNext24 = null;
    target.swDaily = null;
    target.swPrecip = null;
    target.swAir = null;
    target.swPole = null;
    target.swSun = null;
    target.swMoon = null;
    target.swRadar = null;
    target.swWind = null;

    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
