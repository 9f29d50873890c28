/*
 * Asks the user to rate the app: "yes" opens the app's store page, and either button closes the
 * dialog.
 */
package weather.radar.premium.ui.custom;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weather.radar.premium.R;

public class DialogRateMe extends Dialog {

    @BindView(R.id.dont_again)
    CheckBox dontAgain;

    public DialogRateMe(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate_me);
        // Binding must follow setContentView, since the checkbox and the click handler are looked
        // up in the dialog's content view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cmd_no, R.id.cmd_yes})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cmd_yes) {
            // The running app's package name is its store id, so the link always points at the
            // installed app.
            String id = getContext().getPackageName();
            try {
                // The market scheme opens the store app; where no activity handles it,
                // ActivityNotFoundException sends the same id to the store's web page instead.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException e) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
        }
        // Runs for both buttons, after any store page has been launched.
        dismiss();
    }
}
