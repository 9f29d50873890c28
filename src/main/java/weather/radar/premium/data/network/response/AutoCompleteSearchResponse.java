/*
 * Cities whose name starts with the typed text. The service answers a JSON array, so this is a
 * list of location items; no caller reads it yet.
 */
package weather.radar.premium.data.network.response;

import java.util.ArrayList;

public class AutoCompleteSearchResponse extends ArrayList<GeopositionSearchResponse> {
}
