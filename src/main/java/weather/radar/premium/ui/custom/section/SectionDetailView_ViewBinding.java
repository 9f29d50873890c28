/*
 * Assigns each of SectionDetailView's bound view fields by looking up its id under a source view,
 * and clears them again in unbind. Binding sets 23 fields, and unbind resets the same 23 to null.
 * No click handlers are installed, so the target is the only reference this object keeps. unbind
 * may be called once; a second call throws IllegalStateException.
 */
package weather.radar.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class SectionDetailView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind, and is null afterwards; the null value is what marks the
   * bindings as released.
   */
  private SectionDetailView target;

  /**
   * Uses the target as its own source view, which suits a view that has already inflated its
   * layout into itself.
   */
  public SectionDetailView_ViewBinding(SectionDetailView target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if its id is missing from the source or has a different type. A
   * layout change that drops or retypes one of these ids stops binding at that field, and every
   * field after it stays unset.
   */
  public SectionDetailView_ViewBinding(SectionDetailView target, View source) {
    this.target = target;

    target.realfeelTitle = Utils.findRequiredViewAsType(source, R.id.realfeel_title, "field 'realfeelTitle'", TextView.class);
    target.realValue = Utils.findRequiredViewAsType(source, R.id.real_value, "field 'realValue'", TextView.class);
    target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
    target.layoutRealDetail = Utils.findRequiredViewAsType(source, R.id.layout_real_detail, "field 'layoutRealDetail'", LinearLayout.class);
    target.humidityTitle = Utils.findRequiredViewAsType(source, R.id.humidity_title, "field 'humidityTitle'", TextView.class);
    target.humidityValue = Utils.findRequiredViewAsType(source, R.id.humidity_value, "field 'humidityValue'", TextView.class);
    target.layoutHumidityDetail = Utils.findRequiredViewAsType(source, R.id.layout_humidity_detail, "field 'layoutHumidityDetail'", LinearLayout.class);
    target.visibilityTitle = Utils.findRequiredViewAsType(source, R.id.visibility_title, "field 'visibilityTitle'", TextView.class);
    target.visibilityValue = Utils.findRequiredViewAsType(source, R.id.visibility_value, "field 'visibilityValue'", TextView.class);
    target.visibilityUnit = Utils.findRequiredViewAsType(source, R.id.visibility_unit, "field 'visibilityUnit'", TextView.class);
    target.layoutVisibilityDetail = Utils.findRequiredViewAsType(source, R.id.layout_visibility_detail, "field 'layoutVisibilityDetail'", LinearLayout.class);
    target.dewpointTitle = Utils.findRequiredViewAsType(source, R.id.dewpoint_title, "field 'dewpointTitle'", TextView.class);
    target.dewpointValue = Utils.findRequiredViewAsType(source, R.id.dewpoint_value, "field 'dewpointValue'", TextView.class);
    target.unitDewpoint = Utils.findRequiredViewAsType(source, R.id.unit_dewpoint, "field 'unitDewpoint'", TextView.class);
    target.layoutRealDewpoint = Utils.findRequiredViewAsType(source, R.id.layout_real_dewpoint, "field 'layoutRealDewpoint'", LinearLayout.class);
    target.pressureTitle = Utils.findRequiredViewAsType(source, R.id.pressure_title, "field 'pressureTitle'", TextView.class);
    target.pressureValue = Utils.findRequiredViewAsType(source, R.id.pressure_value, "field 'pressureValue'", TextView.class);
    target.pressureUnit = Utils.findRequiredViewAsType(source, R.id.pressure_unit, "field 'pressureUnit'", TextView.class);
    target.layoutPressureDetail = Utils.findRequiredViewAsType(source, R.id.layout_pressure_detail, "field 'layoutPressureDetail'", LinearLayout.class);
    target.uvTitle = Utils.findRequiredViewAsType(source, R.id.uv_title, "field 'uvTitle'", TextView.class);
    target.uvValue = Utils.findRequiredViewAsType(source, R.id.uv_value, "field 'uvValue'", TextView.class);
    target.layoutUvDetail = Utils.findRequiredViewAsType(source, R.id.layout_uv_detail, "field 'layoutUvDetail'", LinearLayout.class);
    target.sectionDetails = Utils.findRequiredViewAsType(source, R.id.section_details, "field 'sectionDetails'", LinearLayout.class);
  }

  /**
   * Releases the references this binding placed into the target's fields so the views can be
   * collected with it.
   */
  @Override
  public void unbind() {
    SectionDetailView target = this.target;
    // The guard makes a second call fail loudly instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call hits the guard above.
    this.target = null;

    // The fields are reset in the same order they were assigned; the target object itself is not
    // otherwise changed.
    target.realfeelTitle = null;
    target.realValue = null;
    target.unitReal = null;
    target.layoutRealDetail = null;
    target.humidityTitle = null;
    target.humidityValue = null;
    target.layoutHumidityDetail = null;
    target.visibilityTitle = null;
    target.visibilityValue = null;
    target.visibilityUnit = null;
    target.layoutVisibilityDetail = null;
    target.dewpointTitle = null;
    target.dewpointValue = null;
    target.unitDewpoint = null;
    target.layoutRealDewpoint = null;
    target.pressureTitle = null;
    target.pressureValue = null;
    target.pressureUnit = null;
    target.layoutPressureDetail = null;
    target.uvTitle = null;
    target.uvValue = null;
    target.layoutUvDetail = null;
    target.sectionDetails = null;
  }
}
