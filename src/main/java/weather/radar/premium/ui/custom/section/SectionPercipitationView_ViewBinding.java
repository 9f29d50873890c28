/*
 * Connects a SectionPercipitationView's chart, six time labels and container to the views in its
 * inflated layout by id, and clears them on unbind.
 */
package weather.radar.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import weather.radar.premium.R;

public class SectionPercipitationView_ViewBinding implements Unbinder {
  private SectionPercipitationView target;

  /**
   * Searches the target itself, which holds its own inflated layout.
   */
  public SectionPercipitationView_ViewBinding(SectionPercipitationView target) {
    this(target, target);
  }

  /**
   * Utils here is ButterKnife's helper, not the chart library's. Each id must be present under
   * source as the given type, or binding fails with the quoted field name. mChart must be set
   * before the view configures its chart.
   */
  public SectionPercipitationView_ViewBinding(SectionPercipitationView target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.preciptation_chart_view, "field 'mChart'", LineChart.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time_2, "field 'time2'", TextView.class);
    target.time3 = Utils.findRequiredViewAsType(source, R.id.time_3, "field 'time3'", TextView.class);
    target.time4 = Utils.findRequiredViewAsType(source, R.id.time_4, "field 'time4'", TextView.class);
    target.time5 = Utils.findRequiredViewAsType(source, R.id.time_5, "field 'time5'", TextView.class);
    target.time6 = Utils.findRequiredViewAsType(source, R.id.time_6, "field 'time6'", TextView.class);
    target.sectionPre = Utils.findRequiredViewAsType(source, R.id.section_pre, "field 'sectionPre'", LinearLayout.class);
  }

  /**
   * Allowed once per binding: target is nulled first, so a repeat call throws
   * IllegalStateException. Afterwards, every bound field on the old view is null.
   */
  @Override
  public void unbind() {
    SectionPercipitationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.time1 = null;
    target.time2 = null;
    target.time3 = null;
    target.time4 = null;
    target.time5 = null;
    target.time6 = null;
    target.sectionPre = null;
  }
}
