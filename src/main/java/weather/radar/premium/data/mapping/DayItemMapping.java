/*
 * Holds the forecast for one half of a day: an icon code, short and long text, two probabilities
 * and a nested wind object. Values come in through the constructor only and are read back through
 * getters, since there are no setters.
 */
package weather.radar.premium.data.mapping;

public class DayItemMapping {

	private int icon;
	private String IconPhrase;
	private String LongPhrase;
	private int PrecipitationProbability;
	private int RainProbability;
	private WindMapping windRealm;

	/**
	 * The wind object is stored by reference, so later changes made through its own setters show
	 * up here too.
	 */
	public DayItemMapping(int icon, String iconPhrase, String longPhrase, int precipitationProbability,
			int rainProbability, WindMapping windRealm) {
		super();
		this.icon = icon;
		IconPhrase = iconPhrase;
		LongPhrase = longPhrase;
		PrecipitationProbability = precipitationProbability;
		RainProbability = rainProbability;
		this.windRealm = windRealm;
	}

	public int getIcon() {
		return icon;
	}

	public String getIconPhrase() {
		return IconPhrase;
	}

	public String getLongPhrase() {
		return LongPhrase;
	}

	public int getPrecipitationProbability() {
		return PrecipitationProbability;
	}

	public int getRainProbability() {
		return RainProbability;
	}

	public WindMapping getWindRealm() {
		return windRealm;
	}
}
