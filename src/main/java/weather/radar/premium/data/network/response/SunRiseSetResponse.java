/*
 * Answer of the sunrise-sunset service. No caller reads a field of it (sun times come with the
 * daily forecast), so it declares none.
 */
package weather.radar.premium.data.network.response;

public class SunRiseSetResponse {
}
