/*
 * Integer codes for the three side shapes a segmented bar can use.
 */
package weather.radar.premium.ui.custom.segmentbarview;

public class SegmentedBarViewSideStyle {
    public static final int NORMAL = 0;
    public static final int ROUNDED = 1;
    public static final int ANGLE = 2;
}
