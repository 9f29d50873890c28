/*
 * A vertical section that shows current weather details for one location: real-feel temperature,
 * humidity, visibility, dew point, UV index and pressure. Units for each value follow the stored
 * settings. Construction inflates and binds the layout, and setPlaceId must then supply a
 * DataManager and page id. That call registers the view as a Realm change listener and draws the
 * current data. Each later Realm change redraws only if the location or settings last-update time
 * is newer than the one last drawn. Detaching from the window removes the listener.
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
import weather.radar.premium.utils.DefaultConfig;

public class SectionDetailView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.realfeel_title)
    TextView realfeelTitle;
    @BindView(R.id.real_value)
    TextView realValue;
    @BindView(R.id.unit_real)
    TextView unitReal;
    @BindView(R.id.layout_real_detail)
    LinearLayout layoutRealDetail;
    @BindView(R.id.humidity_title)
    TextView humidityTitle;
    @BindView(R.id.humidity_value)
    TextView humidityValue;
    @BindView(R.id.layout_humidity_detail)
    LinearLayout layoutHumidityDetail;
    @BindView(R.id.visibility_title)
    TextView visibilityTitle;
    @BindView(R.id.visibility_value)
    TextView visibilityValue;
    @BindView(R.id.visibility_unit)
    TextView visibilityUnit;
    @BindView(R.id.layout_visibility_detail)
    LinearLayout layoutVisibilityDetail;
    @BindView(R.id.dewpoint_title)
    TextView dewpointTitle;
    @BindView(R.id.dewpoint_value)
    TextView dewpointValue;
    @BindView(R.id.unit_dewpoint)
    TextView unitDewpoint;
    @BindView(R.id.layout_real_dewpoint)
    LinearLayout layoutRealDewpoint;
    @BindView(R.id.pressure_title)
    TextView pressureTitle;
    @BindView(R.id.pressure_value)
    TextView pressureValue;
    @BindView(R.id.pressure_unit)
    TextView pressureUnit;
    @BindView(R.id.layout_pressure_detail)
    LinearLayout layoutPressureDetail;
    @BindView(R.id.uv_title)
    TextView uvTitle;
    @BindView(R.id.uv_value)
    TextView uvValue;
    @BindView(R.id.layout_uv_detail)
    LinearLayout layoutUvDetail;
    @BindView(R.id.section_details)
    LinearLayout sectionDetails;
    private Context mContext;
    private DataManager mDataManager;
    private String mPageId;
    /**
     * Last-update time of the location record last bound; updateView compares against it.
     */
    private long mLastUpdate;
    /**
     * Last-update time of the settings record last bound, used the same way.
     */
    private long mLastSettingUpdate;

    public SectionDetailView(Context context) {
        super(context);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflating with attachToRoot true puts the layout under this view, so ButterKnife finds the
     * bound ids among its children.
     */
    private void init(Context mContext) {
        this.mContext = mContext;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_details, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * mDataManager is dereferenced immediately, so a null argument throws. Until this is called,
     * updateView does nothing.
     */
    public void setPlaceId(DataManager mDataManager, String pageID) {
        this.mPageId = pageID;
        this.mDataManager = mDataManager;
        this.mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * For example, if mLastUpdate is 500 and neither record has advanced, nothing is redrawn. Any
     * exception, such as a missing location record, is caught, and the view keeps its previous
     * text.
     */
    private void updateView() {
        try {
            if (null != mDataManager) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                if (mLastUpdate < locationWeatherMapping.getLastupdate()
                        || mLastSettingUpdate < setting.getLastUpdate()) {
                    bindData(locationWeatherMapping, setting);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Binds without comparing timestamps, so the first display always happens.
     */
    private void initView() {
        try {
            if (null != mDataManager) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                mLastUpdate = locationWeatherMapping.getLastupdate();
                bindData(locationWeatherMapping, setting);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both timestamps are stored before the null-field check. A record with lastupdate 500 but no
     * dew point is therefore marked as seen and left undrawn. Later changes with the same time do
     * not retry it. The current temperature is checked here even though it is not displayed.
     */
    private void bindData(LocationWeatherMapping data, SettingMapping settingMapping) {
        if (null != data && null != settingMapping) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
            mLastUpdate = data.getLastupdate();
            if (data.getCurrentTemp() == null || data.getRealFeelTemp() == null || data.getDewPoint() == null)
                return;
            // Unit flags are read once per bind; a later settings change triggers a fresh bind
            // through the settings timestamp.
            boolean iscDegree = settingMapping.getUnitsSetting().isCDegreeUnit();
            boolean isKmh = settingMapping.getUnitsSetting().isKmh();
            // Math.round rounds to the nearest whole number, with halves going up. For example,
            // 21.6 shows as 22 and −3.5 shows as −3.
            realValue.setText("" + Math.round(iscDegree ? data.getRealFeelTemp().getValueUnitC() : data.getRealFeelTemp().getValueUnitF()));
            unitReal.setText(iscDegree ? "C" : "F");
            // Humidity and UV are shown as stored, without rounding.
            humidityValue.setText("" + data.getHumidity());
            // The speed setting isKmh also decides between the kilometre and mile visibility
            // values.
            visibilityValue.setText("" + Math.round(isKmh ? data.getVisibility().getVisibilityUnit_KM() : data.getVisibility().getVisibilityUnit_MI()) + "");
            visibilityUnit.setText(isKmh ? "Kmh" : "Mi");
            dewpointValue.setText("" + Math.round(iscDegree ? data.getDewPoint().getValueUnitC() : data.getDewPoint().getValueUnitF()) + "");
            unitDewpoint.setText(iscDegree ? "C" : "F");
            uvValue.setText("" + data.getUvIndex());
            // With no pressure data, the pressure views keep whatever they showed before.
            if (null != data.getPreesure()) {
                // A unit value matching none of these cases leaves the pressure text and unit
                // unchanged. Only millibars are rounded; the other units print the stored value as
                // Java converts it to a string.
                switch (settingMapping.getUnitsSetting().getPressure()) {
                    case DefaultConfig.PRESSURE_UNIT_MBAR:
                        pressureValue.setText("" + Math.round(data.getPreesure().getmBar()));
                        pressureUnit.setText("mBar");
                        break;
                    case DefaultConfig.PRESSURE_UNIT_INHG:
                        pressureValue.setText("" + data.getPreesure().getInHg());
                        pressureUnit.setText("inHg");
                        break;
                    case DefaultConfig.PRESSURE_UNIT_PSI:
                        pressureValue.setText("" + data.getPreesure().getPsi());
                        pressureUnit.setText("Psi");
                        break;
                    case DefaultConfig.PRESSURE_UNIT_BAR:
                        pressureValue.setText("" + data.getPreesure().getBar());
                        pressureUnit.setText("Bar");
                        break;
                    case DefaultConfig.PRESSURE_UNIT_MMHG:
                        pressureValue.setText("" + data.getPreesure().getMmhg());
                        pressureUnit.setText("mmHg");

                        break;
                }


            }

        }
    }

    /**
     * Fires for any Realm commit, so the timestamp test in updateView decides whether a redraw is
     * needed.
     */
    @Override
    public void onChange(Object o) {
        updateView();
    }

    /**
     * Only setPlaceId adds the listener, so a re-attached view stays static until setPlaceId runs
     * again.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (null != this.mDataManager) {
            this.mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
