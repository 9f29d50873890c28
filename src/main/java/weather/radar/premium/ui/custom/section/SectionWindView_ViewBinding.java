/*
 * Fills a SectionWindView's wind value, unit and direction text views and its section layout with
 * children found by id under a source view, and sets those four fields to null on unbind.
 */
package weather.radar.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class SectionWindView_ViewBinding implements Unbinder {
  private SectionWindView target;

  public SectionWindView_ViewBinding(SectionWindView target) {
    // Searches the target view itself when no separate source is given.
    this(target, target);
  }

  public SectionWindView_ViewBinding(SectionWindView target, View source) {
    this.target = target;

    target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", TextView.class);
    target.windUnit = Utils.findRequiredViewAsType(source, R.id.wind_unit, "field 'windUnit'", TextView.class);
    target.windDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'windDirection'", TextView.class);
    target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionWindView target = this.target;
    // Refuses a second unbind, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.windValue = null;
    target.windUnit = null;
    target.windDirection = null;
    target.sectionWind = null;
  }
}
