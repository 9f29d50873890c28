/*
 * Collects all user settings into one record: an id, the alerts, features, language, units, update
 * and notification groups, and a last-update time. The group objects are held by reference, so
 * code that fetches a group and calls its setters changes the settings this record holds.
 */
package weather.radar.premium.data.mapping;

public class SettingMapping {
	private long id;

	/**
	 * Assigning fields that are declared further down is legal Java, because declaration order
	 * matters only for field initializers and none of these fields has one.
	 */
	public SettingMapping(long id, AlertsSettingMapping alertsSetting, FeatureSettingMapping featureSetting,
			LanguageSettingMapping languageSetting, UnitsSettingMapping unitsSetting,
			UpdateSettingMapping updateSetting, NotificationSettingMapping notificationSetting, long lastUpdate) {
		super();
		this.id = id;
		this.alertsSetting = alertsSetting;
		this.featureSetting = featureSetting;
		this.languageSetting = languageSetting;
		this.unitsSetting = unitsSetting;
		this.updateSetting = updateSetting;
		this.notificationSetting = notificationSetting;
		this.lastUpdate = lastUpdate;
	}

	public long getId() {
		return id;
	}

	/**
	 * Unlike lastUpdate, id can be replaced after construction.
	 */
	public void setId(long id) {
		this.id = id;
	}

	private AlertsSettingMapping alertsSetting;
	private FeatureSettingMapping featureSetting;
	private LanguageSettingMapping languageSetting;
	private UnitsSettingMapping unitsSetting;
	private UpdateSettingMapping updateSetting;
	private NotificationSettingMapping notificationSetting;
	/**
	 * lastUpdate has a getter but no setter, so a new value needs a new SettingMapping built
	 * through the constructor.
	 */
	private long lastUpdate;

	public AlertsSettingMapping getAlertsSetting() {
		return alertsSetting;
	}

	public void setAlertsSetting(AlertsSettingMapping alertsSetting) {
		this.alertsSetting = alertsSetting;
	}

	public FeatureSettingMapping getFeatureSetting() {
		return featureSetting;
	}

	public void setFeatureSetting(FeatureSettingMapping featureSetting) {
		this.featureSetting = featureSetting;
	}

	public LanguageSettingMapping getLanguageSetting() {
		return languageSetting;
	}

	public void setLanguageSetting(LanguageSettingMapping languageSetting) {
		this.languageSetting = languageSetting;
	}

	public UnitsSettingMapping getUnitsSetting() {
		return unitsSetting;
	}

	public void setUnitsSetting(UnitsSettingMapping unitsSetting) {
		this.unitsSetting = unitsSetting;
	}

	public UpdateSettingMapping getUpdateSetting() {
		return updateSetting;
	}

	public void setUpdateSetting(UpdateSettingMapping updateSetting) {
		this.updateSetting = updateSetting;
	}

	public NotificationSettingMapping getNotificationSetting() {
		return notificationSetting;
	}

	public void setNotificationSetting(NotificationSettingMapping notificationSetting) {
		this.notificationSetting = notificationSetting;
	}

	public long getLastUpdate() {
		return lastUpdate;
	}

}
