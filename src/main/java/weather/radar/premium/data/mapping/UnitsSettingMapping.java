/*
 * Records the chosen display units: flags for temperature, clock format, precipitation and
 * distance, plus integer choices for speed and pressure.
 */
package weather.radar.premium.data.mapping;

public class UnitsSettingMapping {
	private boolean temperature;// C,F
	private boolean timeFormat; // h12,h24
	private boolean preciptitation;
	/**
	 * speed and pressure are ints rather than flags, and nothing here limits which values they
	 * take.
	 */
	private int speed;
	private boolean distance;// km,mile
	private int pressure;

	public UnitsSettingMapping(boolean temperature, boolean timeFormat, boolean preciptitation, int speed,
			boolean distance, int pressure) {
		super();
		this.temperature = temperature;
		this.timeFormat = timeFormat;
		this.preciptitation = preciptitation;
		this.speed = speed;
		this.distance = distance;
		this.pressure = pressure;
	}

	/**
	 * Returns the temperature field; the getter and setter names differ, so isCDegreeUnit pairs
	 * with setTemperature.
	 */
	public boolean isCDegreeUnit() {
		return temperature;
	}

	public void setTemperature(boolean temperature) {
		this.temperature = temperature;
	}

	/**
	 * Reads timeFormat, which setTimeFormat writes.
	 */
	public boolean is12HFormat() {
		return timeFormat;
	}

	public void setTimeFormat(boolean timeFormat) {
		this.timeFormat = timeFormat;
	}

	public boolean isPreciptitation() {
		return preciptitation;
	}

	public void setPreciptitation(boolean preciptitation) {
		this.preciptitation = preciptitation;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	/**
	 * Reads the distance field, which setDistance writes.
	 */
	public boolean isKmh() {
		return distance;
	}

	public void setDistance(boolean distance) {
		this.distance = distance;
	}

	public int getPressure() {
		return pressure;
	}

	public void setPressure(int pressure) {
		this.pressure = pressure;
	}

}
