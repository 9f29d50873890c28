package weather.radar.premium.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Hide the soft input
     *
     * @param activity The activity.
     */
    public static void hideSoftInput(final Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view a fresh, unattached View is used so the call still gets a window
        // token without a null check failing.
        if (view == null) view = new View(activity);
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Throws if getSystemService returns null for the input method service.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Show the soft input.
     *
     * @param edt The edittext which takes input
     * @param context The context
     */
    public static void showSoftInput(EditText edt, Context context) {
        // The field must be focusable and hold focus before showSoftInput, or the keyboard request
        // is ignored.
        edt.setFocusable(true);
        edt.setFocusableInTouchMode(true);
        edt.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edt, 0);
    }


    /**
     * Toggle the soft input display or not.
     *
     * @param context The context
     */
    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // 0 means no hide flags.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
