package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.PreesureMapping;
import weather.radar.premium.data.network.model.accuweather.Metric;
import weather.radar.premium.utils.PressureUtils;

/**
 * Pressure stored in several units at once, all derived from one mBar reading.
 */
public class PreesureRealm extends RealmObject {
	private float mBar;
	private float inHg;
	private float psi;
	private float bar;
	private float mmhg;
	
	public PreesureRealm() {
	}
	
	/**
	 * Every unit is rounded to a whole number after conversion from mBar, e.g. 1013.4 mBar is
	 * stored as 1013. Units with small values therefore keep only integer precision.
	 */
	public void setData(Metric item) {
		mBar = Math.round(item.getValue());
		inHg = Math.round(PressureUtils.mBar2InHG((float) item.getValue()));
		psi = Math.round(PressureUtils.mBar2PSI((float) item.getValue()));
		bar = Math.round(PressureUtils.mBar2Bar((float) item.getValue()));
		mmhg = Math.round(PressureUtils.mBar2MMHG((float) item.getValue()));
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
	
	/**
	 * Arguments are passed in the order mBar, inHg, psi, bar, mmhg.
	 */
	public PreesureMapping map2Model() {
		return new PreesureMapping(mBar, inHg, psi, bar, mmhg);
	}
}
