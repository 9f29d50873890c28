/*
 * Gson model for one air-and-pollen entry, mapping the capitalized JSON keys onto same-named
 * fields through @SerializedName and exposing them through plain getters and setters.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class AirAndPollenItem {
    @SerializedName("Name")
    private String Name;
    /**
     * A key absent from the JSON leaves its field at the Java default, so Value and CategoryValue
     * read 0 and the strings read null.
     */
    @SerializedName("Value")
    private int Value;
    @SerializedName("Category")
    private String Category;
    @SerializedName("CategoryValue")
    private int CategoryValue;

    @SerializedName("Type")
    private String Type;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public int getCategoryValue() {
        return CategoryValue;
    }

    public void setCategoryValue(int categoryValue) {
        CategoryValue = categoryValue;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
