/* Stand-in for MPAndroidChart's com.github.mikephil.charting.components.LimitLine (not served): a
 * labelled line at a fixed axis value, which the plain chart does not draw. */
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {

    public LimitLine(float limit, String label) {
    }

    public void setLineWidth(float width) {
    }
}
