/*
 * Connects SectionForeCastView's @BindView fields and its click handler to the views inside the
 * section_7days layout, and undoes that connection on unbind. The constructor looks up each view
 * by id, checks it against the field's type and stores it on the target, then sets a click
 * listener on cmd_detail that calls onViewClicked. unbind clears every field it set and detaches
 * that listener, and it may run only once.
 */
package weather.radar.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

import weather.radar.premium.R;
import weather.radar.premium.ui.custom.LineChartViewDouble;

public class SectionForeCastView_ViewBinding implements Unbinder {
  /**
   * The bound view. unbind sets it to null, which is how a second unbind is detected.
   */
  private SectionForeCastView target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View cmdDetail;

  public SectionForeCastView_ViewBinding(SectionForeCastView target) {
    // Uses the view as its own source, because the section's children are inflated directly into
    // it.
    this(target, target);
  }

  public SectionForeCastView_ViewBinding(final SectionForeCastView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted text in its message,
    // when the id is absent from source or the view has another type. A layout that lacks any of
    // these ids therefore fails at bind time rather than on first use.
    target.day1Name = Utils.findRequiredViewAsType(source, R.id.day_1_name, "field 'day1Name'", TextView.class);
    target.day2Name = Utils.findRequiredViewAsType(source, R.id.day_2_name, "field 'day2Name'", TextView.class);
    target.day3Name = Utils.findRequiredViewAsType(source, R.id.day_3_name, "field 'day3Name'", TextView.class);
    target.day4Name = Utils.findRequiredViewAsType(source, R.id.day_4_name, "field 'day4Name'", TextView.class);
    target.day5Name = Utils.findRequiredViewAsType(source, R.id.day_5_name, "field 'day5Name'", TextView.class);
    target.day6Name = Utils.findRequiredViewAsType(source, R.id.day_6_name, "field 'day6Name'", TextView.class);
    target.date1Name = Utils.findRequiredViewAsType(source, R.id.date_1_name, "field 'date1Name'", TextView.class);
    target.date2Name = Utils.findRequiredViewAsType(source, R.id.date_2_name, "field 'date2Name'", TextView.class);
    target.date3Name = Utils.findRequiredViewAsType(source, R.id.date_3_name, "field 'date3Name'", TextView.class);
    target.date4Name = Utils.findRequiredViewAsType(source, R.id.date_4_name, "field 'date4Name'", TextView.class);
    target.date5Name = Utils.findRequiredViewAsType(source, R.id.date_5_name, "field 'date5Name'", TextView.class);
    target.date6Name = Utils.findRequiredViewAsType(source, R.id.date_6_name, "field 'date6Name'", TextView.class);
    target.day1MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_1_max_ic_wea, "field 'day1MaxIcWea'", GifImageView.class);
    target.day2MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_2_max_ic_wea, "field 'day2MaxIcWea'", GifImageView.class);
    target.day3MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_3_max_ic_wea, "field 'day3MaxIcWea'", GifImageView.class);
    target.day4MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_4_max_ic_wea, "field 'day4MaxIcWea'", GifImageView.class);
    target.day5MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_5_max_ic_wea, "field 'day5MaxIcWea'", GifImageView.class);
    target.day6MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_6_max_ic_wea, "field 'day6MaxIcWea'", GifImageView.class);
    target.doublineChar = Utils.findRequiredViewAsType(source, R.id.doubline_char, "field 'doublineChar'", LineChartViewDouble.class);
    target.night1MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_1_max_ic_wea, "field 'night1MaxIcWea'", GifImageView.class);
    target.night2MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_2_max_ic_wea, "field 'night2MaxIcWea'", GifImageView.class);
    target.night3MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_3_max_ic_wea, "field 'night3MaxIcWea'", GifImageView.class);
    target.night4MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_4_max_ic_wea, "field 'night4MaxIcWea'", GifImageView.class);
    target.night5MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_5_max_ic_wea, "field 'night5MaxIcWea'", GifImageView.class);
    target.night6MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_6_max_ic_wea, "field 'night6MaxIcWea'", GifImageView.class);
    target.section7Days = Utils.findRequiredViewAsType(source, R.id.section_7_days, "field 'section7Days'", LinearLayout.class);
    // Only presence is checked here, because the click target is used as a plain View.
    view = Utils.findRequiredView(source, R.id.cmd_detail, "method 'onViewClicked'");
    cmdDetail = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it, so
    // a quick double tap starts DailyActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the clearing below still reaches
    // the view.
    SectionForeCastView target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day1Name = null;
    target.day2Name = null;
    target.day3Name = null;
    target.day4Name = null;
    target.day5Name = null;
    target.day6Name = null;
    target.date1Name = null;
    target.date2Name = null;
    target.date3Name = null;
    target.date4Name = null;
    target.date5Name = null;
    target.date6Name = null;
    target.day1MaxIcWea = null;
    target.day2MaxIcWea = null;
    target.day3MaxIcWea = null;
    target.day4MaxIcWea = null;
    target.day5MaxIcWea = null;
    target.day6MaxIcWea = null;
    target.doublineChar = null;
    target.night1MaxIcWea = null;
    target.night2MaxIcWea = null;
    target.night3MaxIcWea = null;
    target.night4MaxIcWea = null;
    target.night5MaxIcWea = null;
    target.night6MaxIcWea = null;
    target.section7Days = null;

    // Removing the listener drops the anonymous class's reference to the target, which nulling the
    // field alone would leave in place.
    cmdDetail.setOnClickListener(null);
    cmdDetail = null;
  }
}
