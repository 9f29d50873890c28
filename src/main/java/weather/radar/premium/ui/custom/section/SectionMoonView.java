/*
 * Shows a place's moon section: today's phase text and image, plus the full-moon and new-moon
 * dates. The constructors inflate the layout and bind its views. setPlaceId must then be called
 * with a DataManager and a place id. It registers the view as a Realm change listener and fills it
 * once. Later Realm changes call onChange, which refills only when the stored location's
 * last-update stamp is newer than the recorded one. Detaching from the window removes the
 * listener.
 */
package weather.radar.premium.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.utils.MoonUtils;

public class SectionMoonView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.moon_view_today)
    ImageView moonViewToday;
    @BindView(R.id.moon_today_pharse)
    TextView moonTodayPharse;
    @BindView(R.id.moon_view_full)
    ImageView moonViewFull;
    @BindView(R.id.full_moon_date)
    TextView fullMoonDate;
    @BindView(R.id.moon_view_new)
    ImageView moonViewNew;
    @BindView(R.id.new_moon_date)
    TextView newMoonDate;
    @BindView(R.id.section_moon)
    LinearLayout sectionMoon;

    /**
     * Null until setPlaceId is called; each data method checks it, so nothing is read before a
     * place is set.
     */
    private DataManager mDataManager;
    private String mPageId;
    private Context mContext;
    /**
     * Last-update stamp of the location record, recorded only in initView; updateView compares the
     * record's current stamp against it.
     */
    private long mLastUpdate;

    public SectionMoonView(Context context) {
        super(context);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.section_moon, this, true);
        ButterKnife.bind(this, contentView);
    }

    /**
     * Must be called before any data is shown. The listener is attached to the whole Realm, so
     * onChange fires for writes to any object, not just this place; the stamp check in updateView
     * filters those.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Rebinds only when the record's stamp has moved past mLastUpdate, e.g. stored 100 and record
     * now 120. Any exception, such as getLastupdate on a missing location record, is caught and
     * ignored, leaving the previous content.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {

                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                if (mLastUpdate < locationWeatherMapping.getLastupdate()) {
                    bindData(locationWeatherMapping, mDataManager.getSetting());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Unconditional first fill: records the stamp, then binds whatever the record holds.
     */
    private void initView() {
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
     * Draws only from the first day's moon data; with no days, an empty list or no moon object,
     * the views keep their current content. The full-moon and new-moon dates come from MoonUtils
     * using the context alone, not from the location record.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping setting) {
        if (locationWeatherMapping != null
                && setting != null
                && locationWeatherMapping.getDays() != null
                && locationWeatherMapping.getDays().size() > 0
                && locationWeatherMapping.getDays().get(0).getMoonRealm() != null) {

            String pharese = locationWeatherMapping.getDays().get(0).getMoonRealm().getMoonPharse();
            int age = locationWeatherMapping.getDays().get(0).getMoonRealm().getMoonAge();
            moonTodayPharse.setText(pharese);
            moonViewToday.setImageResource(MoonUtils.getMoonImageByAge(mContext, age));
            fullMoonDate.setText(MoonUtils.getFullMoon(mContext));
            newMoonDate.setText(MoonUtils.getNewMoon(mContext));
        }
    }

    @Override
    public void onChange(Object object) {
        updateView();
    }

    /**
     * Balances the registration in setPlaceId, so the Realm stops calling back into a view that
     * has left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
