/*
 * Holds the app's whole settings record as one Realm object that owns six sub-setting objects,
 * each built with its own defaults when the record is created. The update methods forward values
 * to the matching sub-object. The feature, units and language updates also stamp lastUpdate with
 * the current time, while the update-time and notification updates leave it unchanged. map2Model
 * turns the record and each sub-object into mapping models for use outside the database layer.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import weather.radar.premium.data.mapping.SettingMapping;

public class SettingRealm extends RealmObject {
    /**
     * Primary key, filled by the constructor from the current time in milliseconds.
     */
    @PrimaryKey
    private long id;

    private AlertsSettingRealm alertsSetting;

    private FeatureSettingRealm featureSetting;

    private LanguageSettingRealm languageSetting;

    private UnitsSettingRealm unitsSetting;

    private UpdateSettingRealm updateSetting;

    private NotificationSettingRealm notificationSetting;

    /**
     * Millisecond time of the last change made through updateFeature, updateUnits or
     * updateLanguage; it starts as the construction time.
     */
    private long lastUpdate;

    /**
     * Realm needs a public no-argument constructor. This one also gives every section a
     * default-built sub-object, so the update methods have a target right after construction.
     */
    public SettingRealm() {
        this.id = System.currentTimeMillis();
        this.alertsSetting = new AlertsSettingRealm();
        this.featureSetting = new FeatureSettingRealm();
        this.languageSetting = new LanguageSettingRealm();
        this.unitsSetting = new UnitsSettingRealm();
        this.updateSetting = new UpdateSettingRealm();
        this.notificationSetting = new NotificationSettingRealm();
        this.lastUpdate = System.currentTimeMillis();
    }

    /**
     * Passes all ten flags to the feature sub-object in the same order, then records the change
     * time.
     */
    public void updateFeature(boolean photos, boolean detail, boolean next24h, boolean next7days,
                              boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind) {
        this.featureSetting.update(photos, detail, next24h, next7days, preciptation, airquality, sun,
                moon, radar, wind);
        lastUpdate = System.currentTimeMillis();
    }

    public void updateUnits(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        this.unitsSetting.update(temperature, timeFormat, preciptitation, speed, distance, pressure);
        lastUpdate = System.currentTimeMillis();
    }

    public void updateLanguage(String langCode) {
        this.languageSetting.setCurrentLangCode(langCode);
        lastUpdate = System.currentTimeMillis();
    }

    /**
     * Changes only the update interval and, unlike the feature, units and language updates, leaves
     * lastUpdate as it was.
     */
    public void updateTimeJob(long time) {
        this.updateSetting.setUpdateTime(time);
    }

    /**
     * Like updateOnGoingShow, this writes to the notification sub-object without touching
     * lastUpdate.
     */
    public void updateDailyShow(boolean isDaily) {
        this.notificationSetting.setDaily(isDaily);
    }

    public void updateOnGoingShow(boolean isOnGoing) {
        this.notificationSetting.setOnGoing(isOnGoing);
    }

    public AlertsSettingRealm getAlertsSetting() {
        return alertsSetting;
    }

    /**
     * The setters accept null, which is why map2Model checks each sub-object before mapping it.
     */
    public void setAlertsSetting(AlertsSettingRealm alertsSetting) {
        this.alertsSetting = alertsSetting;
    }

    public FeatureSettingRealm getFeatureSetting() {
        return featureSetting;
    }

    public void setFeatureSetting(FeatureSettingRealm featureSetting) {
        this.featureSetting = featureSetting;
    }

    public LanguageSettingRealm getLanguageSetting() {
        return languageSetting;
    }

    public void setLanguageSetting(LanguageSettingRealm languageSetting) {
        this.languageSetting = languageSetting;
    }

    public UnitsSettingRealm getUnitsSetting() {
        return unitsSetting;
    }

    public void setUnitsSetting(UnitsSettingRealm unitsSetting) {
        this.unitsSetting = unitsSetting;
    }

    public UpdateSettingRealm getUpdateSetting() {
        return updateSetting;
    }

    public void setUpdateSetting(UpdateSettingRealm updateSetting) {
        this.updateSetting = updateSetting;
    }

    public NotificationSettingRealm getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSettingRealm notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    /**
     * Builds the mapping from id, each mapped sub-object and lastUpdate; a sub-object set to null
     * becomes a null part instead of throwing.
     */
    public SettingMapping map2Model() {
        return new SettingMapping(this.id,
                this.alertsSetting != null ? this.alertsSetting.map2Model() : null,
                this.featureSetting != null ? this.featureSetting.map2Model() : null,
                this.languageSetting != null ? this.languageSetting.map2Model() : null,
                this.unitsSetting != null ? this.unitsSetting.map2Model() : null,
                this.updateSetting != null ? this.updateSetting.map2Model() : null,
                this.notificationSetting != null ? this.notificationSetting.map2Model() : null,
                this.lastUpdate
        );
    }
}
