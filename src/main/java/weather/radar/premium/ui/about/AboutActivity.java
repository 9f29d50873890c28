/*
 * Shows the about screen: onCreate binds the views, then fills the title and a version line
 * formatted as "<version label>: 1.0". The back control closes the activity.
 */
package weather.radar.premium.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weather.radar.premium.R;
import weather.radar.premium.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.version_name)
    TextView versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // screenTitle and versionName stay null until this bind runs, so they are used only after
        // it.
        ButterKnife.bind(this);
        screenTitle.setText(getString(R.string.about_set_label));
        versionName.setText(String
                .format("%s: %s",getString(R.string.version),"1.0"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.actiivty_about;
    }

    @Override
    protected void init() {

    }

    @Override
    public void injectComponent() {

    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }
}
