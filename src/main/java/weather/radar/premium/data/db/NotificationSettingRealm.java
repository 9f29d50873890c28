/*
 * Holds the user's notification preferences as a Realm object and converts them to a
 * NotificationSettingMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.NotificationSettingMapping;
import weather.radar.premium.utils.DefaultConfig;

public class NotificationSettingRealm extends RealmObject {
	private boolean daily;
	private long time;
	private boolean onGoing;
	
	/**
	 * New settings start with both the daily and the ongoing notifications off. The time starts at
	 * the repeat value from DefaultConfig.
	 */
	public NotificationSettingRealm() {
		daily = false;
		time = DefaultConfig.TIME_REPEAT;
		onGoing = false;
	}
	
	
	public boolean isDaily() {
		return daily;
	}
	
	public void setDaily(boolean daily) {
		this.daily = daily;
	}
	
	public long getTime() {
		return time;
	}
	
	public void setTime(long time) {
		this.time = time;
	}
	
	public boolean isOnGoing() {
		return onGoing;
	}
	
	public void setOnGoing(boolean onGoing) {
		this.onGoing = onGoing;
	}
	
	public NotificationSettingMapping map2Model() {
		return new NotificationSettingMapping(daily, time, onGoing);
	}
}
