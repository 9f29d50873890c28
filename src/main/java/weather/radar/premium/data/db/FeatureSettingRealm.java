/*
 * Keeps eleven on/off flags for app features as a Realm object and converts them to a
 * FeatureSettingMapping. Callers change them either one at a time through the setters or all at
 * once through update, which takes ten flags and sets pollentCount to false. The wind flag has no
 * getter or setter here, so it changes only through update and is read only through map2Model.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.FeatureSettingMapping;

public class FeatureSettingRealm extends RealmObject {
    private boolean photos;
    private boolean detail;
    private boolean next24h;
    private boolean next7days;
    private boolean preciptation;
    private boolean airquality;
    private boolean pollentCount;
    private boolean sun;
    private boolean moon;
    private boolean radar;
    private boolean wind;


    public boolean isPhotos() {
        return photos;
    }

    public void setPhotos(boolean photos) {
        this.photos = photos;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public boolean isNext24h() {
        return next24h;
    }

    public void setNext24h(boolean next24h) {
        this.next24h = next24h;
    }

    public boolean isPreciptation() {
        return preciptation;
    }

    public void setPreciptation(boolean preciptation) {
        this.preciptation = preciptation;
    }

    public boolean isNext7days() {
        return next7days;
    }

    public void setNext7days(boolean next7days) {
        this.next7days = next7days;
    }

    public boolean isAirquality() {
        return airquality;
    }

    public void setAirquality(boolean airquality) {
        this.airquality = airquality;
    }

    public boolean isPollentCount() {
        return pollentCount;
    }

    public void setPollentCount(boolean pollentCount) {
        this.pollentCount = pollentCount;
    }

    public boolean isSun() {
        return sun;
    }

    public void setSun(boolean sun) {
        this.sun = sun;
    }

    public boolean isMoon() {
        return moon;
    }

    public void setMoon(boolean moon) {
        this.moon = moon;
    }

    public boolean isRadar() {
        return radar;
    }

    public void setRadar(boolean radar) {
        this.radar = radar;
    }

    /**
     * Every flag starts true, so a newly created setting enables every feature until some are
     * turned off.
     */
    public FeatureSettingRealm() {
        this.photos = true;
        this.detail = true;
        this.next24h = true;
        this.next7days = true;
        this.preciptation = true;
        this.airquality = true;
        this.pollentCount = true;
        this.sun = true;
        this.moon = true;
        this.wind = true;
        this.radar = true;
    }


    /**
     * The argument order places preciptation before next7days, unlike the field and update order;
     * both are booleans, so reordering them here would exchange the two values without any compile
     * error.
     */
    public FeatureSettingMapping map2Model() {
        return new FeatureSettingMapping(
                photos,
                detail,
                next24h,
                preciptation,
                next7days,
                airquality,
                pollentCount,
                sun,
                moon,
                radar,
                wind);
    }

    /**
     * Parameters cover every flag except pollentCount, which is set to false on each call whatever
     * its earlier value; next7days comes before preciptation here, the reverse of the map2Model
     * order.
     */
    public void update(boolean photos, boolean detail, boolean next24h,
                       boolean next7days, boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind) {
        this.photos = photos;
        this.detail = detail;
        this.next24h = next24h;
        this.next7days = next7days;
        this.preciptation = preciptation;
        this.airquality = airquality;
        this.pollentCount = false;
        this.sun = sun;
        this.moon = moon;
        this.radar = radar;
        this.wind = wind;
    }
}
