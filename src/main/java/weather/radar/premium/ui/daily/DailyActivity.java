/*
 * Screen listing the coming days' weather for one place in a vertical RecyclerView.
 * injectComponent injects the presenter, binds the views and attaches the activity to the
 * presenter. init then sets the title and layout manager and asks the presenter to load the place
 * named by the EXTRA_PAGE_ID intent extra, which calls back into showDailyView. The presenter is
 * detached in onDestroy.
 */
package weather.radar.premium.ui.daily;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.data.mapping.FullDayMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.adapter.DailyAdapter;
import weather.radar.premium.ui.base.BaseActivity;

public class DailyActivity extends BaseActivity implements IDaillyView {
    private DailyAdapter mDailyAdapter;
    @Inject
    IDailyPresenter<IDaillyView> mPresenter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_daily)
    RecyclerView recycleviewDaily;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        // Uses mPresenter and the bound views, so it needs injectComponent to have run first.
        screenTitle.setText(R.string.next_10_days_label);
        recycleviewDaily.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra gives null, which the presenter treats as nothing to load.
        mPresenter.init(this, getIntent().getStringExtra("EXTRA_PAGE_ID"));
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showDailyView(ArrayList<FullDayMapping> days, SettingMapping settingMapping) {
        // Only the first call creates and sets the adapter; later calls are ignored, so newer days
        // or settings passed in are not shown.
        if (mDailyAdapter == null) {
            mDailyAdapter = new DailyAdapter(this, days, settingMapping);
            recycleviewDaily.setAdapter(mDailyAdapter);
        }
    }
}
