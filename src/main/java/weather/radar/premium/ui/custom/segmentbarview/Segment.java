/* One band of a SegmentedBarView: the value range it covers, its label and its colour. */
package weather.radar.premium.ui.custom.segmentbarview;

public class Segment {
    final int min;
    final int max;
    final String text;
    final int color;

    public Segment(int min, int max, String text, int color) {
        this.min = min;
        this.max = max;
        this.text = text;
        this.color = color;
    }
}
