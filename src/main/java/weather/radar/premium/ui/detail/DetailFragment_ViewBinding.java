/*
 * Connects DetailFragment's section and ads fields to views in an inflated layout, then clears
 * them later. The constructor looks up each id under the given root and casts the view to the
 * field's type. It throws if a view is missing or has another type. unbind nulls every field so
 * the fragment stops holding views, and it may run only once per binding.
 */
package weather.radar.premium.ui.detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.radar.premium.R;
import weather.radar.premium.ui.custom.section.SectionAirView;
import weather.radar.premium.ui.custom.section.SectionDetailView;
import weather.radar.premium.ui.custom.section.SectionForeCastView;
import weather.radar.premium.ui.custom.section.SectionHourlyView;
import weather.radar.premium.ui.custom.section.SectionMoonView;
import weather.radar.premium.ui.custom.section.SectionPercipitationView;
import weather.radar.premium.ui.custom.section.SectionPhotoView;
import weather.radar.premium.ui.custom.section.SectionRadarView;
import weather.radar.premium.ui.custom.section.SectionSunView;
import weather.radar.premium.ui.custom.section.SectionWindView;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  /**
   * The quoted field descriptions name the field in the exception message when a lookup fails.
   */
  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", SectionPhotoView.class);
    target.sectionHourly = Utils.findRequiredViewAsType(source, R.id.section_hourly, "field 'sectionHourly'", SectionHourlyView.class);
    target.sectionDetails = Utils.findRequiredViewAsType(source, R.id.section_details, "field 'sectionDetails'", SectionDetailView.class);
    target.section7Days = Utils.findRequiredViewAsType(source, R.id.section_7_days, "field 'section7Days'", SectionForeCastView.class);
    target.sectionPreci = Utils.findRequiredViewAsType(source, R.id.section_preci, "field 'sectionPreci'", SectionPercipitationView.class);
    target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", SectionWindView.class);
    target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", SectionSunView.class);
    target.sectionMoon = Utils.findRequiredViewAsType(source, R.id.section_moon, "field 'sectionMoon'", SectionMoonView.class);
    target.sectionAir = Utils.findRequiredViewAsType(source, R.id.section_air, "field 'sectionAir'", SectionAirView.class);
    target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", SectionRadarView.class);
    target.mSectionAds = Utils.findRequiredViewAsType(source, R.id.section_ads, "field 'mSectionAds'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // A second unbind throws rather than running again, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means this binding no longer keeps the
    // fragment reachable.
    this.target = null;

    target.sectionPhoto = null;
    target.sectionHourly = null;
    target.sectionDetails = null;
    target.section7Days = null;
    target.sectionPreci = null;
    target.sectionWind = null;
    target.sectionSun = null;
    target.sectionMoon = null;
    target.sectionAir = null;
    target.sectionRadar = null;
    target.mSectionAds = null;
  }
}
