/*
 * Shows a wind map for a location in an embedded WebView that cannot be scrolled, tapped or
 * navigated away from. setPlaceId registers the view as a Realm change listener and loads the page
 * for the record's latitude and longitude. onChange reloads the page only when the record's
 * lastupdate is newer than the one last bound, and onDetachedFromWindow removes the listener.
 */
package weather.radar.premium.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.utils.LogUtils;
import weather.radar.premium.utils.WeatherUtils;

public class SectionRadarView extends LinearLayout implements RealmChangeListener {

    private Context mContext;
    @BindView(R.id.wind_radar)
    WebView mWindRadar;
    @BindView(R.id.section_radar)
    LinearLayout sectionRadar;
    /**
     * Location id passed to getLocationDataById on every bind.
     */
    private String mPageId;
    private DataManager mDataManager;

    /**
     * Lastupdate of the record last loaded into the web view; later changes reload only when the
     * record has a larger value.
     */
    private long mLastUpdate;

    public SectionRadarView(Context context) {
        super(context);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.section_radar, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Registers on the whole Realm and adds the listener on every call, then loads the page once
     * without comparing timestamps.
     */
    public void setPlaceId(DataManager dataManager, String pageId) {
        LogUtils.LOG_VIEW("Section Radar");
        mPageId = pageId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Example: with mLastUpdate 100, a record at 120 stores 120 and reloads the page, while a
     * record still at 100 does nothing. A missing record throws inside the try and is dropped,
     * leaving the page as it was.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping obj = mDataManager.getLocationDataById(mPageId);
                if (mLastUpdate < obj.getLastupdate()) {
                    mLastUpdate = obj.getLastupdate();
                    bindData(obj, mDataManager.getSetting());
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The stamp is saved before binding, so later Realm changes compare against this record even
     * if the load fails.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping obj = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                mLastUpdate = obj.getLastupdate();
                bindData(obj, setting);
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Every bind sets up a new client and reloads the URL, so each newer record reloads the whole
     * page once.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping != null && settingMapping != null) {
            mWindRadar.setVisibility(View.VISIBLE);
            // JavaScript is turned on before loadUrl, so the page loads with scripts running.
            mWindRadar.getSettings().setJavaScriptEnabled(true);
            mWindRadar.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // When the page itself fails to load, the whole web view is hidden; a failed
                    // subresource leaves it shown. A later successful bind makes it visible again.
                    if (request.isForMainFrame()) mWindRadar.setVisibility(GONE);
                }

                // Returning true keeps key events from being handled by the web view.
                @Override
                public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                    return true;
                }

                // Returning true cancels every navigation the page starts, so the web view stays
                // on the wind URL.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return true;
                }
            });
            // The URL is built by WeatherUtils from the record's coordinates.
            mWindRadar.loadUrl(WeatherUtils.getWindyUrl(locationWeatherMapping.getLat(), locationWeatherMapping.getLng()));
            mWindRadar.setOnClickListener(view -> {
                //do nothing
            });
            // This touch listener consumes every event before the WebView sees it, so the map
            // cannot be panned or zoomed and the empty click listener is never reached.
            mWindRadar.setOnTouchListener((v, event) -> true);
        }
    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null)
            mDataManager.getRealm().removeChangeListener(this);
        super.onDetachedFromWindow();
    }
}
