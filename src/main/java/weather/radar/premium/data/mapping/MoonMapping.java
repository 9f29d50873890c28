/*
 * Holds moon data for one day: rise, set, full and new moments kept as strings, an integer age and
 * a phase text. Every field has a getter and a setter, and nothing parses or validates the
 * strings, so they are returned exactly as stored.
 */
package weather.radar.premium.data.mapping;

public class MoonMapping {
	/**
	 * The four epoch fields are strings, not numbers, so comparing them directly orders them
	 * character by character rather than by time; convert them before comparing or sorting.
	 */
	private String MoonEpochRise;
	private String MoonEpochSet;
	private int MoonAge;
	private String MoonPharse;
	private String MoonEpochFull;
	private String MoonEpochNew;

	public MoonMapping(String moonEpochRise, String moonEpochSet, int moonAge, String moonPharse, String moonEpochFull,
			String moonEpochNew) {
		super();
		MoonEpochRise = moonEpochRise;
		MoonEpochSet = moonEpochSet;
		MoonAge = moonAge;
		MoonPharse = moonPharse;
		MoonEpochFull = moonEpochFull;
		MoonEpochNew = moonEpochNew;
	}

	public String getMoonEpochRise() {
		return MoonEpochRise;
	}

	public void setMoonEpochRise(String moonEpochRise) {
		this.MoonEpochRise = moonEpochRise;
	}

	public String getMoonEpochSet() {
		return MoonEpochSet;
	}

	public void setMoonEpochSet(String moonEpochSet) {
		this.MoonEpochSet = moonEpochSet;
	}

	public int getMoonAge() {
		return MoonAge;
	}

	public void setMoonAge(int moonAge) {
		this.MoonAge = moonAge;
	}

	public String getMoonPharse() {
		return MoonPharse;
	}

	public void setMoonPharse(String moonPharse) {
		this.MoonPharse = moonPharse;
	}

	public String getMoonEpochFull() {
		return MoonEpochFull;
	}

	public void setMoonEpochFull(String moonEpochFull) {
		this.MoonEpochFull = moonEpochFull;
	}

	public String getMoonEpochNew() {
		return MoonEpochNew;
	}

	public void setMoonEpochNew(String moonEpochNew) {
		this.MoonEpochNew = moonEpochNew;
	}

}
