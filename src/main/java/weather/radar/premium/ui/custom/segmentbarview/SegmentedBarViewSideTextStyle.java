/*
 * Integer codes for drawing side text on one side or on two.
 */
package weather.radar.premium.ui.custom.segmentbarview;

public class SegmentedBarViewSideTextStyle {
    public static final int ONE_SIDED = 0;
    public static final int TWO_SIDED = 1;
}
