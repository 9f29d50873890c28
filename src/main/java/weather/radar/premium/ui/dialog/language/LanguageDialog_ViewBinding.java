/*
 * ButterKnife binder that looks up LanguageDialog's title, language group and cancel button under
 * a root view, and routes clicks on cancel and OK to onViewClicked. The two clicked views are kept
 * in fields so unbind can remove their listeners. Every lookup is required, so a layout missing
 * one of these ids fails while binding rather than later.
 */
package weather.radar.premium.ui.dialog.language;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

public class LanguageDialog_ViewBinding implements Unbinder {
  private LanguageDialog target;

  private View view7f09006e;

  private View view7f090074;

  public LanguageDialog_ViewBinding(LanguageDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageDialog_ViewBinding(final LanguageDialog target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'screenTitle'", TextView.class);
    target.groupLanguage = Utils.findRequiredViewAsType(source, R.id.group_language, "field 'groupLanguage'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(view, R.id.cmd_cancel, "field 'buttonCancel'", Button.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // OK is only a click target and not a field on the dialog, so the binder keeps the view only
    // to clear its listener later.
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
    LanguageDialog target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.groupLanguage = null;
    target.buttonCancel = null;

    // Clearing the listeners drops the anonymous classes, which hold a reference to the dialog.
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
  }
}
