/*
 * Bundles one wind reading as six speed values in different units plus a direction text. Each unit
 * is stored independently, so the caller supplies every value and no speed is computed from
 * another.
 */
package weather.radar.premium.data.mapping;

/**
 * Wind speed in several units plus the direction string. FTS has no setter, so it can only be set
 * through the constructor.
 */
public class WindMapping {
	private float speedUnit_KMH;
	/**
	 * The KMH and KPH fields are set independently; the constructor does not copy one into the
	 * other.
	 */
	private float speedUnit_KPH;
	private float speedUnit_MPH;
	private float speedUnit_MS;
	/**
	 * speedUnit_BEA is a float like the other speeds, and this class applies no rounding or range
	 * to it.
	 */
	private float speedUnit_BEA;
	private float speedUnit_FTS;
	private String direction;

	/**
	 * The six speed parameters are all floats in the order KMH, KPH, MPH, MS, BEA, FTS, so a
	 * swapped pair compiles without complaint.
	 */
	public WindMapping(float speedUnit_KMH, float speedUnit_KPH, float speedUnit_MPH, float speedUnit_MS,
			float speedUnit_BEA, float speedUnit_FTS, String direction) {
		super();
		this.speedUnit_KMH = speedUnit_KMH;
		this.speedUnit_KPH = speedUnit_KPH;
		this.speedUnit_MPH = speedUnit_MPH;
		this.speedUnit_MS = speedUnit_MS;
		this.speedUnit_BEA = speedUnit_BEA;
		this.speedUnit_FTS = speedUnit_FTS;
		this.direction = direction;
	}

	public float getSpeedUnit_KMH() {
		return speedUnit_KMH;
	}

	public void setSpeedUnit_KMH(float speedUnit_KMH) {
		this.speedUnit_KMH = speedUnit_KMH;
	}

	public float getSpeedUnit_KPH() {
		return speedUnit_KPH;
	}

	public void setSpeedUnit_KPH(float speedUnit_KPH) {
		this.speedUnit_KPH = speedUnit_KPH;
	}

	public float getSpeedUnit_MPH() {
		return speedUnit_MPH;
	}

	public void setSpeedUnit_MPH(float speedUnit_MPH) {
		this.speedUnit_MPH = speedUnit_MPH;
	}

	public float getSpeedUnit_MS() {
		return speedUnit_MS;
	}

	public void setSpeedUnit_MS(float speedUnit_MS) {
		this.speedUnit_MS = speedUnit_MS;
	}

	public float getSpeedUnit_FTS() {
		return speedUnit_FTS;
	}

	public float getSpeedUnit_BEA() {
		return speedUnit_BEA;
	}

	public void setSpeedUnit_BEA(float speedUnit_BEA) {
		this.speedUnit_BEA = speedUnit_BEA;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

}
