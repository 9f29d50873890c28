/*
 * Shows the alert settings screen. The activity component injects the presenter, the layout's
 * views are bound, and then the presenter is attached to this view. After that, init sets the
 * title. In onDestroy the presenter is detached before the base class teardown runs.
 */
package weather.radar.premium.ui.aleart;

import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.ui.base.BaseActivity;

public class AlertsActivity extends BaseActivity implements IAlertsView {
    @Inject
    IAlertsPresenter<IAlertsView> mPresenter;

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.sw_server)
    Switch swServer;
    @BindView(R.id.sw_rain)
    Switch swRain;
    @BindView(R.id.sw_time_hint)
    TextView swTimeHint;
    @BindView(R.id.sw_preci)
    Switch swPreci;

    @Override
    public void injectComponent() {
        // Injection must come before onAttach, because mPresenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.alerts_set_label);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alerts;
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }
}
