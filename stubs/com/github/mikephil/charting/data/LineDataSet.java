/* Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (not served): the
 * entries of one line and how it is drawn. Of the style setters the app calls, LineChart draws with
 * colour, line width, mode and fill; the others (circles, values, icons, legend form) are dropped.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode {
        LINEAR,
        CUBIC_BEZIER
    }

    private List<Entry> mValues;
    private int mColor = Color.BLACK;
    private float mLineWidth = 1f;
    private Mode mMode = Mode.LINEAR;
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    private int mFillColor = Color.BLACK;

    public LineDataSet(List<Entry> values, String label) {
        mValues = values;
    }

    public void setValues(List<Entry> values) {
        mValues = values;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setCircleColor(int color) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }

    public void setFormLineWidth(float width) {
    }

    public void setFormSize(float size) {
    }

    /** Lines are always drawn solid here, so there is no dash to take away. */
    public void disableDashedLine() {
    }
}
