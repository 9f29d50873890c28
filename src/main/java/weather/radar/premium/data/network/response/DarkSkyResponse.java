/*
 * Answer of the dark-sky forecast call. No caller reads a field of it, so it declares none.
 */
package weather.radar.premium.data.network.response;

public class DarkSkyResponse {
}
