/*
 * Gson model for one forecast day, gathering the date, temperature ranges, sun and moon times,
 * degree-day and air-and-pollen data. It also holds separate DayWeatherBase blocks for day and
 * night. Gson fills the fields by reflection from the JSON keys named in @SerializedName, and the
 * getters and setters only read and write those fields.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyForcastItem {

    /**
     * The same day appears twice: Date keeps the service's text form and EpochDate its numeric
     * form. Gson leaves EpochDate at 0 when that key is absent.
     */
    @SerializedName("Date")
    private String Date;

    @SerializedName("EpochDate")
    private long EpochDate;

    /**
     * Several fields share the name of their type, as Temperature, Sun, Moon and DegreeDaySummary
     * do. Where a simple name could mean either, Java picks the field, so return Temperature in
     * the getter reads this field while the declaration still names the class.
     */
    @SerializedName("Temperature")
    private Temperature Temperature;

    @SerializedName("Sources")
    private List<String> Sources;

    @SerializedName("MobileLink")
    private String MobileLink;

    @SerializedName("Link")
    private String Link;

    @SerializedName("Sun")
    private Sun Sun;

    @SerializedName("Moon")
    private Moon Moon;

    /**
     * Both real-feel readings reuse the Temperature type, so they have the same nested structure
     * as the plain range above.
     */
    @SerializedName("RealFeelTemperature")
    private Temperature RealFeelTemperature;

    @SerializedName("RealFeelTemperatureShade")
    private Temperature RealFeelTemperatureShade;

    @SerializedName("HoursOfSun")
    private float HoursOfSun;

    @SerializedName("DegreeDaySummary")
    private DegreeDaySummary DegreeDaySummary;

    @SerializedName("AirAndPollen")
    private List<AirAndPollenItem> AirAndPollen;

    /**
     * Day and Night are separate DayWeatherBase objects, each of which also carries the fields it
     * inherits from IconPharse.
     */
    @SerializedName("Day")
    private DayWeatherBase Day;

    @SerializedName("Night")
    private DayWeatherBase Night;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public long getEpochDate() {
        return EpochDate;
    }

    public void setEpochDate(long epochDate) {
        EpochDate = epochDate;
    }

    public Temperature getTemperature() {
        return Temperature;
    }

    public void setTemperature(Temperature temperature) {
        Temperature = temperature;
    }

    public List<String> getSources() {
        return Sources;
    }

    public void setSources(List<String> sources) {
        Sources = sources;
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

    public Sun getSun() {
        return Sun;
    }

    public void setSun(Sun sun) {
        Sun = sun;
    }

    public Moon getMoon() {
        return Moon;
    }

    public void setMoon(Moon moon) {
        Moon = moon;
    }

    public Temperature getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public void setRealFeelTemperature(Temperature realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    public Temperature getRealFeelTemperatureShade() {
        return RealFeelTemperatureShade;
    }

    public void setRealFeelTemperatureShade(Temperature realFeelTemperatureShade) {
        RealFeelTemperatureShade = realFeelTemperatureShade;
    }

    public float getHoursOfSun() {
        return HoursOfSun;
    }

    public void setHoursOfSun(float hoursOfSun) {
        HoursOfSun = hoursOfSun;
    }

    public DegreeDaySummary getDegreeDaySummary() {
        return DegreeDaySummary;
    }

    public void setDegreeDaySummary(DegreeDaySummary degreeDaySummary) {
        DegreeDaySummary = degreeDaySummary;
    }

    public List<AirAndPollenItem> getAirAndPollen() {
        return AirAndPollen;
    }

    public void setAirAndPollen(List<AirAndPollenItem> airAndPollen) {
        AirAndPollen = airAndPollen;
    }

    public DayWeatherBase getDay() {
        return Day;
    }

    public void setDay(DayWeatherBase day) {
        Day = day;
    }

    public DayWeatherBase getNight() {
        return Night;
    }

    public void setNight(DayWeatherBase night) {
        Night = night;
    }
}
