/*
 * One entry of the bundled language list (assets/lang.json): the service's language item, read
 * with the same keys.
 */
package weather.radar.premium.data.network.model.lang;

import weather.radar.premium.data.network.model.accuweather.LanguageItem;

public class Language extends LanguageItem {
}
