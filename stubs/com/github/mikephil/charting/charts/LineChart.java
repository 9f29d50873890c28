/* Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (not served): a View
 * that draws the lines of its LineData plainly, each through its entries, straight or as smooth
 * curves, optionally filled below, scaled to the view's padded area (the y range is the left axis'
 * minimum and maximum where set, else the data's). Axes, legend, description, grid and touch are
 * not drawn or handled; their settings are dropped. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    // Alpha of a plain fill colour, so the line stays readable above it.
    private static final int FILL_ALPHA = 85;

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLinePath = new Path();
    private final Path mFillPath = new Path();
    private LineData mData;
    // Share of the width drawn so far by animateX; 1 when not animating.
    private float mPhaseX = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /** The data's entries changed: draw again. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** Reveals the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float yMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? mData.getYMin() : mAxisLeft.getAxisMinimum();
        float yMax = Float.isNaN(mAxisLeft.getAxisMaximum()) ? mData.getYMax() : mAxisLeft.getAxisMaximum();
        float xRange = mData.getXMax() - mData.getXMin();
        float yRange = yMax - yMin;
        // One x value, or one y value, is drawn at the range's start rather than dividing by zero.
        if (xRange <= 0) xRange = 1;
        if (yRange <= 0) yRange = 1;
        float density = getResources().getDisplayMetrics().density;

        canvas.save();
        canvas.clipRect(left, top, left + (right - left) * mPhaseX, bottom);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (set.getEntryCount() == 0) continue;
            mLinePath.reset();
            float firstX = 0, prevX = 0, prevY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - mData.getXMin()) / xRange * (right - left);
                float y = bottom - (e.getY() - yMin) / yRange * (bottom - top);
                if (i == 0) {
                    firstX = x;
                    mLinePath.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Control points halfway across keep the curve level at each entry.
                    float midX = (prevX + x) / 2;
                    mLinePath.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    mLinePath.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                mFillPath.set(mLinePath);
                mFillPath.lineTo(prevX, bottom);
                mFillPath.lineTo(firstX, bottom);
                mFillPath.close();
                Drawable fill = set.getFillDrawable();
                if (fill != null) {
                    canvas.save();
                    canvas.clipPath(mFillPath);
                    fill.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    fill.draw(canvas);
                    canvas.restore();
                } else {
                    mFillPaint.setColor(set.getFillColor());
                    mFillPaint.setAlpha(FILL_ALPHA);
                    canvas.drawPath(mFillPath, mFillPaint);
                }
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(mLinePath, mLinePaint);
        }
        canvas.restore();
    }
}
