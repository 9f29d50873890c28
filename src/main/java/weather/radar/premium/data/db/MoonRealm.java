/*
 * Stores the moon data for one forecast day as a Realm object. setData fills it from a network
 * Moon item, and map2Model hands all six values to a MoonMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.MoonMapping;
import weather.radar.premium.data.network.model.accuweather.Moon;

public class MoonRealm extends RealmObject {
	
	private String MoonEpochRise;
	private String MoonEpochSet;
	private int MoonAge;
	/**
	 * Most setters are private, so outside code can change the moon fields only through setData.
	 * MoonEpochSet is the one exception, with a public setter.
	 */
	private String MoonPharse;
	private String MoonEpochFull;
	private String MoonEpochNew;
	
	public MoonRealm() {
	}
	
	/**
	 * Copies age, rise time and phase from the item. The full and new epoch fields get the same
	 * literal values on every call, whatever the item holds. MoonEpochSet is not touched, so it
	 * keeps its prior value or stays null.
	 */
	public void setData(Moon item) {
		setMoonAge(item.getAge());
		setMoonEpochFull("2018-10-10");
		setMoonEpochNew("2018-10-26");
		setMoonEpochRise(item.getRise());
		setMoonPharse(item.getPhase());
	}
	
	public String getMoonEpochRise() {
		return MoonEpochRise;
	}
	
	private void setMoonEpochRise(String moonEpochRise) {
		MoonEpochRise = moonEpochRise;
	}
	
	public String getMoonEpochSet() {
		return MoonEpochSet;
	}
	
	public void setMoonEpochSet(String moonEpochSet) {
		MoonEpochSet = moonEpochSet;
	}
	
	public int getMoonAge() {
		return MoonAge;
	}
	
	private void setMoonAge(int moonAge) {
		MoonAge = moonAge;
	}
	
	public String getMoonPharse() {
		return MoonPharse;
	}
	
	private void setMoonPharse(String moonPharse) {
		MoonPharse = moonPharse;
	}
	
	public String getMoonEpochFull() {
		return MoonEpochFull;
	}
	
	private void setMoonEpochFull(String moonEpochFull) {
		MoonEpochFull = moonEpochFull;
	}
	
	public String getMoonEpochNew() {
		return MoonEpochNew;
	}
	
	private void setMoonEpochNew(String moonEpochNew) {
		MoonEpochNew = moonEpochNew;
	}
	
	public MoonMapping map2Model() {
		return new MoonMapping(MoonEpochRise, MoonEpochSet, MoonAge, MoonPharse, MoonEpochFull, MoonEpochNew);
	}
}
