/*
 * Stores the single update interval for settings, starting from DefaultConfig.UPDATE_TIME_DEFAULT,
 * and maps it into an UpdateSettingMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.UpdateSettingMapping;
import weather.radar.premium.utils.DefaultConfig;

public class UpdateSettingRealm extends RealmObject {
    private long updateTime;

    public UpdateSettingRealm() {
        this.updateTime = DefaultConfig.UPDATE_TIME_DEFAULT;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * SettingRealm.updateTimeJob writes through here, and the value is stored as given.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public UpdateSettingMapping map2Model() {
        return new UpdateSettingMapping(this.updateTime);
    }
}
