/*
 * Holds one hourly forecast entry: a time given both as an epoch number and as a text date, an
 * icon code with its phrase, actual and felt temperatures, wind and a precipitation chance. Unlike
 * the day types it has a setter for every field, so an instance can be adjusted after
 * construction.
 */
package weather.radar.premium.data.mapping;

public class HourMapping {
	/**
	 * Stored apart from DateTime, and neither setter updates the other, so a caller changing one
	 * has to change the other as well to keep them in step.
	 */
	private long EpochDateTime;
	private int WeatherIcon;
	private String IconPhrase;
	private TempMapping Temperature;
	private TempMapping RealFeelTemperature;
	private WindMapping WindRealm;
	private int PrecipitationProbability;
	private String DateTime;

	public HourMapping(long epochDateTime, int weatherIcon, String iconPhrase, TempMapping temperature,
			TempMapping realFeelTemperature, WindMapping windRealm, int precipitationProbability,
			String dateTime) {
		super();
		EpochDateTime = epochDateTime;
		WeatherIcon = weatherIcon;
		IconPhrase = iconPhrase;
		// Temperature and RealFeelTemperature are distinct objects only if the caller passes
		// distinct ones; if one instance is passed for both, a change through either getter shows
		// through both.
		Temperature = temperature;
		RealFeelTemperature = realFeelTemperature;
		WindRealm = windRealm;
		PrecipitationProbability = precipitationProbability;
		DateTime = dateTime;
	}

	public long getEpochDateTime() {
		return EpochDateTime;
	}

	public void setEpochDateTime(long epochDateTime) {
		this.EpochDateTime = epochDateTime;
	}

	public int getWeatherIcon() {
		return WeatherIcon;
	}

	public void setWeatherIcon(int weatherIcon) {
		this.WeatherIcon = weatherIcon;
	}

	public String getIconPhrase() {
		return IconPhrase;
	}

	public void setIconPhrase(String iconPhrase) {
		this.IconPhrase = iconPhrase;
	}

	public TempMapping getTemperature() {
		return Temperature;
	}

	public void setTemperature(TempMapping temperature) {
		this.Temperature = temperature;
	}

	public TempMapping getRealFeelTemperature() {
		return RealFeelTemperature;
	}

	public void setRealFeelTemperature(TempMapping realFeelTemperature) {
		this.RealFeelTemperature = realFeelTemperature;
	}

	public WindMapping getWindRealm() {
		return WindRealm;
	}

	public void setWindRealm(WindMapping windRealm) {
		this.WindRealm = windRealm;
	}

	public int getPrecipitationProbability() {
		return PrecipitationProbability;
	}

	public void setPrecipitationProbability(int precipitationProbability) {
		this.PrecipitationProbability = precipitationProbability;
	}

	public String getDateTime() {
		return DateTime;
	}

	public void setDateTime(String dateTime) {
		this.DateTime = dateTime;
	}

}
