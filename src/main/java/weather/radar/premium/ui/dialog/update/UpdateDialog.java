/*
 * Activity that offers four update intervals as radio buttons. Tapping one saves it at once
 * through the injected presenter, with no OK step, and the presenter then closes the screen. init
 * depends on injectComponent having injected, bound and attached first. init then sets the title
 * and lets the presenter check the button that matches the stored interval. The presenter reaches
 * the group and the buttons through the getters, so it never needs their resource ids.
 */
package weather.radar.premium.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.utils.AppConstants;

public class UpdateDialog extends BaseActivity implements IUpdateView {

    @BindView(R.id.dilog_title)
    TextView dilogTitle;
    @BindView(R.id.rd_30)
    RadioButton rd30;
    @BindView(R.id.rd_1h)
    RadioButton rd1h;
    @BindView(R.id.rd_2h)
    RadioButton rd2h;
    @BindView(R.id.rd_3h)
    RadioButton rd3h;
    @BindView(R.id.scrollview)
    LinearLayout scrollview;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @Inject
    IUpdatePresenter<IUpdateView> mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_frequency;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(UpdateDialog.this);
        setUnBinder(ButterKnife.bind(UpdateDialog.this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        dilogTitle.setText(R.string.update_frequency_title);
        mPresenter.initView(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    // Update intervals are given in minutes
    @OnClick({R.id.rd_1h, R.id.rd_2h, R.id.rd_30, R.id.rd_3h, R.id.cmd_cancel})
    public void onViewClicked(View view) {
        // Each button maps to a fixed number of minutes. These values must match the ones
        // UpdatePresenter.initView compares against, or the current choice will not show as
        // checked.
        switch (view.getId()) {
            case R.id.rd_1h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_1_HOUR);
                break;
            case R.id.rd_2h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_2_HOUR);
                break;
            case R.id.rd_30:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_30_MIN);
                break;
            case R.id.rd_3h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_3_HOUR);
                break;
            // Cancel closes the screen and leaves the stored interval unchanged.
            case R.id.cmd_cancel:
                finish();
                break;
        }
    }

    @Override
    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    @Override
    public RadioButton get30() {
        return rd30;
    }

    @Override
    public RadioButton get1H() {
        return rd1h;
    }

    @Override
    public RadioButton get2H() {
        return rd2h;
    }

    @Override
    public RadioButton get3H() {
        return rd3h;
    }

    @Override
    public void finishAc() {
        finish();
    }
}
