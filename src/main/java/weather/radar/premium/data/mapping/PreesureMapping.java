/*
 * Carries one pressure reading in five units side by side, each in its own float with a getter and
 * setter.
 */
package weather.radar.premium.data.mapping;

public class PreesureMapping {
	/**
	 * The five values are not derived from each other here, so setting one unit leaves the others
	 * unchanged and they can drift apart.
	 */
	private float mBar;// mb
	private float inHg;// inHg
	private float psi;// psi
	private float bar;// bar
	private float mmhg;// mmHg

	public PreesureMapping(float mBar, float inHg, float psi, float bar, float mmhg) {
		super();
		this.mBar = mBar;
		this.inHg = inHg;
		this.psi = psi;
		this.bar = bar;
		this.mmhg = mmhg;
	}

	public float getmBar() {
		return mBar;
	}

	public void setmBar(float mBar) {
		this.mBar = mBar;
	}

	public float getInHg() {
		return inHg;
	}

	public void setInHg(float inHg) {
		this.inHg = inHg;
	}

	public float getPsi() {
		return psi;
	}

	public void setPsi(float psi) {
		this.psi = psi;
	}

	public float getBar() {
		return bar;
	}

	public void setBar(float bar) {
		this.bar = bar;
	}

	public float getMmhg() {
		return mmhg;
	}

	public void setMmhg(float mmhg) {
		this.mmhg = mmhg;
	}

}
