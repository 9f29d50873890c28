/*
 * Shows a screen of on/off feature switches, fills them from stored settings and saves them back
 * when the user leaves. injectComponent wires the presenter and the views and attaches this view
 * to the presenter. init sets the title and asks the presenter to fill the switches through
 * initView. The back button and the system back key both go through handleFinish, which hands the
 * switch states to the presenter, and the presenter closes the screen by calling finishAc.
 */
package weather.radar.premium.ui.feature;

import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.ui.base.BaseActivity;

public class FeatureActivity extends BaseActivity implements IFeatureView {

    @Inject
    IFeaturePresenter<IFeatureView> mPresenter;

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.sw_photo)
    Switch swPhoto;
    @BindView(R.id.sw_detail)
    Switch swDetail;
    @BindView(R.id.sw_next24)
    Switch swNext24;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_precip)
    Switch swPrecip;
    @BindView(R.id.sw_air)
    Switch swAir;
    @BindView(R.id.sw_pole)
    Switch swPole;
    @BindView(R.id.sw_sun)
    Switch swSun;
    @BindView(R.id.sw_moon)
    Switch swMoon;
    @BindView(R.id.sw_radar)
    Switch swRadar;
    @BindView(R.id.sw_wind)
    Switch swWind;

    @Override
    public void injectComponent() {
        // Order matters here: injection fills mPresenter, which onAttach below dereferences, and
        // binding fills the view fields that init and initView write to.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.features_set_label);
        mPresenter.init();
    }

    @Override
    protected void onDestroy() {
        // Detach runs before super.onDestroy, so the presenter is let go of this view while the
        // activity is still intact.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        handleFinish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen directly; it closes only when the
        // presenter calls finishAc after saving.
        handleFinish();
    }

    /**
     * The booleans are positional and must follow the presenter's order (photo, detail, next24,
     * daily, precip, air, sun, moon, radar, wind). Swapping two of them would store the wrong
     * setting with no error.
     */
    private void handleFinish(){
        mPresenter.handleFinish(
                swPhoto.isChecked(),
                swDetail.isChecked(),
                swNext24.isChecked(),
                swDaily.isChecked(),
                swPrecip.isChecked(),
                swAir.isChecked(),
                swSun.isChecked(),
                swMoon.isChecked(),
                swRadar.isChecked(),
                swWind.isChecked()
        );
    }

    /**
     * Called from the presenter's init; nextDaily receives the mapping's isNext7days value.
     */
    @Override
    public void initView(boolean photos, boolean detail, boolean next24h, boolean nextDaily,
                         boolean preciptation, boolean airquality, boolean sun, boolean moon,
                         boolean radar, boolean wind) {
        swPhoto.setChecked(photos);
        swDetail.setChecked(detail);
        swNext24.setChecked(next24h);
        swDaily.setChecked(nextDaily);
        swPrecip.setChecked(preciptation);
        swAir.setChecked(airquality);
        swSun.setChecked(sun);
        swMoon.setChecked(moon);
        swRadar.setChecked(radar);
        swWind.setChecked(wind);
    }

    @Override
    public void finishAc() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feature;
    }
}
