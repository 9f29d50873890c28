/*
 * Holds one visibility reading as two separate floats, one per distance unit, each with its own
 * getter and setter; updating one leaves the other as it was.
 */
package weather.radar.premium.data.mapping;

public class VisibilityMapping {
	private float visibilityUnit_KM;
	private float visibilityUnit_MI;

	public VisibilityMapping(float visibilityUnit_KM, float visibilityUnit_MI) {
		super();
		this.visibilityUnit_KM = visibilityUnit_KM;
		this.visibilityUnit_MI = visibilityUnit_MI;
	}

	public float getVisibilityUnit_KM() {
		return visibilityUnit_KM;
	}

	public void setVisibilityUnit_KM(float visibilityUnit_KM) {
		this.visibilityUnit_KM = visibilityUnit_KM;
	}

	public float getVisibilityUnit_MI() {
		return visibilityUnit_MI;
	}

	public void setVisibilityUnit_MI(float visibilityUnit_MI) {
		this.visibilityUnit_MI = visibilityUnit_MI;
	}

}
