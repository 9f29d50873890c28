/*
 * Shows a six-day forecast strip: weekday and date labels, a day and a night icon for each day,
 * and a two-line temperature chart. A host inflates the view and then calls setPlaceId, which
 * stores the place id and data manager, registers the view as a Realm change listener and binds
 * the current data once. After that, each Realm change runs updateView, which rebinds only when
 * the place's or the settings' last-update stamp has moved past the stamps saved by the previous
 * bindData. Detaching from the window removes the listener, and tapping the detail button opens
 * DailyActivity for the same place.
 */
package weather.radar.premium.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmChangeListener;

import pl.droidsonroids.gif.GifImageView;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.custom.LineChartViewDouble;
import weather.radar.premium.ui.daily.DailyActivity;
import weather.radar.premium.utils.DateTimeUtils;
import weather.radar.premium.utils.WeatherUtils;

public class SectionForeCastView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.day_1_name)
    TextView day1Name;
    @BindView(R.id.day_2_name)
    TextView day2Name;
    @BindView(R.id.day_3_name)
    TextView day3Name;
    @BindView(R.id.day_4_name)
    TextView day4Name;
    @BindView(R.id.date_1_name)
    TextView date1Name;
    @BindView(R.id.date_2_name)
    TextView date2Name;
    @BindView(R.id.date_3_name)
    TextView date3Name;
    @BindView(R.id.date_4_name)
    TextView date4Name;
    @BindView(R.id.day_1_max_ic_wea)
    GifImageView day1MaxIcWea;
    @BindView(R.id.day_2_max_ic_wea)
    GifImageView day2MaxIcWea;
    @BindView(R.id.day_3_max_ic_wea)
    GifImageView day3MaxIcWea;
    @BindView(R.id.day_4_max_ic_wea)
    GifImageView day4MaxIcWea;
    @BindView(R.id.night_1_max_ic_wea)
    GifImageView night1MaxIcWea;
    @BindView(R.id.night_2_max_ic_wea)
    GifImageView night2MaxIcWea;
    @BindView(R.id.night_3_max_ic_wea)
    GifImageView night3MaxIcWea;
    @BindView(R.id.night_4_max_ic_wea)
    GifImageView night4MaxIcWea;
    @BindView(R.id.doubline_char)
    LineChartViewDouble doublineChar;
    @BindView(R.id.day_5_name)
    TextView day5Name;
    @BindView(R.id.day_6_name)
    TextView day6Name;
    @BindView(R.id.date_5_name)
    TextView date5Name;
    @BindView(R.id.date_6_name)
    TextView date6Name;
    @BindView(R.id.day_5_max_ic_wea)
    GifImageView day5MaxIcWea;
    @BindView(R.id.day_6_max_ic_wea)
    GifImageView day6MaxIcWea;
    @BindView(R.id.night_5_max_ic_wea)
    GifImageView night5MaxIcWea;
    @BindView(R.id.night_6_max_ic_wea)
    GifImageView night6MaxIcWea;
    @BindView(R.id.section_7_days)
    LinearLayout section7Days;
    /**
     * Context given to the constructor; it starts the detail activity and is passed to the date
     * and icon helpers.
     */
    private Context mContext;
    /**
     * Place id from setPlaceId. It is both the key for getLocationDataById and the extra handed to
     * DailyActivity; a tap before setPlaceId sends null.
     */
    private String mPageId;
    /**
     * Null until setPlaceId runs; initView and updateView do nothing while it is null.
     */
    private DataManager mDataManager;
    /**
     * Settings stamp saved by bindData. It starts at 0, so any positive stamp counts as newer on
     * the first check.
     */
    private long mLastSettingUpdate;
    /**
     * Place-data stamp saved by bindData and compared the same way in updateView.
     */
    private long mLastUpdate;

    public SectionForeCastView(Context context) {
        super(context);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor funnels here, so the layout is inflated and the fields are bound however
     * the view was created.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the section_7days children are added directly under this
        // LinearLayout, and the returned view is this view itself.
        View view = inflater.inflate(R.layout.section_7days, this, true);
        // Fills every @BindView field and wires the cmd_detail click. The fields are null before
        // this line, so nothing may touch them earlier.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.cmd_detail)
    public void onViewClicked() {
        // Without FLAG_ACTIVITY_NEW_TASK, this start needs mContext to be an Activity context.
        Intent intent = new Intent(mContext, DailyActivity.class);
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startActivity(intent);
    }

    /**
     * Fills the chart with six fixed maxima and six fixed minima and reads no place data; the
     * arrays must hold six entries to match the chart's six days.
     */
    private void debugView() {
        int[] listTempMax = new int[6];
        listTempMax[0] = 34;
        listTempMax[1] = 35;
        listTempMax[2] = 36;
        listTempMax[3] = 40;
        listTempMax[4] = 29;
        listTempMax[5] = 34;
        doublineChar.setTempDay(listTempMax);

        int[] listTempMin = new int[6];
        listTempMin[0] = 18;
        listTempMin[1] = 25;
        listTempMin[2] = 27;
        listTempMin[3] = 30;
        listTempMin[4] = 20;
        listTempMin[5] = 21;
        doublineChar.setTempNight(listTempMin);
        doublineChar.invalidate();
    }

    /**
     * Registration comes before initView, so writes made from this point on reach onChange while
     * the first bind draws what is already stored.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        // The listener is on the whole Realm, so onChange fires for any write, not just writes to
        // this place; the stamp check in updateView filters out the unrelated ones.
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Example: the saved stamps are 100 and 40, the place stamp is still 100 and the settings
     * stamp is now 50. The first test fails (100 < 100 is false) but the second holds (40 < 50),
     * so a unit switch alone rebinds. Any exception, including a null place or settings object
     * dereferenced in the test, is caught and leaves the view unchanged.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                if (mLastUpdate < locationWeatherMapping.getLastupdate() || mLastSettingUpdate < settingMapping.getLastUpdate()) {
                    bindData(locationWeatherMapping, settingMapping);
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Binds without comparing stamps, so setPlaceId draws the current data even while both saved
     * stamps are still 0. Exceptions are swallowed the same way as in updateView.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                bindData(locationWeatherMapping, settingMapping);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Writes both stamps before drawing, and only when both objects are non-null; with a null
     * argument nothing at all changes, and the stamps keep their old values.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping != null && settingMapping != null) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
            mLastUpdate = locationWeatherMapping.getLastupdate();
            // The strip reads indices 0 through 5, so more than five days are required. With five
            // or fewer, the stamps are still advanced, but every label, icon and chart value keeps
            // its old content.
            if (locationWeatherMapping.getDays() != null &&
                    locationWeatherMapping.getDays().size() > 5) {
                day1Name.setText(DateTimeUtils.getDayOfWeek(locationWeatherMapping.getDays().get(0).getEpochDate()));
                day2Name.setText(DateTimeUtils.getDayOfWeek(locationWeatherMapping.getDays().get(1).getEpochDate()));
                day3Name.setText(DateTimeUtils.getDayOfWeek(locationWeatherMapping.getDays().get(2).getEpochDate()));
                day4Name.setText(DateTimeUtils.getDayOfWeek(locationWeatherMapping.getDays().get(3).getEpochDate()));
                day5Name.setText(DateTimeUtils.getDayOfWeek(locationWeatherMapping.getDays().get(4).getEpochDate()));
                day6Name.setText(DateTimeUtils.getDayOfWeek(locationWeatherMapping.getDays().get(5).getEpochDate()));

                date1Name.setText(DateTimeUtils.getNumbericDate(mContext,locationWeatherMapping.getDays().get(0).getEpochDate()));
                date2Name.setText(DateTimeUtils.getNumbericDate(mContext,locationWeatherMapping.getDays().get(1).getEpochDate()));
                date3Name.setText(DateTimeUtils.getNumbericDate(mContext,locationWeatherMapping.getDays().get(2).getEpochDate()));
                date4Name.setText(DateTimeUtils.getNumbericDate(mContext,locationWeatherMapping.getDays().get(3).getEpochDate()));
                date5Name.setText(DateTimeUtils.getNumbericDate(mContext,locationWeatherMapping.getDays().get(4).getEpochDate()));
                date6Name.setText(DateTimeUtils.getNumbericDate(mContext,locationWeatherMapping.getDays().get(5).getEpochDate()));

                // The unit setting picks which stored value feeds the chart. Both branches build
                // the same two six-element arrays and differ only in getValueUnitC versus
                // getValueUnitF.
                if (settingMapping.getUnitsSetting().isCDegreeUnit()) {
                    int[] listTempMax = new int[6];
                    int[] listTempMin = new int[6];
                    // Math.round rounds halves up, so 23.5 becomes 24 and -2.5 becomes -2.
                    for (int i = 0; i < 6; i++) {
                        listTempMax[i] = Math.round(locationWeatherMapping.getDays().get(i).getMaxTemp().getValueUnitC());
                    }
                    for (int i = 0; i < 6; i++) {
                        listTempMin[i] = Math.round(locationWeatherMapping.getDays().get(i).getMinTemp().getValueUnitC());
                    }
                    // The day line gets the maxima and the night line gets the minima, with index
                    // i matching day i's label; invalidate makes the chart redraw with the new
                    // arrays.
                    doublineChar.setTempDay(listTempMax);
                    doublineChar.setTempNight(listTempMin);
                    doublineChar.invalidate();
                }else {
                    int[] listTempMax = new int[6];
                    int[] listTempMin = new int[6];
                    for (int i = 0; i < 6; i++) {
                        listTempMax[i] = Math.round(locationWeatherMapping.getDays().get(i).getMaxTemp().getValueUnitF());
                    }
                    for (int i = 0; i < 6; i++) {
                        listTempMin[i] = Math.round(locationWeatherMapping.getDays().get(i).getMinTemp().getValueUnitF());
                    }
                    doublineChar.setTempDay(listTempMax);
                    doublineChar.setTempNight(listTempMin);
                    doublineChar.invalidate();
                }

                // Daytime icons come from each day's getDay part and the nighttime ones below from
                // getNight; every lookup passes true as its last argument.
                day1MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(0).getDay().getIcon(), true));
                day2MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(1).getDay().getIcon(), true));
                day3MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(2).getDay().getIcon(), true));
                day4MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(3).getDay().getIcon(), true));
                day5MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(4).getDay().getIcon(), true));
                day6MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(5).getDay().getIcon(), true));

                night1MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(0).getNight().getIcon(), true));
                night2MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(1).getNight().getIcon(), true));
                night3MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(2).getNight().getIcon(), true));
                night4MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(3).getNight().getIcon(), true));
                night5MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(4).getNight().getIcon(), true));
                night6MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(5).getNight().getIcon(), true));
            }
        }

    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Guards against a detach before setPlaceId, when there is no data manager and no listener
        // was registered.
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
