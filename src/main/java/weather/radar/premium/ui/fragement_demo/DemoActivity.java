/*
 * Template screen for the activity side of the MVP setup: it binds its container and shows a
 * DemoFragment in it.
 */
package weather.radar.premium.ui.fragement_demo;

import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import weather.radar.premium.R;
import weather.radar.premium.ui.base.BaseActivity;

public class DemoActivity extends BaseActivity {

    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public int getLayoutId() {
        return R.layout.activity_demo;
    }

    @Override
    public void injectComponent() {
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void init() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new DemoFragment())
                .commit();
    }
}
