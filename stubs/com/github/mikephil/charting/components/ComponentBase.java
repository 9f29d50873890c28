/* Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (not served):
 * what the chart's parts share. LineChart draws none of these parts, so the values are dropped. */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setXOffset(float offset) {
    }

    public void setYOffset(float offset) {
    }
}
