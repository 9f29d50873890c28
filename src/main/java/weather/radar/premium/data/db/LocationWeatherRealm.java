/*
 * Persists the weather snapshot for one page as a Realm object. The snapshot holds its location
 * identity and coordinates, current conditions, an air-quality index, and lists of hourly and
 * daily forecasts. The update methods copy network responses into this record, and each one stamps
 * lastUpdate with the current time. map2Model turns the whole record into a
 * LocationWeatherMapping. updateCurrentCondition and update72Hours build nested objects with
 * realm.createObject, so the Realm they are given must be inside an open write transaction.
 * updateForeCast instead builds plain FullDayRealm instances and adds them to a fresh list.
 */
package weather.radar.premium.data.db;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

import weather.radar.premium.data.mapping.FullDayMapping;
import weather.radar.premium.data.mapping.HourMapping;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.network.model.accuweather.DailyForcastItem;
import weather.radar.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.radar.premium.data.network.response.CurrentConditionResponse;
import weather.radar.premium.data.network.response.DailyForecastResponse;

public class LocationWeatherRealm extends RealmObject {
	/**
	 * Realm keys records by pageId, so no two stored snapshots can share one.
	 */
	@PrimaryKey
	private String pageId;
	
	private String locationKey;
	
	private double lat;
	private double lng;
	
	/**
	 * Wall-clock milliseconds of the latest update call; every update method overwrites it.
	 */
	private long lastUpdate;
	/**
	 * Milliseconds set once by the constructor, unless setCreateDate changes it later.
	 */
	private long createDate;
	
	private String place;
	private String category;
	
	private String placeName;
	
	private TempRealm currentTemp;
	private TempRealm realFeelTemp;
	
	private WindRealm wind;
	
	private int uvIndex;
	private int humidity;
	
	private VisibilityRealm visibility;
	private TempRealm dewPoint;
	private PreesureRealm preesure;
	/**
	 * Written only by updateAiq or its setter, never by updateCurrentCondition.
	 */
	private int aqiIndex;
	
	private String weatherCurrentText;
	
	private int currentWeatherIcon;
	
	/**
	 * Each update replaces these lists wholesale instead of merging into them.
	 */
	private RealmList<HourRealm> hours;
	private RealmList<FullDayRealm> days;
	
	public int getHumidity() {
		return humidity;
	}
	
	public void setHumidity(int humidity) {
		this.humidity = humidity;
	}
	
	public int getUvIndex() {
		return uvIndex;
	}
	
	public void setUvIndex(int uvIndex) {
		this.uvIndex = uvIndex;
	}
	
	public VisibilityRealm getVisibility() {
		return visibility;
	}
	
	public void setVisibility(VisibilityRealm visibility) {
		this.visibility = visibility;
	}
	
	public TempRealm getDewPoint() {
		return dewPoint;
	}
	
	public void setDewPoint(TempRealm dewPoint) {
		this.dewPoint = dewPoint;
	}
	
	public PreesureRealm getPreesure() {
		return preesure;
	}
	
	public void setPreesure(PreesureRealm preesure) {
		this.preesure = preesure;
	}
	
	/**
	 * Each new instance is stamped with the current time as its creation date.
	 */
	public LocationWeatherRealm() {
		createDate = System.currentTimeMillis();
	}
	
	public String getPageId() {
		return pageId;
	}
	
	public void setPageId(String pageId) {
		this.pageId = pageId;
	}
	
	public String getLocationKey() {
		return locationKey;
	}
	
	public void setLocationKey(String locationKey) {
		this.locationKey = locationKey;
	}
	
	public TempRealm getCurrentTemp() {
		return currentTemp;
	}
	
	public void setCurrentTemp(TempRealm currentTemp) {
		this.currentTemp = currentTemp;
	}
	
	public String getPlace() {
		return place;
	}
	
	public void setPlace(String place) {
		this.place = place;
	}
	
	public String getCategory() {
		return category;
	}
	
	public void setCategory(String category) {
		this.category = category;
	}
	
	public RealmList<HourRealm> getHours() {
		return hours;
	}
	
	public void setHours(RealmList<HourRealm> hours) {
		this.hours = hours;
	}
	
	public RealmList<FullDayRealm> getDays() {
		return days;
	}
	
	public void setDays(RealmList<FullDayRealm> days) {
		this.days = days;
	}
	
	public double getLat() {
		return lat;
	}
	
	public void setLat(double lat) {
		this.lat = lat;
	}
	
	public double getLng() {
		return lng;
	}
	
	public void setLng(double lng) {
		this.lng = lng;
	}
	
	public long getCreateDate() {
		return createDate;
	}
	
	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
	
