/* Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (not served):
 * what the chart's parts share. LineChart draws none of these parts, so the values are only kept. */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    private int mTextColor;
    private float mTextSize;
    private float mXOffset;
    private float mYOffset;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setXOffset(float offset) {
        mXOffset = offset;
    }

    public void setYOffset(float offset) {
        mYOffset = offset;
    }
}
