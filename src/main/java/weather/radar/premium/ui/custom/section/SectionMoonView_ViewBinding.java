/*
 * Connects a SectionMoonView's bound fields to the views in its inflated layout by id, and clears
 * them again on unbind.
 */
package weather.radar.premium.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class SectionMoonView_ViewBinding implements Unbinder {
  private SectionMoonView target;

  /**
   * Uses the target itself as the view to search, which works for SectionMoonView because its
   * layout is inflated into itself.
   */
  public SectionMoonView_ViewBinding(SectionMoonView target) {
    this(target, target);
  }

  /**
   * Each lookup requires the id to exist under source as the named type; the quoted description
   * names the field in the error ButterKnife raises otherwise.
   */
  public SectionMoonView_ViewBinding(SectionMoonView target, View source) {
    this.target = target;

    target.moonViewToday = Utils.findRequiredViewAsType(source, R.id.moon_view_today, "field 'moonViewToday'", ImageView.class);
    target.moonTodayPharse = Utils.findRequiredViewAsType(source, R.id.moon_today_pharse, "field 'moonTodayPharse'", TextView.class);
    target.moonViewFull = Utils.findRequiredViewAsType(source, R.id.moon_view_full, "field 'moonViewFull'", ImageView.class);
    target.fullMoonDate = Utils.findRequiredViewAsType(source, R.id.full_moon_date, "field 'fullMoonDate'", TextView.class);
    target.moonViewNew = Utils.findRequiredViewAsType(source, R.id.moon_view_new, "field 'moonViewNew'", ImageView.class);
    target.newMoonDate = Utils.findRequiredViewAsType(source, R.id.new_moon_date, "field 'newMoonDate'", TextView.class);
    target.sectionMoon = Utils.findRequiredViewAsType(source, R.id.section_moon, "field 'sectionMoon'", LinearLayout.class);
  }

  /**
   * Runs once per binding: target is cleared first, so a second call throws IllegalStateException.
   * Afterwards, every view field on the old target is null.
   */
  @Override
  public void unbind() {
    SectionMoonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moonViewToday = null;
    target.moonTodayPharse = null;
    target.moonViewFull = null;
    target.fullMoonDate = null;
    target.moonViewNew = null;
    target.newMoonDate = null;
    target.sectionMoon = null;
  }
}
