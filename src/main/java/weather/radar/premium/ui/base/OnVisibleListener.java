/*
 * Single-method callback contract whose onVisible takes no arguments and returns nothing.
 */
package weather.radar.premium.ui.base;

public interface OnVisibleListener {
    void onVisible();
}
