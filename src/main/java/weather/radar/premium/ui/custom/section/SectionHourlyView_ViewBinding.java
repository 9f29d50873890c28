/*
 * Looks up the hourly section's title, status text, RecyclerView and container by id and assigns
 * them to SectionHourlyView's fields. It then routes taps on cmd_detail through a debouncing
 * listener to onViewClicked. unbind, allowed once, clears those fields and removes the listener.
 */
package weather.radar.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class SectionHourlyView_ViewBinding implements Unbinder {
  private SectionHourlyView target;

  private View cmdDetail;

  public SectionHourlyView_ViewBinding(SectionHourlyView target) {
    this(target, target);
  }

  public SectionHourlyView_ViewBinding(final SectionHourlyView target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, so the setLayoutManager call in init never
    // meets a recycleviewHourly left null by binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.currentStatus = Utils.findRequiredViewAsType(source, R.id.current_status, "field 'currentStatus'", TextView.class);
    target.recycleviewHourly = Utils.findRequiredViewAsType(source, R.id.recycleview_hourly, "field 'recycleviewHourly'", RecyclerView.class);
    target.sectionHourly = Utils.findRequiredViewAsType(source, R.id.section_hourly, "field 'sectionHourly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cmd_detail, "method 'onViewClicked'");
    cmdDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SectionHourlyView target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.currentStatus = null;
    target.recycleviewHourly = null;
    target.sectionHourly = null;

    // Clears the listener so it no longer holds the target after unbinding.
    cmdDetail.setOnClickListener(null);
    cmdDetail = null;
  }
}
