/*
 * Settings screen where the user picks temperature, time, precipitation, distance, wind speed and
 * pressure units. On init the presenter pushes the stored values into initView, which checks the
 * matching radio buttons. On OK the checked buttons are read back, speed and pressure as integer
 * codes, and passed to saveData, which stores them and calls finishAc. An EXTRA_COMMAND of
 * EXTRA_FIST_RUN marks a first run: back is blocked and finishing opens MainActivity. The integer
 * codes in getSpeedSelect, getPressureSelect and initView must stay in step.
 */
package weather.radar.premium.ui.units;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.hoang8f.android.segmented.SegmentedGroup;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.main.MainActivity;
import weather.radar.premium.utils.DefaultConfig;

public class UnitsActivity extends BaseActivity implements IUnitsView {
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.temp_c)
    RadioButton tempC;
    @BindView(R.id.temp_f)
    RadioButton tempF;
    @BindView(R.id.segmented_temp)
    SegmentedGroup segmentedTemp;
    @BindView(R.id.format_12)
    RadioButton format12;
    @BindView(R.id.format_24)
    RadioButton format24;
    @BindView(R.id.time_format)
    SegmentedGroup timeFormat;
    @BindView(R.id.format_km)
    RadioButton formatKm;
    @BindView(R.id.format_mi)
    RadioButton formatMi;
    @BindView(R.id.distance_format)
    SegmentedGroup distanceFormat;
    @BindView(R.id.format_kmh)
    RadioButton formatKmh;
    @BindView(R.id.format_fts)
    RadioButton formatFts;
    @BindView(R.id.speedformat_1)
    SegmentedGroup speedformat1;
    @BindView(R.id.format_kph)
    RadioButton formatKph;
    @BindView(R.id.format_mph)
    RadioButton formatMph;
    @BindView(R.id.format_ms)
    RadioButton formatMs;
    @BindView(R.id.format_knots)
    RadioButton formatBeaufort;
    @BindView(R.id.speedformat_2)
    SegmentedGroup speedformat2;
    @BindView(R.id.format_mbar)
    RadioButton formatMbar;
    @BindView(R.id.format_inhg)
    RadioButton formatInhg;
    @BindView(R.id.format_psi)
    RadioButton formatPsi;
    @BindView(R.id.format_bar)
    RadioButton formatBar;
    @BindView(R.id.format_mmhg)
    RadioButton formatMmhg;
    @BindView(R.id.pressure_format)
    SegmentedGroup pressureFormat;
    @BindView(R.id.temp_mm)
    RadioButton tempMm;
    @BindView(R.id.temp_in)
    RadioButton tempIn;
    @BindView(R.id.segmented_precip)
    SegmentedGroup segmentedPrecip;
    @BindView(R.id.action_back)
    ImageView actionBack;

    /**
     * Set only in init from the launch intent; decides whether finishAc returns or opens
     * MainActivity, and whether back is allowed.
     */
    private boolean isFirstRun;

    @Inject
    IUnitsPresenter<IUnitsView> mPresenter;

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Attach after inject, since mPresenter is null until the component assigns it; views are
        // bound first so the fields exist.
        mPresenter.onAttach(UnitsActivity.this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.units_set_label);

        // Calls straight back into initView with the stored settings, so the saved buttons are
        // checked at this point.
        mPresenter.init();
        initSpeedListener();

        String command = getIntent().getStringExtra("EXTRA_COMMAND");
        // A missing extra gives null, which isEmpty treats as empty, so a normal open leaves
        // isFirstRun false and the back icon visible.
        if (!TextUtils.isEmpty(command)) {
            // Matched case-insensitively against the string LanguageDialog passes on from
            // SplashActivity on a first launch.
            if (command.equalsIgnoreCase("EXTRA_FIST_RUN")) {
                // INVISIBLE hides the icon but keeps its space; together with onBackPressed, this
                // leaves OK as the only way out.
                actionBack.setVisibility(View.INVISIBLE);
                isFirstRun = true;
            }
        }
    }

    private void initSpeedListener() {
        speedformat1.setOnCheckedChangeListener((group, checkedId) -> {

        });

        speedformat2.setOnCheckedChangeListener((group, checkedId) -> {

        });

        // Each speed button's click handler checks itself and unchecks the other five. That keeps
        // one speed checked across all six buttons, whichever group holds them, so a new speed
        // button must be added to every handler.
        formatKmh.setOnClickListener(v -> {
            formatKmh.setChecked(true);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
            formatBeaufort.setChecked(false);
        });

        formatMph.setOnClickListener(v -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(true);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
            formatBeaufort.setChecked(false);
        });

        formatMs.setOnClickListener(v -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(true);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
            formatBeaufort.setChecked(false);
        });

        formatKph.setOnClickListener(v -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(true);
            formatFts.setChecked(false);
            formatBeaufort.setChecked(false);
        });

        formatFts.setOnClickListener(v -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(true);
            formatBeaufort.setChecked(false);
        });

        formatBeaufort.setOnClickListener(v -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
            formatBeaufort.setChecked(true);
        });
    }

    private void setSpeedDefault() {
        formatKmh.setChecked(false);
        formatMph.setChecked(false);
        formatMs.setChecked(false);
        formatKph.setChecked(false);
        formatFts.setChecked(false);
        formatBeaufort.setChecked(false);
    }

    private void setPressureDefault() {
        formatMbar.setChecked(false);
        formatInhg.setChecked(false);
        formatPsi.setChecked(false);
        formatBar.setChecked(false);
        formatMmhg.setChecked(false);
    }

    private void initPressureListener() {
        formatMbar.setOnClickListener(v -> {
            setPressureDefault();
            formatMbar.setChecked(true);
        });

        formatInhg.setOnClickListener(v -> {
            setPressureDefault();
            formatInhg.setChecked(true);
        });

        formatPsi.setOnClickListener(v -> {
            setPressureDefault();
            formatPsi.setChecked(true);
        });

        formatBar.setOnClickListener(v -> {
            setPressureDefault();
            formatBar.setChecked(true);
        });

        formatMmhg.setOnClickListener(v -> {
            setPressureDefault();
            formatMmhg.setChecked(true);
        });

    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Both ids arrive through the binding's debounced listeners; back only closes, and OK saves.
     */
    @OnClick({R.id.action_back, R.id.cmd_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.cmd_ok:
                int speed = getSpeedSelect();
                int pressure = getPressureSelect();
                // Argument order matters: tempC means Celsius, format12 the 12-hour clock, and
                // tempMm the precipitation flag. formatKm fills the parameter named isKmh. The
                // presenter then calls finishAc, so the screen closes right after saving.
                mPresenter.saveData(tempC.isChecked(), format12.isChecked(), tempMm.isChecked(), speed, formatKm.isChecked(), pressure);
                break;
        }
    }

    /**
     * Codes are formatKmh 1, formatKph 2, formatMph 3, formatMs 4, formatBeaufort 5 and formatFts
     * 6. The checks run in this fixed order, so the earlier match wins: formatKmh and
     * formatBeaufort both checked gives 1.
     */
    private int getSpeedSelect() {
        if (formatKmh.isChecked()) {
            return DefaultConfig.SPEED_UNIT_KMH;
        } else if (formatMph.isChecked()) {
            return DefaultConfig.SPEED_UNIT_MPH;
        } else if (formatMs.isChecked()) {
            return DefaultConfig.SPEED_UNIT_MS;
        } else if (formatKph.isChecked()) {
            return DefaultConfig.SPEED_UNIT_KPH;
        } else if (formatFts.isChecked()) {
            return DefaultConfig.SPEED_UNIT_FTS;
        } else if (formatBeaufort.isChecked()) {
            return DefaultConfig.SPEED_UNIT_BEAU;
        }

        // With no speed button checked, the result falls back to 1, the same as formatKmh.
        return DefaultConfig.SPEED_UNIT_KMH;
    }

    /**
     * Codes are formatMbar 1, formatInhg 2, formatPsi 3, formatBar 4 and formatMmhg 5; the earlier
     * match wins, and none checked gives 1. initView's pressure switch uses the same numbers.
     */
    private int getPressureSelect() {
        if (formatMbar.isChecked()) {
            return DefaultConfig.PRESSURE_UNIT_MBAR;
        } else if (formatInhg.isChecked()) {
            return DefaultConfig.PRESSURE_UNIT_INHG;
        } else if (formatPsi.isChecked()) {
            return DefaultConfig.PRESSURE_UNIT_PSI;
        } else if (formatBar.isChecked()) {
            return DefaultConfig.PRESSURE_UNIT_BAR;
        } else if (formatMmhg.isChecked()) {
            return DefaultConfig.PRESSURE_UNIT_MMHG;
        }

        return DefaultConfig.PRESSURE_UNIT_MBAR;
    }

    @Override
    public void finishAc() {
        // A first run starts MainActivity before finishing; otherwise finishing simply returns to
        // the screen below.
        if (!isFirstRun) {
            finish();
        } else {
            Intent intent = new Intent(UnitsActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void initView(boolean isC, boolean is12h, boolean isMm, int speed, boolean isKm, int pressure) {
        tempC.setChecked(isC);
        tempF.setChecked(!isC);

        format12.setChecked(is12h);
        format24.setChecked(!is12h);

        tempMm.setChecked(isMm);
        tempIn.setChecked(!isMm);

        formatKm.setChecked(isKm);
        formatMi.setChecked(!isKm);

        // Only the matching button is checked and the others are left as they are. A code outside
        // 1 to 6 checks none, and saving then reports 1.
        switch (speed) {
            case DefaultConfig.SPEED_UNIT_KMH:
                formatKmh.setChecked(true);
                break;
            case DefaultConfig.SPEED_UNIT_KPH:
                formatKph.setChecked(true);
                break;
            case DefaultConfig.SPEED_UNIT_MPH:
                formatMph.setChecked(true);
                break;
            case DefaultConfig.SPEED_UNIT_MS:
                formatMs.setChecked(true);
                break;
            case DefaultConfig.SPEED_UNIT_BEAU:
                formatBeaufort.setChecked(true);
                break;
            case DefaultConfig.SPEED_UNIT_FTS:
                formatFts.setChecked(true);
                break;
        }

        // Same scheme for pressure: codes 1 to 5 check one button, anything else checks none, and
        // saving then reports 1.
        switch (pressure) {
            case DefaultConfig.PRESSURE_UNIT_MBAR:
                formatMbar.setChecked(true);
                break;
            case DefaultConfig.PRESSURE_UNIT_INHG:
                formatInhg.setChecked(true);
                break;
            case DefaultConfig.PRESSURE_UNIT_PSI:
                formatPsi.setChecked(true);
                break;
            case DefaultConfig.PRESSURE_UNIT_BAR:
                formatBar.setChecked(true);
                break;
            case DefaultConfig.PRESSURE_UNIT_MMHG:
                formatMmhg.setChecked(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // During a first run the back key is swallowed, so the user must confirm units with OK.
        if (!isFirstRun) {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit;
    }
}
