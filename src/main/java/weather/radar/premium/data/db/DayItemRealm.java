/*
 * Holds one day or night half of a daily forecast as a Realm object: setData copies the icon,
 * phrases and probabilities from a DayWeatherBase, and map2Model turns the stored values into a
 * DayItemMapping. The wind link is not filled by setData and must be attached separately through
 * setWindRealm. The five value setters are private, so setData is the only way outside code fills
 * those fields.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.DayItemMapping;
import weather.radar.premium.data.network.model.accuweather.DayWeatherBase;

public class DayItemRealm extends RealmObject {
    private int icon;
    private String IconPhrase;
    private String LongPhrase;
    private int PrecipitationProbability;
    private int RainProbability;
    private WindRealm windRealm;

    /**
     * Realm needs a public no-argument constructor, and all fields start at zero or null here.
     */
    public DayItemRealm() {
    }

    public void setData(DayWeatherBase dayWeatherBase) {
        setIcon(dayWeatherBase.getIcon());
        setIconPhrase(dayWeatherBase.getIconPhrase());
        setLongPhrase(dayWeatherBase.getLongPhrase());
        setPrecipitationProbability(dayWeatherBase.getPrecipitationProbability());
        setRainProbability(dayWeatherBase.getRainProbability());
    }

    public int getIcon() {
        return icon;
    }

    private void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    private void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public String getLongPhrase() {
        return LongPhrase;
    }

    private void setLongPhrase(String longPhrase) {
        LongPhrase = longPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    private void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    private void setRainProbability(int rainProbability) {
        RainProbability = rainProbability;
    }

    public WindRealm getWindRealm() {
        return windRealm;
    }

    public void setWindRealm(WindRealm windRealm) {
        this.windRealm = windRealm;
    }

    /**
     * Primitive and string fields pass straight through, while the wind link is mapped only when
     * present, so a record filled by setData alone yields a mapping with null wind.
     */
    public DayItemMapping map2Model() {

        return new DayItemMapping(
                icon,
                IconPhrase,
                LongPhrase,
                PrecipitationProbability,
                RainProbability,
                windRealm != null ? windRealm.map2Model() : null
        );
    }
}
