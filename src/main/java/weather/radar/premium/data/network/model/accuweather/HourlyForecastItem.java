/*
 * Holds one hourly forecast entry decoded from JSON by Gson. Gson fills each private field
 * directly by reflection, using the key in its SerializedName annotation, and does not call the
 * setters. Nested groups such as temperatures, wind and gust are held as Metric, Wind2 and
 * WindGust2 objects, so callers reach those values through getters like getTemperature() and then
 * into the nested object. The getters and setters only read and write fields; nothing is computed
 * or checked. Keys missing from the response leave object fields null, numeric fields 0 and
 * IsDaylight false, so nested objects need a null check before use.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class HourlyForecastItem {

    /**
     * Kept as the raw string from the response and never parsed here; the numeric EpochDateTime
     * field is stored separately and is not derived from it.
     */
    @SerializedName("DateTime") private String DateTime;

    /**
     * A long, so values above Integer.MAX_VALUE (2,147,483,647) decode without overflow.
     */
    @SerializedName("EpochDateTime") private long EpochDateTime;

    @SerializedName("WeatherIcon") private int WeatherIcon;

    @SerializedName("IconPhrase") private String IconPhrase;

    /**
     * Gson matches the IsDaylight key to this field, but the accessor pair is isDaylight and
     * setDaylight. Bean-style tools therefore see a property named daylight.
     */
    @SerializedName("IsDaylight") private boolean IsDaylight;

    @SerializedName("Temperature") private Metric Temperature;

    @SerializedName("PrecipitationProbability") private float PrecipitationProbability;

    @SerializedName("MobileLink") private String MobileLink;

    @SerializedName("Link") private String Link;

    @SerializedName("RealFeelTemperature") private Metric RealFeelTemperature;

    @SerializedName("WetBulbTemperature") private Metric WetBulbTemperature;

    @SerializedName("DewPoint") private Metric DewPoint;

    /**
     * Typed as Wind2 rather than Wind, so the speed reached through getWind().getSpeed() is a
     * Metric, not the IndexItem that Wind returns.
     */
    @SerializedName("Wind") private Wind2 Wind;

    /**
     * Typed as WindGust2, which carries a Direction as well as a Metric speed, unlike WindGust.
     */
    @SerializedName("WindGust") private WindGust2 WindGust;

    @SerializedName("RelativeHumidity") private int RelativeHumidity;

    @SerializedName("Visibility") private Metric Visibility;

    @SerializedName("Ceiling") private Metric Ceiling;

    @SerializedName("UVIndex") private float UVIndex;

    @SerializedName("UVIndexText") private String UVIndexText;

    /**
     * This is the float overload of the setter; an int overload appears further down. A call with
     * an int argument binds to the int version by exact match, and a float argument binds here.
     * Both store into the same field.
     */
    public void setPrecipitationProbability(float PrecipitationProbability){
        this.PrecipitationProbability = PrecipitationProbability;
    }

    /**
     * The rain, snow and ice probabilities are stored independently of PrecipitationProbability;
     * nothing here sums or compares them.
     */
    @SerializedName("RainProbability") private float RainProbability;
    public float getRainProbability(){
        return this.RainProbability;
    }

    public void setRainProbability(float RainProbability){
        this.RainProbability = RainProbability;
    }

    @SerializedName("SnowProbability") private float SnowProbability;
    public float getSnowProbability(){
        return this.SnowProbability;
    }

    public void setSnowProbability(float SnowProbability){
        this.SnowProbability = SnowProbability;
    }

    @SerializedName("IceProbability") private float IceProbability;
    public float getIceProbability(){
        return this.IceProbability;
    }

    public void setIceProbability(float IceProbability){
        this.IceProbability = IceProbability;
    }

    /**
     * TotalLiquid, Rain, Snow and Ice are each separate nested objects and stay null when the
     * response omits them.
     */
    @SerializedName("TotalLiquid") private Metric TotalLiquid;
    public Metric getTotalLiquid(){
        return this.TotalLiquid;
    }

    public void setTotalLiquid(Metric TotalLiquid){
        this.TotalLiquid = TotalLiquid;
    }

    @SerializedName("Rain") private Metric Rain;
    public Metric getRain(){
        return this.Rain;
    }

    public void setRain(Metric Rain){
        this.Rain = Rain;
    }

    @SerializedName("Snow") private Metric Snow;
    public Metric getSnow(){
        return this.Snow;
    }

    public void setSnow(Metric Snow){
        this.Snow = Snow;
    }

    @SerializedName("Ice") private Metric Ice;
    public Metric getIce(){
        return this.Ice;
    }

    public void setIce(Metric Ice){
        this.Ice = Ice;
    }

    /**
     * Stored as an int, unlike the float probability fields, so a fractional JSON value would not
     * fit this type.
     */
    @SerializedName("CloudCover") private int CloudCover;
    public int getCloudCover(){
        return this.CloudCover;
    }

    public void setCloudCover(int CloudCover){
        this.CloudCover = CloudCover;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public long getEpochDateTime() {
        return EpochDateTime;
    }

    public void setEpochDateTime(long epochDateTime) {
        EpochDateTime = epochDateTime;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public void setWeatherIcon(int weatherIcon) {
        WeatherIcon = weatherIcon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public boolean isDaylight() {
        return IsDaylight;
    }

    public void setDaylight(boolean daylight) {
        IsDaylight = daylight;
    }

    public Metric getTemperature() {
        return Temperature;
    }

    public void setTemperature(Metric temperature) {
        Temperature = temperature;
    }

    public float getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    /**
     * The int value widens to float on assignment, so 40 is stored as 40.0f.
     */
    public void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public String getMobileLink() {
        return MobileLink;
    }

    public void setMobileLink(String mobileLink) {
        MobileLink = mobileLink;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public Metric getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public void setRealFeelTemperature(Metric realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    public Metric getWetBulbTemperature() {
        return WetBulbTemperature;
    }

    public void setWetBulbTemperature(Metric wetBulbTemperature) {
        WetBulbTemperature = wetBulbTemperature;
    }

    public Metric getDewPoint() {
        return DewPoint;
    }

    public void setDewPoint(Metric dewPoint) {
        DewPoint = dewPoint;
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

    public int getRelativeHumidity() {
        return RelativeHumidity;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        RelativeHumidity = relativeHumidity;
    }

    public Metric getVisibility() {
        return Visibility;
    }

    public void setVisibility(Metric visibility) {
        Visibility = visibility;
    }

    public Metric getCeiling() {
        return Ceiling;
    }

    public void setCeiling(Metric ceiling) {
        Ceiling = ceiling;
    }

    public float getUVIndex() {
        return UVIndex;
    }

    public void setUVIndex(float uvIndex) {
        UVIndex = uvIndex;
    }

    public String getUVIndexText() {
        return UVIndexText;
    }

    public void setUVIndexText(String uvIndexText) {
        UVIndexText = uvIndexText;
    }
}
