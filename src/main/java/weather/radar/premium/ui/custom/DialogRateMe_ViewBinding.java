/*
 * Connects a DialogRateMe to its views. It puts the dont_again checkbox into the dialog's field
 * and sends clicks on both the no and the yes button to the same onViewClicked, which tells them
 * apart by the view it is given. The binding keeps both buttons so that unbind can remove their
 * listeners. unbind works only once.
 */
package weather.radar.premium.ui.custom;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.radar.premium.R;

/**
 * @noinspection ALL
 */
public class DialogRateMe_ViewBinding implements Unbinder {
  private DialogRateMe target;

  private View cmdNoView;

  private View cmdYesView;

  public DialogRateMe_ViewBinding(DialogRateMe target) {
    // With no source view given, the whole view tree of the dialog's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DialogRateMe_ViewBinding(final DialogRateMe target, View source) {
    this.target = target;

    View view;
    target.dontAgain = Utils.findRequiredViewAsType(source, R.id.dont_again, "field 'dontAgain'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cmd_no, "method 'onViewClicked'");
    cmdNoView = view;
    // A debouncing listener ignores a click that comes too soon after an earlier one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_yes, "method 'onViewClicked'");
    cmdYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRateMe target = this.target;
    // The target is cleared first, so a second unbind stops at this check instead of dereferencing
    // the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dontAgain = null;

    cmdNoView.setOnClickListener(null);
    cmdNoView = null;
    cmdYesView.setOnClickListener(null);
    cmdYesView = null;
  }
}
