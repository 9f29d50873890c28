/*
 * Wires SectionPhotoView's annotated fields and its click handler to the views of its inflated
 * layout. The constructor looks up each id under the source view, stores it in the target's
 * package-private field, and gives cmd_alert and cmd_reload a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind reverses this by clearing the fields and the two listeners.
 */
package weather.radar.premium.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class SectionPhotoView_ViewBinding implements Unbinder {
    private SectionPhotoView target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View cmdAlertClickView;
    private View cmdReloadClickView;

    /**
     * Uses the target itself as the source, which fits a layout that was inflated into the view.
     */
    public SectionPhotoView_ViewBinding(SectionPhotoView target) {
        this(target, target);
    }

    public SectionPhotoView_ViewBinding(final SectionPhotoView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so dropping an id from the section_photo layout
        // fails here, at construction.
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
        target.todayCurrentTime = Utils.findRequiredViewAsType(source, R.id.today_current_time, "field 'todayCurrentTime'", TextView.class);
        // cmd_alert is both a field and a click target, so it is found once, cast to ImageView and
        // also kept in cmdAlertClickView for unbind.
        View view = Utils.findRequiredView(source, R.id.cmd_alert, "field 'cmdAlert' and method 'onViewClicked'");
        target.cmdAlert = Utils.castView(view, R.id.cmd_alert, "field 'cmdAlert'", ImageView.class);
        cmdAlertClickView = view;
        // The debouncing listener ignores a click that comes in before the previous click has been
        // let through again, so quick double taps do not open the alerts screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.todayDegreeValue = Utils.findRequiredViewAsType(source, R.id.today_degree_value, "field 'todayDegreeValue'", TextView.class);
        target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
        target.dateTimeLabel = Utils.findRequiredViewAsType(source, R.id.date_time_label, "field 'dateTimeLabel'", TextView.class);
        target.maxValue = Utils.findRequiredViewAsType(source, R.id.max_value, "field 'maxValue'", TextView.class);
        target.layoutMaxToday = Utils.findRequiredViewAsType(source, R.id.layout_max_today, "field 'layoutMaxToday'", LinearLayout.class);
        target.sourceCrack = Utils.findRequiredViewAsType(source, R.id.source_crack, "field 'sourceCrack'", TextView.class);
        target.minValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'minValue'", TextView.class);
        target.layoutMinToday = Utils.findRequiredViewAsType(source, R.id.layout_min_today, "field 'layoutMinToday'", LinearLayout.class);
        target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", LinearLayout.class);
        target.placeLabel = Utils.findRequiredViewAsType(source, R.id.place_label, "field 'placeLabel'", TextView.class);
        target.weatherStatus = Utils.findRequiredViewAsType(source, R.id.weather_status, "field 'weatherStatus'", TextView.class);
        // cmd_reload has no field in the target; only its click listener and a reference for
        // unbind are kept.
        View view1 = Utils.findRequiredView(source, R.id.cmd_reload, "method 'onViewClicked'");
        cmdReloadClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SectionPhotoView target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgImage = null;
        target.todayCurrentTime = null;
        target.cmdAlert = null;
        target.todayDegreeValue = null;
        target.unitReal = null;
        target.dateTimeLabel = null;
        target.maxValue = null;
        target.layoutMaxToday = null;
        target.sourceCrack = null;
        target.minValue = null;
        target.layoutMinToday = null;
        target.sectionPhoto = null;
        target.placeLabel = null;
        target.weatherStatus = null;

        // Removing the listeners means the views no longer hold a reference back to the target.
        cmdAlertClickView.setOnClickListener(null);
        cmdAlertClickView = null;
        cmdReloadClickView.setOnClickListener(null);
        cmdReloadClickView = null;
    }
}
