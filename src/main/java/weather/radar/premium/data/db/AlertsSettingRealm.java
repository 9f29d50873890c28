/*
 * Stores the user's alert preferences as a Realm object with two on/off flags and an integer
 * threshold, and converts them to an AlertsSettingMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.AlertsSettingMapping;
import weather.radar.premium.utils.DefaultConfig;

public class AlertsSettingRealm extends RealmObject {
    private boolean severAlert;
    private boolean rainSlowAlarm;
    private int precipitationPirot;

    /**
     * A fresh record starts with both flags off and the threshold taken from
     * DefaultConfig.PRECIPITATION_CONDITION, so a newly created setting has usable values before
     * the user changes anything.
     */
    public AlertsSettingRealm() {
        severAlert = false;
        rainSlowAlarm = false;
        precipitationPirot = DefaultConfig.PRECIPITATION_CONDITION;
    }

    public boolean isSeverAlert() {
        return severAlert;
    }

    public void setSeverAlert(boolean severAlert) {
        this.severAlert = severAlert;
    }

    public boolean isRainSlowAlarm() {
        return rainSlowAlarm;
    }

    public void setRainSlowAlarm(boolean rainSlowAlarm) {
        this.rainSlowAlarm = rainSlowAlarm;
    }

    public int getPrecipitationPirot() {
        return precipitationPirot;
    }

    public void setPrecipitationPirot(int precipitationPirot) {
        this.precipitationPirot = precipitationPirot;
    }

    /**
     * Copies the three current field values into a new AlertsSettingMapping, so later changes to
     * this record do not reach the returned object.
     */
    public AlertsSettingMapping map2Model() {
        return new AlertsSettingMapping(severAlert, rainSlowAlarm, precipitationPirot);
    }
}
