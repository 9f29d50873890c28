/*
 * Keeps the currently chosen language code as a single string that the constructor sets and the
 * setter replaces.
 */
package weather.radar.premium.data.mapping;

public class LanguageSettingMapping {
	private String currentLangCode;

	public LanguageSettingMapping(String currentLangCode) {
		super();
		this.currentLangCode = currentLangCode;
	}

	public String getCurrentLangCode() {
		return currentLangCode;
	}

	public void setCurrentLangCode(String currentLangCode) {
		this.currentLangCode = currentLangCode;
	}

}
