/*
 * Settings screen that sends each row tap to another screen and shows the current language name
 * supplied by its presenter. Injection binds the views and attaches the presenter. init sets the
 * title and hands the activity to the presenter, and onDestroy detaches the presenter again.
 */
package weather.radar.premium.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.ui.about.AboutActivity;
import weather.radar.premium.ui.aleart.AlertsActivity;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.dialog.language.LanguageDialog;
import weather.radar.premium.ui.dialog.update.UpdateDialog;
import weather.radar.premium.ui.feature.FeatureActivity;
import weather.radar.premium.ui.notification.NotiAcitivity;
import weather.radar.premium.ui.units.UnitsActivity;

public class MainSettingActivity extends BaseActivity implements IMainSetttingView {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.current_time_update)
    TextView currentTimeUpdate;
    @BindView(R.id.current_language)
    TextView currentLanguage;
    @Inject
    IMainSettingPresenter<IMainSetttingView> mPresenter;

    /**
     * Order matters here: the presenter field must be injected before onAttach is called on it,
     * and the views are bound first so the presenter can write to them once init runs.
     */
    @Override
    public void injectComponent() {
          getActivityComponent().inject(this);
          setUnBinder(ButterKnife.bind(this));
          mPresenter.onAttach(this);
    }

    /**
     * Hands this activity to the presenter, which reads the language list from assets and calls
     * back setCurrentLanguage with the current name.
     */
    @Override
    protected void init() {
            screenTitle.setText(R.string.setting_screen_title);
            mPresenter.init(this);
    }

    /**
     * Detaching first removes the presenter's Realm change listener, so no language update reaches
     * this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
         mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * One handler serves all nine ids. Back finishes the activity and privacy opens a link. Every
     * other case starts the named class with an explicit intent, the two dialog classes included.
     */
    @OnClick({R.id.action_back, R.id.cmd_feature, R.id.cmd_notification, R.id.cmd_alert, R.id.cmd_lang, R.id.cmd_unit, R.id.cmd_update, R.id.cmd_privacy, R.id.cmd_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
            finish();
            break;
            case R.id.cmd_feature:
            startActivity(new Intent(this, FeatureActivity.class));
            break;
            case R.id.cmd_notification:
                startActivity(new Intent(this, NotiAcitivity.class));
                break;
            case R.id.cmd_alert:
                startActivity(new Intent(this, AlertsActivity.class));
                break;
            case R.id.cmd_update:
                startActivity(new Intent(this,UpdateDialog.class));
                break;
            case R.id.cmd_lang:
                startActivity(new Intent(this, LanguageDialog.class));
                break;
            case R.id.cmd_unit:
                startActivity(new Intent(this, UnitsActivity.class));
                break;
            case R.id.cmd_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.cmd_privacy:
                // An implicit view intent, so the system picks an app that can open the link held
                // in the privacy_link string resource.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.privacy_link)));
                startActivity(i);
                break;
        }
    }

    @Override
    public void setCurrentLanguage(String language) {
        currentLanguage.setText(language);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
