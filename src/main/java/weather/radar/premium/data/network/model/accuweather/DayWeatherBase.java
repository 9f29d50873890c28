/*
 * Gson model for the weather of one half of a forecast day: phrases, precipitation probabilities,
 * wind and gust, liquid amounts, hours of each kind of precipitation, and cloud cover. It extends
 * IconPharse, and Gson reads fields declared in superclasses as well, so one JSON object fills
 * both this class's fields and the inherited ones. The getters and setters only pass field values
 * through.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class DayWeatherBase extends IconPharse {
    @SerializedName("ShortPhrase")
    private String ShortPhrase;

    @SerializedName("LongPhrase")
    private String LongPhrase;

    /**
     * The five probabilities are ints, so a missing key reads as 0 and cannot be told apart from a
     * reported 0. A value such as 40 is kept exactly as given, with no scaling to a fraction.
     */
    @SerializedName("PrecipitationProbability")
    private int PrecipitationProbability;

    @SerializedName("ThunderstormProbability")
    private int ThunderstormProbability;

    @SerializedName("RainProbability")
    private int RainProbability;

    @SerializedName("SnowProbability")
    private int SnowProbability;

    @SerializedName("IceProbability")
    private int IceProbability;

    /**
     * The field is named Wind but typed Wind2, and likewise WindGust holds a WindGust2; Gson
     * matches the JSON keys, not these type names.
     */
    @SerializedName("Wind")
    private Wind2 Wind;

    @SerializedName("WindGust")
    private WindGust2 WindGust;

    /**
     * TotalLiquid, Rain, Snow and Ice share the Metric type and stay null when absent, so read
     * them only after a null check.
     */
    @SerializedName("TotalLiquid")
    private Metric TotalLiquid;

    @SerializedName("Rain")
    private Metric Rain;

    @SerializedName("Snow")
    private Metric Snow;

    @SerializedName("Ice")
    private Metric Ice;

    /**
     * Hour counts are floats, so fractional durations such as 1.5 hours are kept, and a missing
     * key gives 0.
     */
    @SerializedName("HoursOfPrecipitation")
    private float HoursOfPrecipitation;

    @SerializedName("HoursOfRain")
    private float HoursOfRain;

    @SerializedName("HoursOfSnow")
    private float HoursOfSnow;

    @SerializedName("HoursOfIce")
    private float HoursOfIce;

    @SerializedName("CloudCover")
    private int CloudCover;

    public String getShortPhrase() {
        return ShortPhrase;
    }

    public void setShortPhrase(String shortPhrase) {
        ShortPhrase = shortPhrase;
    }

    public String getLongPhrase() {
        return LongPhrase;
    }

    public void setLongPhrase(String longPhrase) {
        LongPhrase = longPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public int getThunderstormProbability() {
        return ThunderstormProbability;
    }

    public void setThunderstormProbability(int thunderstormProbability) {
        ThunderstormProbability = thunderstormProbability;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    public void setRainProbability(int rainProbability) {
        RainProbability = rainProbability;
    }

    public int getSnowProbability() {
        return SnowProbability;
    }

    public void setSnowProbability(int snowProbability) {
        SnowProbability = snowProbability;
    }

    public int getIceProbability() {
        return IceProbability;
    }

    public void setIceProbability(int iceProbability) {
        IceProbability = iceProbability;
    }

    public Wind2 getWind() {
        return Wind;
    }

    public void setWind(Wind2 wind) {
        Wind = wind;
    }

    public WindGust2 getWindGust() {
        return WindGust;
    }

    public void setWindGust(WindGust2 windGust) {
        WindGust = windGust;
    }

    public Metric getTotalLiquid() {
        return TotalLiquid;
    }

    public void setTotalLiquid(Metric totalLiquid) {
        TotalLiquid = totalLiquid;
    }

    public Metric getRain() {
        return Rain;
    }

    public void setRain(Metric rain) {
        Rain = rain;
    }

    public Metric getSnow() {
        return Snow;
    }

    public void setSnow(Metric snow) {
        Snow = snow;
    }

    public Metric getIce() {
        return Ice;
    }

    public void setIce(Metric ice) {
        Ice = ice;
    }

    public float getHoursOfPrecipitation() {
        return HoursOfPrecipitation;
    }

    public void setHoursOfPrecipitation(float hoursOfPrecipitation) {
        HoursOfPrecipitation = hoursOfPrecipitation;
    }

    public float getHoursOfRain() {
        return HoursOfRain;
    }

    public void setHoursOfRain(float hoursOfRain) {
        HoursOfRain = hoursOfRain;
    }

    public float getHoursOfSnow() {
        return HoursOfSnow;
    }

    public void setHoursOfSnow(float hoursOfSnow) {
        HoursOfSnow = hoursOfSnow;
    }

    public float getHoursOfIce() {
        return HoursOfIce;
    }

    public void setHoursOfIce(float hoursOfIce) {
        HoursOfIce = hoursOfIce;
    }

    public int getCloudCover() {
        return CloudCover;
    }

    public void setCloudCover(int cloudCover) {
        CloudCover = cloudCover;
    }
}
