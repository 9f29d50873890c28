/*
 * Shows the hourly section: a horizontal RecyclerView of hours fed by HourlyAdapter, and a status
 * line made from the today label and the first day's long daytime phrase. It follows the same
 * lifecycle as the forecast section: setPlaceId stores the place and data manager, registers for
 * Realm changes and binds once. Later changes run updateView, which rebuilds the adapter and the
 * text only when the place or settings stamp is newer than the one saved. Detaching unregisters
 * the listener, and the detail button opens HourlyActivity for the place.
 */
package weather.radar.premium.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmChangeListener;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.adapter.HourlyAdapter;
import weather.radar.premium.ui.hourly.HourlyActivity;

public class SectionHourlyView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.current_status)
    TextView currentStatus;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;
    @BindView(R.id.section_hourly)
    LinearLayout sectionHourly;
    private Context mContext;
    /**
     * Created on the first bind in initView and replaced, not refilled, by updateView.
     */
    private HourlyAdapter mHourAdapter;
    private String mPageId;
    private DataManager mDataManager;
    /**
     * Stamps saved by bindData and compared in updateView. Both start at 0, so the first positive
     * stamp counts as newer.
     */
    private long mLastUpdate;
    private long mLastSettingUpdate;

    public SectionHourlyView(Context context) {
        super(context);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_hourly, this, true);
        ButterKnife.bind(this, view);
        // The false argument keeps items in forward order, with the first hour at the start edge.
        recycleviewHourly.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    @OnClick(R.id.cmd_detail)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, HourlyActivity.class);
        // Passes the place id under the same key the forecast section uses for DailyActivity.
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startActivity(intent);
    }

    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        // The listener covers the whole Realm, so onChange fires on any write; the stamp test in
        // updateView skips the writes that do not advance a stamp.
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Swaps in a new adapter on every newer stamp instead of updating the old one. The layout
     * manager set in init stays in place. Failures, such as a missing place, are swallowed.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // Example: the saved stamps are 100 and 40, and the place stamp is now 120 with
                // settings still at 40. Because 100 < 120 holds, the adapter and text are rebuilt
                // with the new hours list even though the settings did not change.
                if (mLastUpdate < locationWeatherMapping.getLastupdate() || mLastSettingUpdate < settingMapping.getLastUpdate()) {
                    mHourAdapter = new HourlyAdapter(mContext, locationWeatherMapping.getHours(), settingMapping);
                    recycleviewHourly.setAdapter(mHourAdapter);
                    bindData(locationWeatherMapping, settingMapping);
                }
            }
        } catch (Exception ex) {

        }
    }

    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // If the adapter step below throws, this stamp stays advanced while the settings
                // stamp does not. updateView then rebuilds only on a newer place stamp or a
                // settings change.
                mLastUpdate = locationWeatherMapping.getLastupdate();
                // The adapter is set only the first time, so later setPlaceId calls keep it; the
                // layout manager is set in init, so a later updateView's adapter is laid out too.
                if (mHourAdapter == null) {
                    mHourAdapter = new HourlyAdapter(mContext, locationWeatherMapping.getHours(), settingMapping);
                    recycleviewHourly.setAdapter(mHourAdapter);
                }
                bindData(locationWeatherMapping, settingMapping);
            }
        } catch (Exception ex) {

        }


    }

    /**
     * Saves both stamps only when both objects are non-null. The status text needs at least one
     * day and reads index 0.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping != null && settingMapping != null) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
            mLastUpdate = locationWeatherMapping.getLastupdate();
            if (locationWeatherMapping.getDays() != null &&
                    locationWeatherMapping.getDays().size() > 0) {
                // Joins the localized today_label, a space and the day's long phrase.
                currentStatus.setText(mContext.getString(R.string.today_label) + " " + locationWeatherMapping.getDays().get(0).getDay().getLongPhrase());
            }
        }

    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Skips removal when setPlaceId never ran, since no listener was added then.
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
