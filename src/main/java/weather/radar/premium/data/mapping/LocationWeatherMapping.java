/*
 * Aggregates everything shown for one saved place: identifiers, coordinates, current conditions,
 * and lists of hourly and daily forecasts built from the other mapping types. It is filled in one
 * constructor call and then only read, since the class declares no setters.
 */
package weather.radar.premium.data.mapping;

import java.util.ArrayList;

public class LocationWeatherMapping {
	private String pageId;
	private String locationKey;
	private TempMapping currentTemp;
	private String place;
	private String category;
	/**
	 * lat and lng are kept as doubles exactly as given; no range check is applied.
	 */
	private double lat;
	private double lng;
	private long createDate;
	private String placeName;
	/**
	 * hours and days keep the very list objects passed to the constructor, and their getters
	 * return those same lists, so adding or removing entries through a getter changes this
	 * object's contents.
	 */
	private ArrayList<HourMapping> hours;
	private ArrayList<FullDayMapping> days;
	private int humidity;
	private int uvIndex;
	private VisibilityMapping visibility;
	private TempMapping dewPoint;
	private PreesureMapping preesure;
	private TempMapping realFeelTemp;
	private WindMapping wind;
	private int aqiIndex;
	/**
	 * createDate and lastupdate are separate longs; nothing here links them or checks their order.
	 */
	private long lastupdate;
	private String weatherCurrentText;
	private int currentWeatherIcon;

	/**
	 * Takes twenty-two positional arguments in field order; the three TempMapping values (current,
	 * dew point, felt), the six strings and the four ints can each be swapped without a compile
	 * error, so match call sites against this signature carefully.
	 */
	public LocationWeatherMapping(String pageId, String locationKey, TempMapping currentTemp, String place,
			String category, double lat, double lng, long createDate, String placeName, ArrayList<HourMapping> hours,
			ArrayList<FullDayMapping> days, int humidity, int uvIndex, VisibilityMapping visibility,
			TempMapping dewPoint, PreesureMapping preesure, TempMapping realFeelTemp, WindMapping wind, int aqiIndex,
			long lastupdate, String weatherCurrentText, int currentWeatherIcon) {
		super();
		this.pageId = pageId;
		this.locationKey = locationKey;
		this.currentTemp = currentTemp;
		this.place = place;
		this.category = category;
		this.lat = lat;
		this.lng = lng;
		this.createDate = createDate;
		this.placeName = placeName;
		this.hours = hours;
		this.days = days;
		this.humidity = humidity;
		this.uvIndex = uvIndex;
		this.visibility = visibility;
		this.dewPoint = dewPoint;
		this.preesure = preesure;
		this.realFeelTemp = realFeelTemp;
		this.wind = wind;
		this.aqiIndex = aqiIndex;
		this.lastupdate = lastupdate;
		this.weatherCurrentText = weatherCurrentText;
		this.currentWeatherIcon = currentWeatherIcon;
	}

	public String getPageId() {
		return pageId;
	}

	public String getLocationKey() {
		return locationKey;
	}

	public TempMapping getCurrentTemp() {
		return currentTemp;
	}

	public String getPlace() {
		return place;
	}

	public String getCategory() {
		return category;
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}

	public long getCreateDate() {
		return createDate;
	}

	public String getPlaceName() {
		return placeName;
	}

	public ArrayList<HourMapping> getHours() {
		return hours;
	}

	public ArrayList<FullDayMapping> getDays() {
		return days;
	}

	public int getHumidity() {
		return humidity;
	}

	public int getUvIndex() {
		return uvIndex;
	}

	public VisibilityMapping getVisibility() {
		return visibility;
	}

	public TempMapping getDewPoint() {
		return dewPoint;
	}

	public PreesureMapping getPreesure() {
		return preesure;
	}

	public TempMapping getRealFeelTemp() {
		return realFeelTemp;
	}

	public WindMapping getWind() {
		return wind;
	}

	public int getAqiIndex() {
		return aqiIndex;
	}

	public long getLastupdate() {
		return lastupdate;
	}

	public String getWeatherCurrentText() {
		return weatherCurrentText;
	}

	public int getCurrentWeatherIcon() {
		return currentWeatherIcon;
	}

}
