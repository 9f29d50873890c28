/*
 * Fills a SectionSunView's sunView and sectionSun fields with child views found by id under a
 * source view, and clears them again on unbind.
 */
package weather.radar.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.radar.premium.R;
import weather.radar.premium.ui.custom.sunview.SunView;

public class SectionSunView_ViewBinding implements Unbinder {
  private SectionSunView target;

  public SectionSunView_ViewBinding(SectionSunView target) {
    // With no separate source, the target view itself is searched for the children.
    this(target, target);
  }

  public SectionSunView_ViewBinding(SectionSunView target, View source) {
    this.target = target;

    target.sunView = Utils.findRequiredViewAsType(source, R.id.sunView, "field 'sunView'", SunView.class);
    target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionSunView target = this.target;
    // A second unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sunView = null;
    target.sectionSun = null;
  }
}
