/*
 * Connects UnitsActivity's view fields and its click handler to the inflated layout. The
 * constructor looks up every view by id, casts it to the field's type, and wires onViewClicked to
 * the back icon and the OK button. unbind reverses all of it, using the stored activity and the
 * two clickable views to remove their listeners.
 */
package weather.radar.premium.ui.units;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import weather.radar.premium.R;

public class UnitsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private UnitsActivity target;

  /**
   * Holds the action_back view so unbind can clear its listener.
   */
  private View view7f09002b;

  /**
   * Holds the cmd_ok view, which has no activity field but still needs its listener removed.
   */
  private View view7f090074;

  public UnitsActivity_ViewBinding(UnitsActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnitsActivity_ViewBinding(final UnitsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message, so the layout and the fields must match.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.tempC = Utils.findRequiredViewAsType(source, R.id.temp_c, "field 'tempC'", RadioButton.class);
    target.tempF = Utils.findRequiredViewAsType(source, R.id.temp_f, "field 'tempF'", RadioButton.class);
    target.segmentedTemp = Utils.findRequiredViewAsType(source, R.id.segmented_temp, "field 'segmentedTemp'", SegmentedGroup.class);
    target.format12 = Utils.findRequiredViewAsType(source, R.id.format_12, "field 'format12'", RadioButton.class);
    target.format24 = Utils.findRequiredViewAsType(source, R.id.format_24, "field 'format24'", RadioButton.class);
    target.timeFormat = Utils.findRequiredViewAsType(source, R.id.time_format, "field 'timeFormat'", SegmentedGroup.class);
    target.formatKm = Utils.findRequiredViewAsType(source, R.id.format_km, "field 'formatKm'", RadioButton.class);
    target.formatMi = Utils.findRequiredViewAsType(source, R.id.format_mi, "field 'formatMi'", RadioButton.class);
    target.distanceFormat = Utils.findRequiredViewAsType(source, R.id.distance_format, "field 'distanceFormat'", SegmentedGroup.class);
    target.formatKmh = Utils.findRequiredViewAsType(source, R.id.format_kmh, "field 'formatKmh'", RadioButton.class);
    target.formatFts = Utils.findRequiredViewAsType(source, R.id.format_fts, "field 'formatFts'", RadioButton.class);
    target.speedformat1 = Utils.findRequiredViewAsType(source, R.id.speedformat_1, "field 'speedformat1'", SegmentedGroup.class);
    target.formatKph = Utils.findRequiredViewAsType(source, R.id.format_kph, "field 'formatKph'", RadioButton.class);
    target.formatMph = Utils.findRequiredViewAsType(source, R.id.format_mph, "field 'formatMph'", RadioButton.class);
    target.formatMs = Utils.findRequiredViewAsType(source, R.id.format_ms, "field 'formatMs'", RadioButton.class);
    target.formatBeaufort = Utils.findRequiredViewAsType(source, R.id.format_knots, "field 'formatBeaufort'", RadioButton.class);
    target.speedformat2 = Utils.findRequiredViewAsType(source, R.id.speedformat_2, "field 'speedformat2'", SegmentedGroup.class);
    target.formatMbar = Utils.findRequiredViewAsType(source, R.id.format_mbar, "field 'formatMbar'", RadioButton.class);
    target.formatInhg = Utils.findRequiredViewAsType(source, R.id.format_inhg, "field 'formatInhg'", RadioButton.class);
    target.formatPsi = Utils.findRequiredViewAsType(source, R.id.format_psi, "field 'formatPsi'", RadioButton.class);
    target.formatBar = Utils.findRequiredViewAsType(source, R.id.format_bar, "field 'formatBar'", RadioButton.class);
    target.formatMmhg = Utils.findRequiredViewAsType(source, R.id.format_mmhg, "field 'formatMmhg'", RadioButton.class);
    target.pressureFormat = Utils.findRequiredViewAsType(source, R.id.pressure_format, "field 'pressureFormat'", SegmentedGroup.class);
    target.tempMm = Utils.findRequiredViewAsType(source, R.id.temp_mm, "field 'tempMm'", RadioButton.class);
    target.tempIn = Utils.findRequiredViewAsType(source, R.id.temp_in, "field 'tempIn'", RadioButton.class);
    target.segmentedPrecip = Utils.findRequiredViewAsType(source, R.id.segmented_precip, "field 'segmentedPrecip'", SegmentedGroup.class);
    // action_back is both a field and a click target, so it is found once and then cast; the
    // description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
    view7f09002b = view;
    // The debouncing listener drops a click that follows another too closely, limiting double taps
    // on back or OK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // cmd_ok is only a click target with no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.cmd_ok, "method 'onViewClicked'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UnitsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the activity must not touch its views.
    target.screenTitle = null;
    target.tempC = null;
    target.tempF = null;
    target.segmentedTemp = null;
    target.format12 = null;
    target.format24 = null;
    target.timeFormat = null;
    target.formatKm = null;
    target.formatMi = null;
    target.distanceFormat = null;
    target.formatKmh = null;
    target.formatFts = null;
    target.speedformat1 = null;
    target.formatKph = null;
    target.formatMph = null;
    target.formatMs = null;
    target.formatBeaufort = null;
    target.speedformat2 = null;
    target.formatMbar = null;
    target.formatInhg = null;
    target.formatPsi = null;
    target.formatBar = null;
    target.formatMmhg = null;
    target.pressureFormat = null;
    target.tempMm = null;
    target.tempIn = null;
    target.segmentedPrecip = null;
    target.actionBack = null;

    // Removing the listeners stops the views from holding anonymous listeners that point back at
    // the activity.
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
  }
}
