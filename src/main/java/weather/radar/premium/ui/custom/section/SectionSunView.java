/*
 * Draws today's sunrise-to-sunset arc for a location with SunView and marks the current local time
 * on it. Colors are set from resources when the view is built. setPlaceId then registers a Realm
 * change listener and binds the first day's sun data at once, and onChange rebinds when the
 * record's lastupdate is newer than mLastUpdate. The listener is removed in onDetachedFromWindow.
 */
package weather.radar.premium.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.custom.sunview.SunView;
import weather.radar.premium.utils.DateTimeUtils;

public class SectionSunView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.sunView)
    SunView sunView;

    @BindView(R.id.section_sun)
    LinearLayout sectionSun;
    private Context mContext;
    private String mPageId;
    private DataManager mDataManager;

    /**
     * Set by initView from the record bound in setPlaceId; updateView compares against it.
     */
    private long mLastUpdate;

    public SectionSunView(Context context) {
        super(context);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.section_sun, this, true);
        ButterKnife.bind(this, view);
        initColor();
    }

    /**
     * Colors are fixed when the view is built, before any data arrives; the arc fill and the arc
     * outline use the same color resource.
     */
    private void initColor() {
        sunView.setArcSolidColor(getResources().getColor(R.color.ArcSolidColor));
        sunView.setArcColor(getResources().getColor(R.color.ArcSolidColor));
        sunView.setBottomLineColor(getResources().getColor(R.color.BottomLineColor));
        sunView.setTimeTextColor(getResources().getColor(R.color.white_trans90));
        sunView.setSunColor(getResources().getColor(R.color.SunColor));
    }

    /**
     * Binds when the record's lastupdate is larger than the stamp saved by initView; any
     * exception, including a missing record, is caught and dropped.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping obj = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                if (mLastUpdate < obj.getLastupdate()) {
                    bindData(obj, setting);
                }
            }
        } catch (Exception ex) {
        }
    }

    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping obj = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                // The stamp is saved before binding, so it holds even when bindData finds no sun
                // data.
                mLastUpdate = obj.getLastupdate();
                bindData(obj, setting);
            }
        } catch (Exception ex) {
        }
    }

    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping setting) {
        // Needs a first day that has sun data; otherwise the SunView keeps its previous times and
        // visibility, and only the invalidate below runs.
        if (locationWeatherMapping != null && setting != null && locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0 && locationWeatherMapping.getDays().get(0).getSunRealm() != null) {
            String sunSunRise = locationWeatherMapping.getDays().get(0).getSunRealm().getSunEpochRise();
            String sunSunSet = locationWeatherMapping.getDays().get(0).getSunRealm().getSunEpochSet();
            // The offset comes from the sunrise string and is also used for the current time, so
            // the marker sits in the same zone as the sunrise and sunset.
            int timeZoneOffset = DateTimeUtils.getTimeZoneOffset(sunSunRise);

            sunView.setStartTime(DateTimeUtils.getTimeByZone(sunSunRise));
            sunView.setEndTime(DateTimeUtils.getTimeByZone(sunSunSet));
            sunView.setCurrentTime(DateTimeUtils.nowWithZone(timeZoneOffset));
            // The SunView is only made visible once it has times to draw.
            sunView.setVisibility(VISIBLE);
        }
        // Runs on every bind, whether or not sun data was found.
        invalidate();
    }

    /**
     * Registers on the whole Realm and adds the listener on every call, then binds without
     * comparing timestamps.
     */
    public void setPlaceId(DataManager dataManager, String pageId) {
        mPageId = pageId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        if (mDataManager!=null)
            mDataManager.getRealm().removeChangeListener(this);
        super.onDetachedFromWindow();
    }
}
