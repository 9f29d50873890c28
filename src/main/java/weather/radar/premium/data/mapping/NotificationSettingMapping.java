/*
 * Stores notification preferences: a daily on/off flag with its time as a long, and an ongoing
 * on/off flag. Each value can be read and changed on its own after construction.
 */
package weather.radar.premium.data.mapping;

public class NotificationSettingMapping {

	private boolean daily;
	private long time;
	private boolean onGoing;

	public NotificationSettingMapping(boolean daily, long time, boolean onGoing) {
		super();
		this.daily = daily;
		this.time = time;
		this.onGoing = onGoing;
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

}
