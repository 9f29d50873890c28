/*
 * Stores one pressure reading in five units as a Realm object. All five are derived in setData
 * from a single millibar value, and map2Model hands them to the mapping layer as a
 * PreesureMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.PreesureMapping;
import weather.radar.premium.data.network.model.accuweather.Metric;
import weather.radar.premium.utils.PressureUtils;

public class PreesureRealm extends RealmObject {
	private float mBar;
	private float inHg;
	private float psi;
	private float bar;
	private float mmhg;
	
	/**
	 * The public setters let a caller overwrite any unit on its own, so after such a change the
	 * five values need not describe the same reading.
	 */
	public PreesureRealm() {
	}
	
	/**
	 * mBar and mmHg are rounded to whole numbers, e.g. 1013.4 mBar is stored as 1013; inHg and psi
	 * keep two decimals and bar three, e.g. 29.93 inHg and 1.013 bar.
	 */
	public void setData(Metric item) {
		mBar = Math.round(item.getValue());
		// The value is cast to float before conversion. Two-decimal rounding scales, rounds and
		// divides, e.g. 29.9254 becomes 2992.54, then 2993, then 29.93.
		inHg = Math.round(PressureUtils.mBar2InHG((float) item.getValue()) * 100) / 100f;
		psi = Math.round(PressureUtils.mBar2PSI((float) item.getValue()) * 100) / 100f;
		// Bar uses a factor of 1000 to keep three decimals, e.g. 1.01342 becomes 1013.42, then
		// 1013, then 1.013.
		bar = Math.round(PressureUtils.mBar2Bar((float) item.getValue()) * 1000) / 1000f;
		// Millimetres of mercury are rounded to a whole number like mBar, with no decimal scaling.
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
	
	public PreesureMapping map2Model() {
		return new PreesureMapping(mBar, inHg, psi, bar, mmhg);
	}
}
