/*
 * Stores the chosen language code as a Realm object, defaulting to "en-us", and wraps it in a
 * LanguageSettingMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.LanguageSettingMapping;

public class LanguageSettingRealm extends RealmObject {
    private String currentLangCode;

    public LanguageSettingRealm() {
        currentLangCode = "en-us";
    }

    public String getCurrentLangCode() {
        return currentLangCode;
    }

    public void setCurrentLangCode(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }
    
    public LanguageSettingMapping map2Model(){
        return new LanguageSettingMapping(currentLangCode);
    }
}
