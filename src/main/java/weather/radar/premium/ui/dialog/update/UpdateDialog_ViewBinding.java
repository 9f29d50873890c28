/*
 * ButterKnife binder that finds UpdateDialog's title, four interval buttons, layout and radio
 * group under a root view. It routes clicks on the four buttons and on cancel to onViewClicked.
 * Each clicked view is held in its own field so that unbind can detach exactly the listeners it
 * set. All lookups are required, so a layout missing any of these ids fails during binding. The
 * listeners are debouncing ones, so rapid repeated taps are filtered before they reach the dialog.
 */
package weather.radar.premium.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View view7f09019b;

  private View view7f090199;

  private View view7f09019a;

  private View view7f09019c;

  private View view7f09006e;

  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // The root is the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.dilogTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'dilogTitle'", TextView.class);
    // The view is found first and then cast in a separate step. A widget of the wrong type
    // therefore fails with a message that names this field.
    view = Utils.findRequiredView(source, R.id.rd_30, "field 'rd30' and method 'onViewClicked'");
    target.rd30 = Utils.castView(view, R.id.rd_30, "field 'rd30'", RadioButton.class);
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_1h, "field 'rd1h' and method 'onViewClicked'");
    target.rd1h = Utils.castView(view, R.id.rd_1h, "field 'rd1h'", RadioButton.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_2h, "field 'rd2h' and method 'onViewClicked'");
    target.rd2h = Utils.castView(view, R.id.rd_2h, "field 'rd2h'", RadioButton.class);
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_3h, "field 'rd3h' and method 'onViewClicked'");
    target.rd3h = Utils.castView(view, R.id.rd_3h, "field 'rd3h'", RadioButton.class);
    view7f09019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // scrollview is bound as a LinearLayout. The cast fails if the view with that id in the layout
    // is of another type.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // Cancel is only a click target, so its view is kept just to remove its listener on unbind.
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "method 'onViewClicked'");
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the dialog stops referencing its views after unbind.
    target.dilogTitle = null;
    target.rd30 = null;
    target.rd1h = null;
    target.rd2h = null;
    target.rd3h = null;
    target.scrollview = null;
    target.radioGroup = null;

    // Removing the listeners drops the anonymous classes, which hold the dialog.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
