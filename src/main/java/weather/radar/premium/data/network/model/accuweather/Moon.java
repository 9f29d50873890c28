/*
 * Adds the moon's Phase text and Age to what AstronomyBase supplies; Gson fills both from their
 * keys and leaves Age at 0 when it is absent.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Moon extends AstronomyBase {
    @SerializedName("Phase") private String Phase;
    @SerializedName("Age") private int Age;

    public String getPhase() {
        return Phase;
    }

    public void setPhase(String phase) {
        Phase = phase;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }
}
