/*
 * Shows the detailed hourly forecast for one saved location, whose id arrives in the launching
 * intent under "EXTRA_PAGE_ID". After injection the activity attaches itself to the presenter.
 * init then sets the title and list layout and asks the presenter to load that location, and the
 * presenter calls back showHourly with the hours and settings. The presenter is detached on
 * destroy, and the back button simply finishes the activity.
 */
package weather.radar.premium.ui.hourly;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.data.mapping.HourMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.adapter.HourlyDetailAdapter;
import weather.radar.premium.ui.base.BaseActivity;

public class HourlyActivity extends BaseActivity implements IHourlyView {

    @Inject
    IHourlyPresenter<IHourlyView> mPresenter;

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;


    private HourlyDetailAdapter mHourAdapter;

    @Override
    public void injectComponent() {
        // mPresenter has no initializer and stays null until this injection runs, so onAttach must
        // come after it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.next_24_hour_title);
        recycleviewHourly.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.init(this,getIntent().getStringExtra("EXTRA_PAGE_ID"));
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showHourly(ArrayList<HourMapping> hours,SettingMapping setting) {
        // The adapter is built only once, on the first call that has a non-empty list and non-null
        // settings; later calls, even with new data, leave the list unchanged.
        if(hours!=null && setting!=null && hours.size()!=0 && mHourAdapter==null) {
            mHourAdapter = new HourlyDetailAdapter(this, hours,setting);
            recycleviewHourly.setAdapter(mHourAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hourly;
    }
}
