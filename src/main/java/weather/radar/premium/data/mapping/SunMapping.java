/*
 * Holds sun data for one day: rise and set moments kept as strings and a float count of sunshine
 * hours, all readable and writable.
 */
package weather.radar.premium.data.mapping;

public class SunMapping {
	private String SunEpochRise;
	private String SunEpochSet;
	/**
	 * Stored as given; nothing here checks it against the gap between the rise and set values.
	 */
	private float HoursOfSun;

	public SunMapping(String sunEpochRise, String sunEpochSet, float hoursOfSun) {
		super();
		SunEpochRise = sunEpochRise;
		SunEpochSet = sunEpochSet;
		HoursOfSun = hoursOfSun;
	}

	public String getSunEpochRise() {
		return SunEpochRise;
	}

	public void setSunEpochRise(String sunEpochRise) {
		this.SunEpochRise = sunEpochRise;
	}

	public String getSunEpochSet() {
		return SunEpochSet;
	}

	public void setSunEpochSet(String sunEpochSet) {
		this.SunEpochSet = sunEpochSet;
	}

	public float getHoursOfSun() {
		return HoursOfSun;
	}

	public void setHoursOfSun(float hoursOfSun) {
		this.HoursOfSun = hoursOfSun;
	}

}
