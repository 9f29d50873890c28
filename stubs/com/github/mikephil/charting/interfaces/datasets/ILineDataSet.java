/* Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.ILineDataSet (not
 * served): what LineChart reads of a line to draw it. */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    /** Line width in dp. */
    float getLineWidth();

    LineDataSet.Mode getMode();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    int getFillColor();
}
