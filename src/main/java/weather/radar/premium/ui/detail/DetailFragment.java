/*
 * Shows one weather page as a stack of section views, all bound from the layout. The presenter
 * fills these views with a page id and a data source. newInstance stores position, id, name and
 * coordinates in the arguments bundle. injectView injects the presenter, binds the views and
 * attaches the presenter. init passes the stored arguments to the presenter, which then calls back
 * into the initSection methods and handleShowSection. init therefore relies on injectView having
 * run first. onDestroyView detaches the presenter before the superclass call.
 */
package weather.radar.premium.ui.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.base.BaseFragment;
import weather.radar.premium.ui.custom.section.ISectionCallBack;
import weather.radar.premium.ui.custom.section.SectionAirView;
import weather.radar.premium.ui.custom.section.SectionDetailView;
import weather.radar.premium.ui.custom.section.SectionForeCastView;
import weather.radar.premium.ui.custom.section.SectionHourlyView;
import weather.radar.premium.ui.custom.section.SectionMoonView;
import weather.radar.premium.ui.custom.section.SectionPercipitationView;
import weather.radar.premium.ui.custom.section.SectionPhotoView;
import weather.radar.premium.ui.custom.section.SectionRadarView;
import weather.radar.premium.ui.custom.section.SectionSunView;
import weather.radar.premium.ui.custom.section.SectionWindView;

public class DetailFragment extends BaseFragment implements IDetailView{
    /**
     * Bundle keys shared by newInstance, init, getIdentifier and getIdL. A fragment made without
     * newInstance has no arguments, so getArguments() returns null and every read of these keys
     * fails.
     */
    private static String ARGS_PAGE_POS = "ARGS_PAGE_POS";
    private static String ARGS_PAGE_ID = "ARGS_PAGE_ID";
    private static String ARGS_PAGE_NAME = "ARGS_PAGE_NAME";
    private static String ARGS_PAGE_LAT = "ARGS_PAGE_LAT";
    private static String ARGS_PAGE_LON = "ARGS_PAGE_LON";



    /*Section*/
    @BindView(R.id.section_photo)
    SectionPhotoView sectionPhoto;
    /**
     * Each section field is filled by the view binding in injectView and stays null until then, so
     * presenter calls into the view need that binding first.
     */
    @BindView(R.id.section_hourly)
    SectionHourlyView sectionHourly;
    @BindView(R.id.section_details)
    SectionDetailView sectionDetails;

    @BindView(R.id.section_7_days)
    SectionForeCastView section7Days;

    @BindView(R.id.section_preci)
    SectionPercipitationView sectionPreci;

    @BindView(R.id.section_wind)
    SectionWindView sectionWind;

    @BindView(R.id.section_sun)
    SectionSunView sectionSun;

    @BindView(R.id.section_moon)
    SectionMoonView sectionMoon;

    @BindView(R.id.section_air)
    SectionAirView sectionAir;

    @BindView(R.id.section_radar)
    SectionRadarView sectionRadar;

    @BindView(R.id.section_ads)
    FrameLayout mSectionAds;



    /*Presenter*/
    @Inject
    IDetailPresenter<IDetailView>  mPresenter;





    /**
     * Keeps all page data in the arguments bundle rather than in fields, because the system
     * restores arguments when it recreates a fragment but does not re-run this factory. Note that
     * pageName is the last parameter here but is passed before pageId in init.
     */
    public static DetailFragment newInstance(int pos,String pageId, double lat, double lon,String pageName){
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE_POS,pos);
        args.putString(ARGS_PAGE_ID,pageId);
        args.putString(ARGS_PAGE_NAME,pageName);

