/*
 * Template page for the fragment side of the MVP setup: it takes its presenter from the activity
 * component, attaches it with the view and detaches it when the view goes.
 */
package weather.radar.premium.ui.fragement_demo;

import android.view.View;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.ui.base.BaseFragment;

public class DemoFragment extends BaseFragment implements IDemoView {

    @Inject
    IDemoPresenter<IDemoView> mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demo;
    }

    @Override
    protected void injectView(View view) {
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
