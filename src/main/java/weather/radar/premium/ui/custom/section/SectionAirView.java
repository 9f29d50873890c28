/*
 * A vertical section that shows an air-quality index for one location: the number, a coloured
 * status word, a description and a six-band segmented bar. Each constructor inflates the layout,
 * binds the views and builds the bar once. setPlaceId must then supply a DataManager and page id.
 * That call registers the view as a Realm change listener and draws the current data. Later Realm
 * changes redraw only when the location's or the settings' last-update time has moved past the
 * stored one. Detaching from the window removes the listener, and tapping the credit text opens a
 * web page.
 */
package weather.radar.premium.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.custom.segmentbarview.Segment;
import weather.radar.premium.ui.custom.segmentbarview.SegmentedBarView;
import weather.radar.premium.utils.AiqUtils;

public class SectionAirView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.air_chart_layout)
    LinearLayout airChartLayout;
    @BindView(R.id.current_index)
    TextView currentIndex;
    @BindView(R.id.aqi_status)
    TextView aqiStatus;
    @BindView(R.id.aqi_description)
    TextView aqiDescription;
    @BindView(R.id.detail)
    LinearLayout detail;
    @BindView(R.id.section_air)
    LinearLayout sectionAir;
    @BindView(R.id.powerd_by)
    TextView poweredBy;
    /**
     * Created once by initBarView; bindData moves its marker to each new index value.
     */
    private SegmentedBarView barView;
    private Context mContext;
    private DataManager mDataManager;
    private String mPageId;
    /**
     * Last-update time of the location record last drawn; updateView compares against it to skip
     * redundant redraws.
     */
    private long mLastUpdate;
    /**
     * Last-update time of the settings record last drawn, used the same way as mLastUpdate.
     */
    private long mLastSettingUpdate;

    /**
     * All four constructors go through init, so the view works both when built in code and when
     * inflated from XML.
     */
    public SectionAirView(Context context) {
        super(context);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the layout into this view and binds fields before the bar is built, since
     * initBarView adds the bar to airChartLayout.
     */
    private void init(Context mContext) {
        this.mContext = mContext;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate adds the layout under this view and returns this view.
        // ButterKnife therefore finds every bound id among this view's children.
        View view = inflater.inflate(R.layout.section_air, this, true);
        ButterKnife.bind(this, view);
        initBarView();
    }

    // Builds the AQI segment bar once and adds it to the chart layout.
    private void initBarView() {
        // The null check means a repeated call never adds a second bar to airChartLayout.
        if (barView == null) {
            barView = new SegmentedBarView(mContext);

            // The bands meet end to end: 0–50, 50–100, 100–150, 150–200, 200–300 and 300–500. Only
            // the first and last carry label strings; the middle bands get a single space.
            ArrayList<Segment> segmentArrayList = new ArrayList<>();
            segmentArrayList.add(new Segment(0, 50, mContext.getString(R.string.aiq_0_50), Color.parseColor("#039d6a")));
            segmentArrayList.add(new Segment(50, 100, " ", Color.parseColor("#fbde33")));
            segmentArrayList.add(new Segment(100, 150, " ", Color.parseColor("#fc9c36")));
            segmentArrayList.add(new Segment(150, 200, " ", Color.parseColor("#ce0133")));
            segmentArrayList.add(new Segment(200, 300, " ", Color.parseColor("#630296")));
            segmentArrayList.add(new Segment(300, 500, mContext.getString(R.string.aiq_301_500), Color.parseColor("#7a0120")));

            barView.setValueSignColor(Color.WHITE);
            barView.setBarHeight(40);

            barView.setValueSignSize(110, 65);
            barView.setSegments(segmentArrayList);
            barView.setValueTextSize(20);
            barView.setDescriptionTextSize(30);
            barView.setSegmentTextSize(20);
            barView.setValueTextColor(Color.parseColor("#1f1f1f"));
            barView.setSegmentTextColor(Color.WHITE);
            barView.setDescriptionTextColor(Color.WHITE);
            barView.setGapWidth(0);
            barView.setShowDescriptionText(true);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            barView.setLayoutParams(params);
            int height = getResources().getDimensionPixelSize(R.dimen.margin_standard);
            // Horizontal padding is a raw 32 pixels on each side; top padding comes from a
            // dimension resource already converted to pixels.
            barView.setPadding(32, height, 32, 0);

            airChartLayout.addView(barView);
        }

    }

    /**
     * mDataManager is dereferenced at once, so a null argument throws here. Until this runs,
     * updateView does nothing because mDataManager is still null.
     */
    public void setPlaceId(DataManager mDataManager, String pageID) {
        this.mPageId = pageID;
        this.mDataManager = mDataManager;
        this.mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Redraws only if something is newer. For example, with mLastUpdate 1000 and an unchanged
     * settings time, a record with lastupdate 1000 is skipped, while one with 1200 is rebound. Any
     * exception, such as from a missing location record, is caught, and the view keeps what it
     * last showed.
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
     * Unlike updateView, this binds without comparing timestamps, so the first display always
     * happens.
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
     * If either record is null, nothing changes, not even the stored timestamps. The timestamps
     * are saved before the views are touched, so the next updateView compares against this draw.
     */
    private void bindData(LocationWeatherMapping data, SettingMapping settingMapping) {
        if (null != data && null != settingMapping) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
            this.mLastUpdate = data.getLastupdate();
            if (null != barView) {
                barView.setValue(data.getAqiIndex());
                barView.invalidate();
            }
            currentIndex.setText(String.format("%d", data.getAqiIndex()));
            // AiqUtils.getColor yields a colour resource id, which is resolved here. The number
            // and the status word share the same colour for a given index.
            currentIndex.setTextColor(mContext.getResources().getColor(AiqUtils.getColor(data.getAqiIndex())));
            aqiStatus.setText(AiqUtils.getStatus(mContext, data.getAqiIndex()));
            aqiStatus.setTextColor(mContext.getResources().getColor(AiqUtils.getColor(data.getAqiIndex())));
            aqiDescription.setText(AiqUtils.getDes(mContext, data.getAqiIndex()));
        }
    }

    /**
     * A Realm-wide listener fires on any committed change, not only on this location. updateView's
     * timestamp check filters out the unrelated ones.
     */
    @Override
    public void onChange(Object o) {
        updateView();
    }

    @OnClick(R.id.powerd_by)
    void clickPowered() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://aqicn.org"));
        mContext.startActivity(intent);
    }

    /**
     * Only setPlaceId registers the listener. A view re-attached after this gets no further
     * updates unless setPlaceId is called again.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (null != this.mDataManager) {
            this.mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
