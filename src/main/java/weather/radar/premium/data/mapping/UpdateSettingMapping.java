/*
 * Holds the update interval in minutes (30, 60, 120 or 180).
 */
package weather.radar.premium.data.mapping;

public class UpdateSettingMapping {
	private long updateTime;

	public UpdateSettingMapping(long updateTime) {
		super();
		this.updateTime = updateTime;
	}

	public long getUpdateTime() {
		return updateTime;
	}

}
