/*
 * Base of the fragments. onCreateView inflates getLayoutId and hands the view to injectView (where
 * subclasses inject, bind and attach their presenter); init runs once the view is created. The
 * binding is released in onDestroyView. The IView actions go to the host BaseActivity.
 */
package weather.radar.premium.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import weather.radar.premium.di.component.ActivityComponent;

/**
 * The IView calls forward to the host activity and do nothing, or report false, while no
 * BaseActivity is attached.
 */
public abstract class BaseFragment extends Fragment implements IView {

    /**
     * Set only when the host is a BaseActivity; null before onAttach, after onDetach, or under any
     * other host.
     */
    private BaseActivity mActivity;
    private Unbinder mUnBinder;

    protected abstract int getLayoutId();

    protected abstract void injectView(View view);

    protected abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // injectView runs before the view is returned, so bound fields and the presenter are ready
        // when onViewCreated calls init.
        injectView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Nulling the binding means a later onDestroyView, for a view recreated without a new
            // setUnBinder, does not unbind the old binding a second time.
            mUnBinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Dropping the reference keeps a detached fragment from holding on to its former activity.
        mActivity = null;
        super.onDetach();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public ActivityComponent getActivityComponent() {
        // Needs an attached BaseActivity host: with mActivity null this throws
        // NullPointerException, so call it only between onAttach and onDetach.
        return mActivity.getActivityComponent();
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null) {
            mActivity.openActivityOnTokenExpire();
        }
    }

    @Override
    public void onError(int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // A detached fragment reports no connection, so callers treat it as offline.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public void logEvent(String tag, Bundle params) {
        if (mActivity != null) {
            mActivity.logEvent(tag, params);
        }
    }
}
