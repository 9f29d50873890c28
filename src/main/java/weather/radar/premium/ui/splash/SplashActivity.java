/*
 * Splash screen that waits two seconds and then lets its presenter decide where to go. It opens
 * either the main screen or the language screen, which is flagged as a first run. The presenter is
 * attached in injectComponent and detached in onDestroy, which also drops the delayed call.
 */
package weather.radar.premium.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.dialog.language.LanguageDialog;
import weather.radar.premium.ui.main.MainActivity;

public class SplashActivity extends BaseActivity implements ISplashView {

    @Inject
    ISplashPresenter<ISplashView> mPresenter;
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // Attach only after inject, since mPresenter is null until the component assigns it.
        mPresenter.onAttach(SplashActivity.this);

        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void init() {
        // The posted task is removed in onDestroy, so a splash that goes first, or is recreated,
        // neither navigates nor counts an open.
        mHandler.postDelayed(() -> mPresenter.handleShowNextScreen(), 2000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showMainScreen(boolean isReturn) {
        if (isReturn) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, LanguageDialog.class);
            // The same key and value that LanguageDialog reads to enter first-run mode and passes
            // on to UnitsActivity.
            intent.putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
