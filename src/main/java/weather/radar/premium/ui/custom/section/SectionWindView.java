/*
 * Shows one place's current wind speed, unit label and direction inside an inflated layout, and
 * keeps them current by listening for changes on the DataManager's Realm. setPlaceId must be
 * called first: it sets the place and data source, registers the listener and does a first bind.
 * After that, each Realm change runs updateView, which rebinds only when the location or the
 * settings carry a newer last-update stamp than the ones last drawn. The listener is removed when
 * the view leaves its window.
 */
package weather.radar.premium.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.data.mapping.WindMapping;
import weather.radar.premium.utils.DefaultConfig;

public class SectionWindView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.section_wind)
    LinearLayout sectionWind;
    @BindView(R.id.wind_direction)
    TextView windDirection;
    @BindView(R.id.wind_unit)
    TextView windUnit;
    @BindView(R.id.wind_value)
    TextView windValue;
    private Context mContext;
    /**
     * Last-update stamps of the location and settings that were last bound, both starting at 0;
     * updateView compares against them to skip rebinding on unrelated Realm changes.
     */
    private long mLastUpdate;
    private long mLastUpdateSetting;
    private String mPageId;
    private DataManager mDataManager;

    public SectionWindView(Context context) {
        super(context);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with attachToRoot true so the layout's views become children of this view, then
        // binds the @BindView fields from them.
        View view = inflater.inflate(R.layout.section_wind, this, true);
        ButterKnife.bind(this, view);
    }

    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        // Registers the view before the first bind so later Realm changes reach onChange;
        // onDetachedFromWindow removes it again.
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // Rebinds only when either stamp moved forward. With mLastUpdate at 100, a
                // location stamp of 100 and unchanged settings skip the bind, while 101 triggers
                // it. A null location or setting throws here, and the catch drops it.
                if (mLastUpdate < locationWeatherMapping.getLastupdate() || mLastUpdateSetting < settingMapping.getLastUpdate()) {
                    bindData(locationWeatherMapping, settingMapping);
                }
            }
        } catch (Exception ex) {
            // ignore
        }
    }

    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // Binds unconditionally, unlike updateView, so the first display does not depend
                // on the stored stamps.
                bindData(locationWeatherMapping, settingMapping);
            }
        } catch (Exception ex) {
            //ignore
        }
    }

    private void bindData(LocationWeatherMapping location, SettingMapping setting) {
        if (location == null || setting == null) return;
        // The stamps are recorded before the days and wind checks, so data without days or wind
        // still counts as seen and is not retried until a newer stamp arrives.
        mLastUpdate = location.getLastupdate();
        mLastUpdateSetting = setting.getLastUpdate();
        if (location.getDays() == null || location.getDays().size() <= 0) return;

        int speed = setting.getUnitsSetting().getSpeed();
        WindMapping wind = location.getWind();
        if (wind == null) return;

        // Each unit constant picks the matching speed getter, rounded with Math.round, plus a
        // fixed unit label; an unmatched unit leaves all three text views unchanged.
        switch (speed) {
            case DefaultConfig.SPEED_UNIT_KMH:
                windValue.setText(Math.round(wind.getSpeedUnit_KMH()) + "");
                windUnit.setText("Kmh");
                windDirection.setText(wind.getDirection());
                break;
            case DefaultConfig.SPEED_UNIT_MPH:
                windValue.setText(Math.round(wind.getSpeedUnit_MPH()) + "");
                windUnit.setText("Mph");
                windDirection.setText(wind.getDirection());
                break;
            case DefaultConfig.SPEED_UNIT_MS:
                windValue.setText(Math.round(wind.getSpeedUnit_MS()) + "");
                windUnit.setText("Ms");
                windDirection.setText(wind.getDirection());
                break;
            case DefaultConfig.SPEED_UNIT_BEAU:
                windValue.setText(Math.round(wind.getSpeedUnit_BEA()) + "");
                windUnit.setText("Beaufort");
                windDirection.setText(wind.getDirection());
                break;
            case DefaultConfig.SPEED_UNIT_FTS:
                windValue.setText(Math.round(wind.getSpeedUnit_FTS()) + "");
                windUnit.setText("Ft/s");
                windDirection.setText(wind.getDirection());
                break;
            case DefaultConfig.SPEED_UNIT_KPH:
                windValue.setText(Math.round(wind.getSpeedUnit_KPH()) + "");
                windUnit.setText("Kph");
                windDirection.setText(wind.getDirection());
                break;
        }
    }

    @Override
    public void onChange(Object element) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the listener only if setPlaceId ran, since mDataManager is null otherwise.
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
