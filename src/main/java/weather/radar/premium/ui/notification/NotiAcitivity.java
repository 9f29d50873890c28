/*
 * Hosts the notification settings screen: it binds its views, attaches the injected presenter, and
 * forwards switch changes and row taps to it. Its bound widgets are handed back to the presenter
 * through the INotiView getters, so the presenter sets all the state shown on screen. The
 * presenter is detached in onDestroy, before the base teardown runs.
 */
package weather.radar.premium.ui.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.ui.base.BaseActivity;

public class NotiAcitivity extends BaseActivity implements INotiView {
    @Inject
    INotiPresenter<INotiView> mPresenter;

    @BindView(R.id.daily_status_onoff)
    TextView dailyStatusOnoff;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.sw_time_hint)
    TextView swTimeHint;
    @BindView(R.id.sw_temp_hint)
    TextView swTempHint;
    @BindView(R.id.layout_status_bar)
    LinearLayout layoutStatusBar;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_on_go)
    Switch swOnGo;
    @BindView(R.id.layout_time_pre)
    LinearLayout layoutTimePre;


    @Override
    public int getLayoutId() {
        return R.layout.acitivity_notification;
    }

    /**
     * Order matters here. Injection must fill mPresenter and binding must fill the view fields
     * before onAttach, because the presenter later reaches those views through the getters.
     */
    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(NotiAcitivity.this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.notification_setting_label);
        mPresenter.init(NotiAcitivity.this);
        // The listeners are registered only after init has restored the saved switch states.
        // Because of this, those setChecked calls do not trigger updateDailyNoti or updateOnGoing
        // and restart the weather service.
        swDaily.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateDailyNoti(isChecked));

        swOnGo.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateOnGoing(isChecked));
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached here, which pairs with the onAttach call in injectComponent.
        mPresenter.onDetach();
        super.onDestroy();
    }


    @OnClick({R.id.action_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * A tap on the time row opens the time picker for the daily reminder.
     */
    @OnClick({R.id.layout_time_pre, R.id.layout_status_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_time_pre:
                mPresenter.showTimerPicker(NotiAcitivity.this);
                break;
            case R.id.layout_status_bar:
                break;
        }
    }

    @Override
    public Switch getDailySW_View() {
        return swDaily;
    }

    @Override
    public Switch getOnGoingSW_View() {
        return swOnGo;
    }

    @Override
    public LinearLayout getDailyDetailView() {
        return layoutTimePre;
    }

    @Override
    public TextView getTimeRepeatView() {
        return swTimeHint;
    }

    @Override
    public TextView getDailyStatus() {
        return dailyStatusOnoff;
    }
}
