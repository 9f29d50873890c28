/*
 * Bundles one forecast day: a date string, low and high temperatures, separate day and night
 * parts, and sun and moon data. Everything is set by the constructor and exposed through getters
 * only.
 */
package weather.radar.premium.data.mapping;

public class FullDayMapping {
	private String EpochDate;
	private TempMapping minTemp;
	private TempMapping maxTemp;
	private DayItemMapping day;
	private DayItemMapping night;
	private SunMapping sunRealm;
	private MoonMapping moonRealm;

	/**
	 * Day and night take the same type, and so do the two temperatures, so swapping those
	 * arguments compiles without any warning.
	 */
	public FullDayMapping(String epochDate, TempMapping minTemp, TempMapping maxTemp, DayItemMapping day,
			DayItemMapping night, SunMapping sunRealm, MoonMapping moonRealm) {
		super();
		EpochDate = epochDate;
		this.minTemp = minTemp;
		this.maxTemp = maxTemp;
		this.day = day;
		this.night = night;
		this.sunRealm = sunRealm;
		this.moonRealm = moonRealm;
	}

	public String getEpochDate() {
		return EpochDate;
	}

	public TempMapping getMinTemp() {
		return minTemp;
	}

	public TempMapping getMaxTemp() {
		return maxTemp;
	}

	public DayItemMapping getDay() {
		return day;
	}

	public DayItemMapping getNight() {
		return night;
	}

	public SunMapping getSunRealm() {
		return sunRealm;
	}

	public MoonMapping getMoonRealm() {
		return moonRealm;
	}

}
