/*
 * Drives one weather detail page. On init it gives every section the page id and data source,
 * applies the stored feature visibility settings, starts a background load when cached data is
 * stale, and registers a receiver for the load result. Between onAttach and onDetach it listens
 * for Realm changes and reapplies visibility on each one, but only when the settings' last-update
 * stamp has moved forward, as tracked in mLastSettingUpdate. The context, page id and receiver are
 * set in init, so reloadData and the unregister in onDetach depend on init having run.
 */
package weather.radar.premium.ui.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.FeatureSettingMapping;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.service.WeatherService;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.BasePresenter;
import weather.radar.premium.ui.custom.section.ISectionCallBack;
import weather.radar.premium.utils.AppConstants;
import weather.radar.premium.utils.LogUtils;

public class DetailPresenter<V extends IDetailView> extends BasePresenter<V> implements IDetailPresenter<V>, ISectionCallBack , RealmChangeListener {
    /**
     * This activity is set in init and used to start the service and to register and unregister
     * the receiver.
     */
    private  BaseActivity mContext;
    private String mPageId;
    private BroadcastReceiver mBroacastReceiver;
    /**
     * Holds the settings timestamp last applied. The value 0 means nothing has been applied yet,
     * so the first handleShowSection call always pushes visibility.
     */
    private long mLastSettingUpdate = 0;

    @Inject
    public DetailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        // The listener sits on the shared Realm, so onChange fires for any committed change, not
        // only changes to settings or to this page.
        getDataManager().getRealm().addChangeListener(this);
    }

    @Override
    public void init(BaseActivity context,int pos,String pageName,String pageId, double lat, double lon) {
        mContext = context;
        mPageId = pageId;
        initSection();
        handleShowSection();
        checkUpdate(mPageId);
        initBroacast(pageId);
    }

    private void checkUpdate(String pageId) {
        LocationWeatherMapping mapping = getDataManager().getLocationDataById(pageId);

        // Data older than one hour (INTERVAL_UPDATE, 3,600,000 ms) triggers a service load; a page
        // with no stored mapping triggers nothing.
        if(mapping!=null&&System.currentTimeMillis()-mapping.getLastupdate()> AppConstants.INTERVAL_UPDATE){

            LogUtils.LOG_API("Update data at " + mapping.getPlace()+"Last Update at "+mapping.getLastupdate());
            // The loading state shown here is hidden when the receiver gets the result broadcast.
            startWeatherService();
            getMvpView().showLoading();
        }
    }

    /**
     * Example: the first call sees a stored stamp of 1000, records it and applies visibility. A
     * later change where the stamp is still 1000 returns early. After settings are saved with
     * stamp 1500, that stamp is recorded and visibility is applied again.
     */
    private void handleShowSection() {
        SettingMapping settingMapping = getDataManager().getSetting();
        FeatureSettingMapping featureMapping = settingMapping.getFeatureSetting();

        if (mLastSettingUpdate == 0) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
        } else if (mLastSettingUpdate >= settingMapping.getLastUpdate()) {
            return;
        } else {
            mLastSettingUpdate = settingMapping.getLastUpdate();
        }

        getMvpView().handleShowSection(featureMapping.isPhotos(),
                featureMapping.isDetail(), featureMapping.isNext24h(),
                featureMapping.isNext7days(), featureMapping.isPreciptation(),
                featureMapping.isAirquality(), featureMapping.isSun(), featureMapping.isMoon(),
                featureMapping.isRadar(),
                featureMapping.isWind());
    }

    private void initBroacast(String pageId) {
        mBroacastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Loading is hidden for any broadcast on this action, even one with no extras,
                    // before the status is checked.
                    getMvpView().hideLoading();
                    if(context!=null&&intent!=null){
                        Bundle bundle = intent.getExtras();
                        if(bundle!=null){
                            int status = bundle.getInt(AppConstants.BROAD_CAST_EXTRA);
                            // SUCCESS means the load succeeded; any other value, including a
                            // missing extra read as 0, counts as failure.
                            if(status == AppConstants.SUCCESS){
                                getMvpView().onError("Load data success");
                            }else{
                                getMvpView().onError("Load data fail");
                            }
                        }
                    }
                }
            };
            mContext.registerReceiver(mBroacastReceiver,new IntentFilter(pageId));
    }

    private void initSection() {
        getMvpView().initSectionPhoto(mPageId,getDataManager(),this);
        getMvpView().initSectionSun(mPageId,getDataManager());
        getMvpView().initSectionMoon(mPageId,getDataManager());
        getMvpView().initSectionForeCast(mPageId,getDataManager());
        getMvpView().initSectionDetail(mPageId,getDataManager());
        getMvpView().initSectionWind(mPageId,getDataManager());

        getMvpView().initSectionAQI(mPageId,getDataManager());
        getMvpView().initSectionPre(mPageId,getDataManager());
        getMvpView().initSectionHourly(mPageId,getDataManager());

        getMvpView().initSectionRadar(mPageId,getDataManager());
    }

    /**
     * Both service commands carry the page id so the service acts on this page alone. The load and
     * reload intents differ only in the command string.
     */
    private void startWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE");
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startService(intent);
    }

    private void reloadWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_RELOAD_PAGE");
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startService(intent);
    }

    @Override
    public void onDetach() {

        // Removing the listener first stops onChange from reaching the view once detach begins.
        getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();
        if(mBroacastReceiver!=null&&mContext!=null){
            // unregisterReceiver throws if the receiver is not registered, for example when
            // onDetach runs a second time. That error is only logged.
            try {
                mContext.unregisterReceiver(mBroacastReceiver);
            }catch (Exception e){
                LogUtils.LOG_E("OnDetach "+e.getMessage());
            }
        }
    }

    @Override
    public void handleShowSection(boolean photo, boolean detail, boolean hour24, boolean day7, boolean preciptation, boolean aqi, boolean sun, boolean moon, boolean radar, boolean wind) {

    }

    /**
     * Sends the reload command whatever the data's age, unlike the staleness check in checkUpdate.
     * Loading stays shown until the result broadcast arrives.
     */
    @Override
    public void reloadData() {
        reloadWeatherService();
        getMvpView().showLoading();

    }

    /**
     * This runs on every Realm change. The timestamp check in handleShowSection drops changes that
     * did not advance the settings' last-update stamp.
     */
    @Override
    public void onChange(Object o) {
        handleShowSection();
    }
}
