/*
 * Holds one temperature in two scales as independent floats; nothing converts between them, so
 * each setter updates only its own value.
 */
package weather.radar.premium.data.mapping;

public class TempMapping {
	private float valueUnitC;
	private float valueUnitF;

	public TempMapping(float valueUnitC, float valueUnitF) {
		super();
		this.valueUnitC = valueUnitC;
		this.valueUnitF = valueUnitF;
	}

	public float getValueUnitC() {
		return valueUnitC;
	}

	public void setValueUnitC(float valueUnitC) {
		this.valueUnitC = valueUnitC;
	}

	public float getValueUnitF() {
		return valueUnitF;
	}

	public void setValueUnitF(float valueUnitF) {
		this.valueUnitF = valueUnitF;
	}

}
