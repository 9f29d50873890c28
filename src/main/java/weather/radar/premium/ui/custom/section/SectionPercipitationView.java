/*
 * Plots a place's precipitation probability for its first 20 hourly entries as a filled white line
 * chart and labels six times under it. The constructors inflate the layout, bind the views and
 * configure the chart once. setPlaceId then registers the view as a Realm change listener and
 * draws the first data. Each Realm change calls updateView, which redraws only when the location's
 * or the settings' last-update stamp has grown past the stored one. bindData records both stamps.
 * Detaching removes the listener.
 */
package weather.radar.premium.ui.custom.section;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.utils.DateTimeUtils;
import weather.radar.premium.utils.LogUtils;

public class SectionPercipitationView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.preciptation_chart_view)
    LineChart mChart;
    @BindView(R.id.time_1)
    TextView time1;
    @BindView(R.id.time_2)
    TextView time2;
    @BindView(R.id.time_3)
    TextView time3;
    @BindView(R.id.time_4)
    TextView time4;
    @BindView(R.id.time_5)
    TextView time5;
    @BindView(R.id.time_6)
    TextView time6;
    @BindView(R.id.section_pre)
    LinearLayout sectionPre;
    private Context mContext;
    private DataManager mDataManager;
    private String mPageId;

    /**
     * Stamps of the location and settings records at the last bind; a rise in either triggers a
     * redraw.
     */
    private long mLastUpdate;
    private long mLastSettingUpdate;

    public SectionPercipitationView(Context context) {
        super(context);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * initView must follow ButterKnife.bind, because it configures mChart, which is null until
     * binding.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.section_precipitation, this, true);
        ButterKnife.bind(this, contentView);
        initView();
    }

    /**
     * One-time chart setup: the chart is static and untouchable, and its axis text, grid lines,
     * legend and description are hidden.
     */
    private void initView() {
        //chart
        mChart.setDrawGridBackground(false);

        // no description text
        mChart.getDescription().setEnabled(false);

        // disable touch gestures
        mChart.setTouchEnabled(false);
        // disable scaling and dragging
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);

        mChart.setPinchZoom(false);

        mChart.getXAxis().setDrawGridLines(false);

        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.setTextSize(10f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(0.5f);
        xAxis.setTextColor(Color.TRANSPARENT);

        xAxis.setXOffset(0f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(false);
        leftAxis.removeAllLimitLines();
        // A fixed 0 to 100 range matches percentages, so the curve's height is not autoscaled to
        // the largest value and stays comparable between updates.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setYOffset(0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setTextColor(Color.TRANSPARENT);


        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // The X animation is started once here, at construction; later data changes only
        // invalidate the chart.
        mChart.animateX(2500);

        Legend l = mChart.getLegend();
        l.setTextColor(Color.WHITE);
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.CIRCLE);
    }

    /**
     * Logs the first value and hands the array to setData; the array must be non-empty because
     * index 0 is read.
     */
    private void initView(int[] percipitionPercent) {
        LogUtils.LOG_E("Set Data = " + percipitionPercent[0]);
        setData(percipitionPercent);

    }

    /**
     * Entry x is the array index and y is the percentage, e.g. {10, 40} gives points (0,10) and
     * (1,40).
     */
    private void setData(int[] percipitionPercent) {

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < percipitionPercent.length; i++) {

            values.add(new Entry(i, percipitionPercent[i]));
        }

        LineDataSet set1;

        // On later calls the existing dataset is reused: the values are swapped in, and both the
        // data and the chart are notified so bounds are recomputed before the redraw.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);

            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "Unit: %");

            // Runs on the first call only; the styling set here persists because later calls reuse
            // this dataset.
            set1.setColor(Color.WHITE);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawIcons(false);

            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setValueTextColor(Color.WHITE);
            set1.disableDashedLine();
            set1.setFormSize(15.f);
            set1.setDrawValues(false);
            set1.setDrawCircles(false);

            // The gradient drawable fill is used from API 18 on; older devices get a plain white
            // fill. Utils here is the chart library's class.
            if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.WHITE);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
        }


        // Forces a redraw after either branch.
        mChart.invalidate();
    }

    /**
     * dataManager must be non-null. The listener is Realm-wide, so it fires on any write; the
     * stamp checks in updateView decide whether to redraw.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        forceUpdateView();

    }

    /**
     * Draws regardless of stamps. Exceptions, such as a missing location or settings record, are
     * swallowed and the chart keeps its content.
     */
    private void forceUpdateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();

                mLastUpdate = locationWeatherMapping.getLastupdate();
                bindData(locationWeatherMapping, setting);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Redraws when either stamp grew, e.g. a stored location stamp of 100 against a current 120
     * while settings are unchanged. Settings changes matter because the time labels depend on the
     * 12-hour setting.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();

                if (mLastUpdate < locationWeatherMapping.getLastupdate() || mLastSettingUpdate < setting.getLastUpdate()) {
                    bindData(locationWeatherMapping, setting);
                }
            }
        } catch (Exception e) {

        }


    }

    /**
     * Needs more than 20 hourly entries: the chart takes entries 0 to 19, and the labels read
     * entries 0, 4, 8, 12, 16 and 20, which is in range once size is at least 21. With exactly 20,
     * nothing is drawn. The stamps are stored before that length check, so a short list still
     * counts as seen.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping setting) {

        if (locationWeatherMapping != null
                && setting != null) {
            mLastUpdate = locationWeatherMapping.getLastupdate();
            mLastSettingUpdate = setting.getLastUpdate();
            int length = 20;
            if (locationWeatherMapping.getHours() != null && locationWeatherMapping.getHours().size() > length) {
                int[] percipitation = new int[length];
                for (int i = 0; i < percipitation.length; i++) {
                    percipitation[i] = locationWeatherMapping.getHours().get(i).getPrecipitationProbability();
                }

                initView(percipitation);
                // Read after the chart is drawn and passed to each label's time formatting.
                boolean is12Hformat = setting.getUnitsSetting().is12HFormat();

                // Labels sit at every fourth entry, matching chart points 0 to 16, plus entry 20,
                // just past the last plotted point 19.
                if (locationWeatherMapping.getHours().get(0) != null) {
                    String time1Zone = locationWeatherMapping.getHours().get(0).getDateTime();
                    String time2Zone = locationWeatherMapping.getHours().get(4).getDateTime();
                    String time3Zone = locationWeatherMapping.getHours().get(8).getDateTime();
                    String time4Zone = locationWeatherMapping.getHours().get(12).getDateTime();
                    String time5Zone = locationWeatherMapping.getHours().get(16).getDateTime();
                    String time6Zone = locationWeatherMapping.getHours().get(20).getDateTime();
                    time1.setText(DateTimeUtils.getTimeByZone(time1Zone, is12Hformat));
                    time2.setText(DateTimeUtils.getTimeByZone(time2Zone, is12Hformat));
                    time3.setText(DateTimeUtils.getTimeByZone(time3Zone, is12Hformat));
                    time4.setText(DateTimeUtils.getTimeByZone(time4Zone, is12Hformat));
                    time5.setText(DateTimeUtils.getTimeByZone(time5Zone, is12Hformat));
                    time6.setText(DateTimeUtils.getTimeByZone(time6Zone, is12Hformat));
                }


            }
        }

    }

    /**
     * Called by Realm after writes; it delegates to the stamp-checked redraw.
     */
    @Override
    public void onChange(Object object) {
        updateView();
    }

    /**
     * Removes the listener added in setPlaceId before the base detach runs.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
