/* Stand-in for MPAndroidChart's com.github.mikephil.charting.components.LimitLine (not served): a
 * labelled line at a fixed axis value. */
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private final String mLabel;
    private float mLineWidth;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }
}
