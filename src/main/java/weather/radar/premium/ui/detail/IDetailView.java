/*
 * Declares what the detail presenter may ask of its page view. Ten init methods each hand one
 * section the page id and the data source, and only the photo section also takes a callback.
 * handleShowSection sets the visibility of all ten sections in one call. Callers pass its flags
 * positionally, so implementers must keep the declared order.
 */
package weather.radar.premium.ui.detail;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.base.IView;
import weather.radar.premium.ui.custom.section.ISectionCallBack;

public interface IDetailView extends IView {

    void initSectionPhoto(String placeId, DataManager dataManager, ISectionCallBack callback);

    void initSectionSun(String placeId, DataManager dataManager);

    void initSectionMoon(String placeId, DataManager dataManager);

    void initSectionForeCast(String placeId, DataManager dataManager);

    void initSectionDetail(String placeId, DataManager dataManager);

    void initSectionWind(String placeId, DataManager dataManager);

    void initSectionAQI(String placeId, DataManager dataManager);

    void initSectionPre(String placeId, DataManager dataManager);

    void initSectionHourly(String placeId, DataManager dataManager);

    void initSectionRadar(String placeId, DataManager dataManager);

    void handleShowSection(boolean photo,boolean detail, boolean hour24, boolean day7,boolean preciptation, boolean aqi, boolean sun,boolean moon,boolean radar,boolean wind);
}