        args.putDouble(ARGS_PAGE_LAT,lat);
        args.putDouble(ARGS_PAGE_LON,lon);

        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Order matters here. Injection must set mPresenter before onAttach is called on it. The views
     * are bound before the attach so the presenter's later calls find them non-null. The unbinder
     * from the binding is handed to the base class.
     */
    @Override
    protected void injectView(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this,view));
        mPresenter.onAttach(this);
    }

    /**
     * Missing keys read as 0 for the int and doubles and as null for the strings. The presenter
     * calls the initSection methods and handleShowSection below synchronously, from inside this
     * call.
     */
    @Override
    protected void init() {
        Log.e("Error","Create fragment");
        mPresenter.init(getBaseActivity(),
                getArguments().getInt(ARGS_PAGE_POS),
                getArguments().getString(ARGS_PAGE_NAME),
                getArguments().getString(ARGS_PAGE_ID),
                getArguments().getDouble(ARGS_PAGE_LAT),
                getArguments().getDouble(ARGS_PAGE_LON));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Detaching first removes the presenter's database listener and broadcast receiver while the
     * bound views are still present.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }


    /**
     * Only the photo section also gets a callback, which the presenter implements. Each other init
     * method below just passes the page id and the data source to its one section.
     */
    @Override
    public void initSectionPhoto(String placeId, DataManager dataManager, ISectionCallBack callBack) {
        sectionPhoto.setPlaceId(dataManager,placeId);
        sectionPhoto.setSectionCallBack(callBack);
    }

    @Override
    public void initSectionSun(String placeId, DataManager dataManager) {
        sectionSun.setPlaceId(dataManager,placeId);
    }

    @Override
    public void initSectionMoon(String placeId, DataManager dataManager) {
        sectionMoon.setPlaceId(dataManager,placeId);
    }

    @Override
    public void initSectionForeCast(String placeId, DataManager dataManager) {
        section7Days.setPlaceId(dataManager,placeId);
    }

    @Override
    public void initSectionDetail(String placeId, DataManager dataManager) {
        sectionDetails.setPlaceId(dataManager,placeId);
    }

    @Override
    public void initSectionWind(String placeId, DataManager dataManager) {
        sectionWind.setPlaceId(dataManager,placeId);
    }

    @Override
    public void initSectionAQI(String placeId, DataManager dataManager) {
        sectionAir.setPlaceId(dataManager,placeId);
    }

    @Override
    public void initSectionPre(String placeId, DataManager dataManager) {
        sectionPreci.setPlaceId(dataManager,placeId);
    }

    @Override
    public void initSectionHourly(String placeId, DataManager dataManager) {
        sectionHourly.setPlaceId(dataManager,placeId);
    }

    @Override
    public void initSectionRadar(String placeId, DataManager dataManager) {
        sectionRadar.setPlaceId(dataManager,placeId);
    }



    /**
     * Each flag maps to VISIBLE when true and GONE when false, so a hidden section also takes no
     * layout space. Arguments are positional. For example, photos=true, detail=false shows the
     * photo section and collapses the detail section. The ads container is not affected.
     */
    @Override
    public void handleShowSection(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind) {
        sectionPhoto.setVisibility(photos?View.VISIBLE:View.GONE);
        sectionDetails.setVisibility(detail?View.VISIBLE:View.GONE);
        sectionHourly.setVisibility(next24h?View.VISIBLE:View.GONE);
        section7Days.setVisibility(next7days?View.VISIBLE:View.GONE);
        sectionPreci.setVisibility(preciptation?View.VISIBLE:View.GONE);
        sectionAir.setVisibility(airquality?View.VISIBLE:View.GONE);
        sectionSun.setVisibility(sun?View.VISIBLE:View.GONE);
        sectionMoon.setVisibility(moon?View.VISIBLE:View.GONE);
        sectionRadar.setVisibility(radar?View.VISIBLE:View.GONE);
        sectionWind.setVisibility(wind?View.VISIBLE:View.GONE);
    }


    /**
     * Returns the page id given to newInstance, or null if the bundle has none.
     */
    public String getIdentifier(){
        return  getArguments().getString(ARGS_PAGE_ID);
    }

    /**
     * Adds the page position to the current time in milliseconds. In the same millisecond,
     * positions 0 and 1 give values 1 apart, but the result changes on every call.
     */
    public long getIdL(){
        return System.currentTimeMillis()+getArguments().getInt(ARGS_PAGE_POS);
    }


}
