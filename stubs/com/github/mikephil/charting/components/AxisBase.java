/* Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (not served): what
 * both axes share. LineChart scales its lines to a set minimum and maximum; the rest is dropped. */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    // NaN: not set, so the chart takes the data's own range.
    private float mAxisMinimum = Float.NaN;
    private float mAxisMaximum = Float.NaN;

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    /** No limit line can be added to this stand-in's axes, so there is none to remove. */
    public void removeAllLimitLines() {
    }
}
