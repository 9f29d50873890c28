/*
 * The whole of assets/lang.json: {"datas": [ Language, ... ]}.
 */
package weather.radar.premium.data.network.model.lang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LanguageData {

    @Expose
    @SerializedName("datas")
    private ArrayList<Language> datas;

    /**
     * Returns the list itself, not a copy, and null when the JSON has no "datas" key.
     */
    public ArrayList<Language> getDatas() {
        return datas;
    }
}
