/*
 * Fills SectionAirView's bound view fields by looking up each id under a source view. It routes
 * taps on the credit text to clickPowered, and unbind undoes both. The one-argument constructor
 * uses the target itself as the source view.
 */
package weather.radar.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class SectionAirView_ViewBinding implements Unbinder {
  private SectionAirView target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View poweredByView;

  public SectionAirView_ViewBinding(SectionAirView target) {
    this(target, target);
  }

  public SectionAirView_ViewBinding(final SectionAirView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type. In that case
    // binding stops partway through.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.airChartLayout = Utils.findRequiredViewAsType(source, R.id.air_chart_layout, "field 'airChartLayout'", LinearLayout.class);
    target.currentIndex = Utils.findRequiredViewAsType(source, R.id.current_index, "field 'currentIndex'", TextView.class);
    target.aqiStatus = Utils.findRequiredViewAsType(source, R.id.aqi_status, "field 'aqiStatus'", TextView.class);
    target.aqiDescription = Utils.findRequiredViewAsType(source, R.id.aqi_description, "field 'aqiDescription'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", LinearLayout.class);
    target.sectionAir = Utils.findRequiredViewAsType(source, R.id.section_air, "field 'sectionAir'", LinearLayout.class);
    // The credit view is looked up once and used both to fill the field and to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.powerd_by, "field 'poweredBy' and method 'clickPowered'");
    target.poweredBy = Utils.castView(view, R.id.powerd_by, "field 'poweredBy'", TextView.class);
    poweredByView = view;
    // The debouncing listener ignores a second tap that lands before the first has been handled,
    // so rapid taps open the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPowered();
      }
    });
  }

  @Override
  public void unbind() {
    SectionAirView target = this.target;
    // Clearing target marks the bindings as released, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.airChartLayout = null;
    target.currentIndex = null;
    target.aqiStatus = null;
    target.aqiDescription = null;
    target.detail = null;
    target.sectionAir = null;
    target.poweredBy = null;

    // Removing the listener drops the anonymous class's reference to the target view.
    poweredByView.setOnClickListener(null);
    poweredByView = null;
  }
}
