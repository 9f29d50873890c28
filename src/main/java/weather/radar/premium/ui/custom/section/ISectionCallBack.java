/*
 * Declares one no-argument callback, reloadData, for requesting a reload.
 */
package weather.radar.premium.ui.custom.section;

public interface ISectionCallBack {
    void reloadData();
}
