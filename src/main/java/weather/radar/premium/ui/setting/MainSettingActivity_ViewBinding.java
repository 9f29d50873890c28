/*
 * Looks up the settings screen's three text views and nine clickable rows inside a root view, and
 * wires every row to the activity's onViewClicked. unbind undoes all of it. The numbered view
 * fields keep each clickable view so its listener can be removed later, while the text views are
 * simply nulled on the target.
 */
package weather.radar.premium.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class MainSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is how a repeated unbind is detected.
   */
  private MainSettingActivity target;

  private View view2131296299;

  private View view2131296368;

  private View view2131296371;

  private View view2131296365;

  private View view2131296376;

  private View view2131296369;

  private View view2131296375;

  private View view2131296363;

  private View view2131296373;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public MainSettingActivity_ViewBinding(MainSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainSettingActivity_ViewBinding(final MainSettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view is not a TextView. A layout missing
    // any of these ids therefore fails at bind time rather than later through a null field.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.currentTimeUpdate = Utils.findRequiredViewAsType(source, R.id.current_time_update, "field 'currentTimeUpdate'", TextView.class);
    target.currentLanguage = Utils.findRequiredViewAsType(source, R.id.current_language, "field 'currentLanguage'", TextView.class);
    // Each clickable row follows the same pattern: find it, keep it in its own field, and attach a
    // listener that forwards the clicked view, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131296299 = view;
    // ButterKnife's debouncing listener ignores further clicks, on any such listener, until the
    // current one has been handled. A quick double tap therefore does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_feature, "method 'onViewClicked'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_notification, "method 'onViewClicked'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_alert, "method 'onViewClicked'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_update, "method 'onViewClicked'");
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_lang, "method 'onViewClicked'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_unit, "method 'onViewClicked'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_about, "method 'onViewClicked'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The privacy row is wired like the others; its click reaches the privacy case, which opens
    // the link.
    view = Utils.findRequiredView(source, R.id.cmd_privacy, "method 'onViewClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared first. After that the text view fields are
   * nulled and every listener is removed, so the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    MainSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.currentTimeUpdate = null;
    target.currentLanguage = null;

    // Each listener captures target, so listeners are cleared as well as the stored view
    // references.
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}
