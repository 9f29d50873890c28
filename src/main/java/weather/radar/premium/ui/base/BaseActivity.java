/*
 * Base of every screen. onCreate sets the layout from getLayoutId, builds the activity component,
 * then calls injectComponent (where subclasses inject, bind views and attach their presenter) and
 * init. The ButterKnife binding handed to setUnBinder is released in onDestroy. Also carries the
 * IView actions shared by all screens and the runtime-permission helpers.
 */
package weather.radar.premium.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.di.component.ActivityComponent;
import weather.radar.premium.di.component.DaggerActivityComponent;
import weather.radar.premium.di.module.ActivityModule;
import weather.radar.premium.utils.KeyboardUtils;

public abstract class BaseActivity extends AppCompatActivity implements IView {

    private ActivityComponent mActivityComponent;
    private Unbinder mUnBinder;
    private ProgressDialog mProgressDialog;

    public abstract int getLayoutId();

    public abstract void injectComponent();

    protected abstract void init();

    @Override
    protected void attachBaseContext(Context newBase) {
        // ApplicationImpl installs the Calligraphy interceptor in ViewPump; wrapping here lets it
        // act on this screen's inflated views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((ApplicationImpl) getApplication()).getComponent())
                .build();
        injectComponent();
        init();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Below API 23 the compat call answers onRequestPermissionsResult at once with the install-time
     * grants, so callers always get their result callback.
     */
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    protected void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * One dialog per screen: a second call replaces the first, and any hideLoading closes it.
     */
    @Override
    public void showLoading() {
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The app has no sign-in, so there is no screen to send the user to.
     */
    @Override
    public void openActivityOnTokenExpire() {
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    /**
     * Presenters send success notes through here too, so this is a plain toast.
     */
    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * No analytics library is linked, so events are written to the log.
     */
    @Override
    public void logEvent(String tag, Bundle params) {
        Log.d(tag, String.valueOf(params));
    }
}
