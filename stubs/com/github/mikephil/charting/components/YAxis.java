/* Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (not served). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public void setDrawZeroLine(boolean enabled) {
    }
}