	public String getPlaceName() {
		return placeName;
	}
	
	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}
	
	public TempRealm getRealFeelTemp() {
		return realFeelTemp;
	}
	
	public void setRealFeelTemp(TempRealm realFeelTemp) {
		this.realFeelTemp = realFeelTemp;
	}
	
	public String getWeatherCurrentText() {
		return weatherCurrentText;
	}
	
	public void setWeatherCurrentText(String weatherCurrentText) {
		this.weatherCurrentText = weatherCurrentText;
	}
	
	public int getCurrentWeatherIcon() {
		return currentWeatherIcon;
	}
	
	public void setCurrentWeatherIcon(int currentWeatherIcon) {
		this.currentWeatherIcon = currentWeatherIcon;
	}
	
	public WindRealm getWind() {
		return wind;
	}
	
	public void setWind(WindRealm wind) {
		this.wind = wind;
	}
	
	public int getAqiIndex() {
		return aqiIndex;
	}
	
	public void setAqiIndex(int aqiIndex) {
		this.aqiIndex = aqiIndex;
	}
	
	public long getLastUpdate() {
		return lastUpdate;
	}
	
	public void setLastUpdate(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	
	/**
	 * Rebuilds the daily list from the response in the order received. Each FullDayRealm fills
	 * itself from one forecast item.
	 */
	public void updateForeCast(DailyForecastResponse item) {
		// A new list is assigned on every call, so earlier days are unlinked from this record. An
		// empty forecast array leaves an empty list rather than null.
		days = new RealmList<>();
		for (DailyForcastItem data : item.getDailyForecasts()) {
			FullDayRealm day = new FullDayRealm();
			day.setForecast(data);
			days.add(day);
		}
		lastUpdate = System.currentTimeMillis();
	}
	
	/**
	 * Takes only the metric variants of temperature, real-feel, dew point and pressure. Every
	 * nested object is newly created in the given realm. The objects referenced before the call
	 * are only unlinked and are not removed here.
	 */
	public void updateCurrentCondition(CurrentConditionResponse item, Realm realm) {
		currentTemp = realm.createObject(TempRealm.class);
		currentTemp.setData(item.getTemperature().getMetric());
		
		realFeelTemp = realm.createObject(TempRealm.class);
		realFeelTemp.setData(item.getRealFeelTemperature().getMetric());
		
		// The relative humidity is rounded half up to a whole percent, e.g. 67.5 becomes 68 and
		// 67.4 becomes 67.
		humidity = Math.round(item.getRelativeHumidity());
		
		dewPoint = realm.createObject(TempRealm.class);
		dewPoint.setData(item.getDewPoint().getMetric());
		
		uvIndex = item.getuVIndex();
		
		preesure = realm.createObject(PreesureRealm.class);
		preesure.setData(item.getPressure().getMetric());
		
		visibility = realm.createObject(VisibilityRealm.class);
		visibility.setData(item.getVisibility());
		
		wind = realm.createObject(WindRealm.class);
		wind.setData(item.getWind());
		
		lastUpdate = System.currentTimeMillis();
		
		weatherCurrentText = item.getWeatherText();
		currentWeatherIcon = item.getWeatherIcon();
	}
	
	/**
	 * Stores the air-quality index as given and counts as an update for lastUpdate.
	 */
	public void updateAiq(int index) {
		aqiIndex = index;
		lastUpdate = System.currentTimeMillis();
	}
	
	/**
	 * The parameter shadows the field, which is why the field is reached through this.hours.
	 */
	public void update72Hours(ArrayList<HourlyForecastItem> hours, Realm realm) {
		this.hours = new RealmList<>();
		for (HourlyForecastItem item : hours) {
			// Each hour is created as a managed object before filling. The realm is passed on so
			// setData can use it while it fills the hour.
			HourRealm hour = realm.createObject(HourRealm.class);
			hour.setData(item, realm);
			this.hours.add(hour);
		}
		lastUpdate = System.currentTimeMillis();
		
	}
	
	/**
	 * Copies every field into a LocationWeatherMapping. Nested single objects that are still null
	 * map to null.
	 */
	public LocationWeatherMapping map2Model() {
		ArrayList<HourMapping> hourMappings = new ArrayList<>();
		ArrayList<FullDayMapping> dayMappings = new ArrayList<>();
		
		// Unlike the nested objects, days and hours are iterated without a null check. Both lists
		// must therefore have been set, for example by updateForeCast and update72Hours, before
		// this is called.
		for (FullDayRealm day : days) {
			dayMappings.add(day.map2Model());
		}
		
		for (HourRealm hour : hours) {
			hourMappings.add(hour.map2Model());
		}
		
		// The argument order must match the LocationWeatherMapping constructor exactly, because
		// several neighbouring parameters share a type and would not be caught if swapped.
		return new LocationWeatherMapping(
				pageId,
				locationKey,
				currentTemp == null ? null : currentTemp.map2Model(),
				place,
				category,
				lat,
				lng,
				createDate,
				placeName,
				hourMappings,
				dayMappings,
				humidity,
				uvIndex,
				visibility == null ? null : visibility.map2Model(),
				dewPoint == null ? null : dewPoint.map2Model(),
				preesure == null ? null : preesure.map2Model(),
				realFeelTemp == null ? null : realFeelTemp.map2Model(),
				wind == null ? null : wind.map2Model(),
				aqiIndex,
				lastUpdate,
				weatherCurrentText,
				currentWeatherIcon);
	}
}
