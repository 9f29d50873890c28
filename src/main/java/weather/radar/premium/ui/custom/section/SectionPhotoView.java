/*
 * Shows a location's current weather as a header section: place, current temperature with its
 * unit, today's high and low, a background picture picked from the weather icon, a status text and
 * a local clock. The owner passes a DataManager and place id to setPlaceId, which registers this
 * view as a Realm change listener and binds at once. Later Realm changes arrive through onChange
 * and rebind only when the location record or the settings carry a newer timestamp than the last
 * bind. A CountDownTimer refreshes the clock once a minute, and onDetachedFromWindow removes the
 * listener and stops the timer.
 */
package weather.radar.premium.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmChangeListener;

import org.joda.time.DateTimeZone;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.aleart.AlertsActivity;
import weather.radar.premium.utils.DateTimeUtils;
import weather.radar.premium.utils.LogUtils;
import weather.radar.premium.utils.WeatherUtils;

public class SectionPhotoView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.today_current_time)
    TextView todayCurrentTime;
    @BindView(R.id.cmd_alert)
    ImageView cmdAlert;
    @BindView(R.id.today_degree_value)
    TextView todayDegreeValue;
    @BindView(R.id.unit_real)
    TextView unitReal;
    @BindView(R.id.date_time_label)
    TextView dateTimeLabel;
    @BindView(R.id.max_value)
    TextView maxValue;
    @BindView(R.id.layout_max_today)
    LinearLayout layoutMaxToday;
    @BindView(R.id.source_crack)
    TextView sourceCrack;
    @BindView(R.id.min_value)
    TextView minValue;
    @BindView(R.id.layout_min_today)
    LinearLayout layoutMinToday;
    @BindView(R.id.section_photo)
    LinearLayout sectionPhoto;

    @BindView(R.id.place_label)
    TextView placeLabel;

    @BindView(R.id.weather_status)
    TextView weatherStatus;
    /**
     * Kept for starting the alerts activity, resolving the background drawable and formatting the
     * clock text.
     */
    private Context mContext;

    /**
     * Key passed to getLocationDataById on every bind; it can be null until setPlaceId runs.
     */
    private String mPlaceId;
    /**
     * Null until setPlaceId, and every update path checks it first, so the view stays as inflated
     * until then.
     */
    private DataManager mDataManager;

    /**
     * Read once in setPlaceId and only used in the detach log line; later Realm changes do not
     * refresh it.
     */
    private String placeName;

    /**
     * Lastupdate of the record last bound; together with mLastSettingUpdate it decides whether a
     * Realm change needs a rebind.
     */
    private long mLastUpdate;
    private long mLastSettingUpdate;

    /**
     * At most one timer is kept: each bind cancels the previous one before starting a new one.
     */
    private CountDownTimer mCountDownTimer;

    private ISectionCallBack mSectionCallBack;

    /**
     * Every constructor ends in init, so the view gets the same layout and bindings whichever way
     * it is inflated.
     */
    public SectionPhotoView(Context context) {
        super(context);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The layout is inflated into this view itself (attachToRoot true), so the fields bound by
     * ButterKnife sit inside this LinearLayout. forceUpdateView here does nothing, because
     * mDataManager is still null.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.section_photo, this, true);
        ButterKnife.bind(this, view);
        forceUpdateView();
    }

    private void initView() {

    }

    public void setSectionCallBack(ISectionCallBack mSectionCallBack) {
        this.mSectionCallBack = mSectionCallBack;
    }

    /**
     * cmd_alert opens the alerts screen. cmd_reload only forwards to the callback,
     * and does nothing if no callback has been set.
     */
    @OnClick({R.id.cmd_alert, R.id.cmd_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_alert:
                mContext.startActivity(new Intent(mContext, AlertsActivity.class));
                break;
            case R.id.cmd_reload:
                if (mSectionCallBack != null) {
                    mSectionCallBack.reloadData();
                }
                break;
        }
    }

    /**
     * A null dataManager binds nothing, and an unknown placeId leaves placeName null. The listener
     * is added on every call, so calling this twice on one view registers it twice.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mDataManager = dataManager;
        mPlaceId = placeId;
        if (mDataManager != null) {
            // The place name is taken from the record at this moment; if the id is unknown it is
            // left null.
            LocationWeatherMapping locationWeatherMapping = dataManager.getLocationDataById(placeId);
            placeName = locationWeatherMapping == null ? null : locationWeatherMapping.getPlaceName();
            // The listener is on the whole Realm, so a write to any object triggers onChange, and
            // updateView filters out changes that leave both timestamps unchanged.
            mDataManager.getRealm().addChangeListener(this);
            // Binds without comparing timestamps, so the view fills even when the stored stamps
            // already match the record.
            forceUpdateView();
        }

    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    /**
     * Rebinds only when the location record or the settings are newer than what was last shown; a
     * missing record or missing settings leaves the view as it is.
     */
    private void updateView() {
        // Any exception during lookup or binding is caught and dropped, so the view keeps what it
        // showed before.
        try {
            if (mDataManager != null) {
                LocationWeatherMapping obj = mDataManager.getLocationDataById(mPlaceId);
                SettingMapping setting = mDataManager.getSetting();
                if (obj == null || setting == null)
                    return;
                // Example: the last bind saw record 100 and settings 40. A change with record 100
                // and settings 50 fails the second test and rebinds; a change with record 100 and
                // settings 40 passes both tests and returns.
                if (mLastUpdate >= obj.getLastupdate() && mLastSettingUpdate >= setting.getLastUpdate())
                    return;
                bindData(obj, setting);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Binds whatever the timestamps say; called from init, where it returns early, and from
     * setPlaceId.
     */
    private void forceUpdateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping obj = mDataManager.getLocationDataById(mPlaceId);
                SettingMapping setting = mDataManager.getSetting();
                if (obj == null || setting == null)
                    return;

                mLastUpdate = obj.getLastupdate();
                bindData(obj, setting);
            }
        } catch (Exception ex) {
        }
    }

    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping setting) {
        if (setting == null || locationWeatherMapping == null)
            return;

        // The stamps are saved before any view is touched, so if a later call here throws,
        // updateView still treats this record as shown.
        mLastSettingUpdate = setting.getLastUpdate();
        mLastUpdate = locationWeatherMapping.getLastupdate();

        // The unit settings choose both the clock format and whether temperatures show Celsius or
        // Fahrenheit values.
        boolean is12h = setting.getUnitsSetting().is12HFormat();
        boolean cDegree = setting.getUnitsSetting().isCDegreeUnit();
        showCurrentDateTime(is12h, locationWeatherMapping);

        if (locationWeatherMapping.getPlace() != null)
            placeLabel.setText(locationWeatherMapping.getPlace());

        if (locationWeatherMapping.getCurrentTemp() != null) {
            // Math.round drops the decimals before display: for example 21.6 becomes "22" and 21.4
            // becomes "21". The unit letter follows the same cDegree flag.
            todayDegreeValue.setText("" + Math.round(cDegree ? locationWeatherMapping.getCurrentTemp().getValueUnitC() : locationWeatherMapping.getCurrentTemp().getValueUnitF()));
            unitReal.setText(cDegree ? "C" : "F");
        }

        // High and low come only from the first entry of the day list; an empty or null list, or a
        // missing max or min, leaves the previous text in place.
        if (locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0) {
            if (locationWeatherMapping.getDays().get(0).getMaxTemp() != null)
                maxValue.setText("" + Math.round(cDegree ? locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitC() : locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitF()));
            if (locationWeatherMapping.getDays().get(0).getMinTemp() != null)
                minValue.setText("" + Math.round(cDegree ? locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitC() : locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitF()));
        }

        // An icon value of 0 or below keeps the previous background; otherwise WeatherUtils maps
        // the icon to a drawable resource.
        if (locationWeatherMapping.getCurrentWeatherIcon() > 0)
            bgImage.setImageResource(WeatherUtils.getBgWeather(mContext, locationWeatherMapping.getCurrentWeatherIcon()));

        weatherStatus.setText(locationWeatherMapping.getWeatherCurrentText());
    }

    /**
     * Uses the offset of the first day's epoch date so the clock shows the location's time;
     * without that date the offset stays 0 and the zone stays null, and both are passed to
     * DateTimeUtils as they are.
     */
    private void showCurrentDateTime(boolean is12h, LocationWeatherMapping locationWeatherMapping) {
        int timeZoneOffset = 0;
        DateTimeZone dateTimeZone = null;
        if (locationWeatherMapping != null && locationWeatherMapping.getDays() != null &&
                locationWeatherMapping.getDays().size() > 0 && locationWeatherMapping.getDays().get(0).getEpochDate() != null) {
            timeZoneOffset = DateTimeUtils.getTimeZoneOffset(locationWeatherMapping.getDays().get(0).getEpochDate());
            // Joda builds a fixed-offset zone from milliseconds, so the offset is treated as
            // milliseconds: for example 25200000 gives +07:00.
            dateTimeZone = DateTimeZone.forOffsetMillis(timeZoneOffset);
        }
        // The labels are set right away, before the timer's first tick.
        String currentTime = DateTimeUtils.getCurrentTime(mContext, is12h, dateTimeZone);
        todayCurrentTime.setText(currentTime);
        String dateTime = DateTimeUtils.getDateTime(mContext, timeZoneOffset);
        dateTimeLabel.setText(dateTime);

        if (mCountDownTimer == null) {
            // Copied into final locals so the anonymous timer can capture them; is12h is captured
            // directly because the parameter is never reassigned.
            final DateTimeZone finalDateTimeZone = dateTimeZone;
            final int finalTimeZoneOffset = timeZoneOffset;
            // 999999999 ms is about 11.5 days, at one minute per tick. The first tick fires right
            // away, and the ticks are not aligned to the minute boundary.
            mCountDownTimer = new CountDownTimer(999999999, DateUtils.MINUTE_IN_MILLIS) {

                @Override
                public void onTick(long millisUntilFinished) {
                    String currentTime = DateTimeUtils.getCurrentTime(mContext, is12h, finalDateTimeZone);
                    todayCurrentTime.setText(currentTime);
                    String dateTime = DateTimeUtils.getDateTime(mContext, finalTimeZoneOffset);
                    dateTimeLabel.setText(dateTime);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        } else {
            // The old timer is cancelled so only one timer ticks, and the new one captures the
            // zone and format of this bind.
            mCountDownTimer.cancel();
            final DateTimeZone finalDateTimeZone = dateTimeZone;
            final int finalTimeZoneOffset = timeZoneOffset;
            mCountDownTimer = new CountDownTimer(999999999, DateUtils.MINUTE_IN_MILLIS) {

                @Override
                public void onTick(long millisUntilFinished) {
                    String currentTime = DateTimeUtils.getCurrentTime(mContext, is12h, finalDateTimeZone);
                    todayCurrentTime.setText(currentTime);
                    String dateTime = DateTimeUtils.getDateTime(mContext, finalTimeZoneOffset);
                    dateTimeLabel.setText(dateTime);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // After detaching, the clock stays stopped until a later bind runs showCurrentDateTime and
        // starts a new timer.
        LogUtils.LOG_VIEW("onDetachedFromWindow " + placeName);
        if (mDataManager != null)
            mDataManager.getRealm().removeChangeListener(this);
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        super.onDetachedFromWindow();
    }
}
