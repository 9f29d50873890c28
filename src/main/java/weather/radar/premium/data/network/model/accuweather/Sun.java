/*
 * Adds no members of its own; all its properties come from AstronomyBase.
 */
package weather.radar.premium.data.network.model.accuweather;

public class Sun extends AstronomyBase {
}
