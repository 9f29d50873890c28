/*
 * The city the service places the caller's IP address in; the same location shape as a
 * geoposition search answer.
 */
package weather.radar.premium.data.network.response;

public class LocationByIPResponse extends GeopositionSearchResponse {
}
