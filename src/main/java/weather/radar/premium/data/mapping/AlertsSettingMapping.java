/*
 * Groups two alert on/off flags and one integer alert setting, all fixed by the constructor
 * because the class declares no accessors.
 */
package weather.radar.premium.data.mapping;

public class AlertsSettingMapping {
	private boolean severAlert;
	private boolean rainSlowAlarm;
	private int precipitationPirot;

	public AlertsSettingMapping(boolean severAlert, boolean rainSlowAlarm, int precipitationPirot) {
		super();
		this.severAlert = severAlert;
		this.rainSlowAlarm = rainSlowAlarm;
		this.precipitationPirot = precipitationPirot;
	}



}
