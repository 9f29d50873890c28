/*
 * Draws day and night temperatures as two line series across six evenly spaced columns. Callers
 * pass the arrays through the setters. On the first draw with a nonzero height, the column
 * positions are fixed. Each onDraw then maps both series onto one shared vertical scale and draws
 * lines, dots and degree labels. Day labels sit above their points and night labels below them. A
 * value of -1000 in either series hides that column in both series.
 */
package weather.radar.premium.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import weather.radar.premium.R;

public class LineChartViewDouble extends View {
    /**
     * The arrays, the column positions and the loops all assume exactly six columns.
     */
    private static final int LENGTH = 6;

    private Paint mLinePaint;
    private Paint mPointPaint;
    private Paint mTextPaint;

    private int mColorDay;
    private int mColorNight;

    /**
     * Stays 0 until a draw finds a laid-out height, so the layout is measured again on later draws
     * until that happens.
     */
    private int mHeight;

    private float mDensity;
    private float mRadius;
    private float mRadiusToday;
    private float mTextSize;
    private float mSpace;
    private float mTextSpace;

    private float[] mXAxis = new float[LENGTH];
    private float[] mYAxisDay = new float[LENGTH];
    private float[] mYAxisNight = new float[LENGTH];
    private int[] mTempDay = new int[LENGTH];
    private int[] mTempNight = new int[LENGTH];

    public LineChartViewDouble(Context context) {
        super(context);
    }

    public LineChartViewDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mDensity = getResources().getDisplayMetrics().density;
        mTextSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        mRadius = 3 * mDensity;
        mRadiusToday = 5 * mDensity;
        mSpace = mRadius;
        mTextSpace = 10 * mDensity;
        mColorDay = getResources().getColor(R.color.yellow_hot);
        mColorNight = getResources().getColor(R.color.blue_ice);
        int tempTextColor = getResources().getColor(R.color.white_trans90);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(2 * mDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(tempTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // If the view is resized after that first draw, height and columns are not recomputed.
        if (mHeight == 0) setHeightAndXAxis();
        computeYAxisValues();
        drawChart(canvas, mColorDay, mTempDay, mYAxisDay, 0);
        drawChart(canvas, mColorNight, mTempNight, mYAxisNight, 1);
    }

    // -1000 marks a missing temperature; such points are skipped
    private void computeYAxisValues() {
        int minValue, maxValue;
        // Seeded past either end, so only real values set min/max.
        minValue = Integer.MAX_VALUE;
        maxValue = Integer.MIN_VALUE;
        for (int value : mTempDay) {
            if (value != -1000) {
                if (value < minValue) minValue = value;
                if (value > maxValue) maxValue = value;
            }
        }
        int minValue2, maxValue2;
        minValue2 = Integer.MAX_VALUE;
        maxValue2 = Integer.MIN_VALUE;
        for (int value2 : mTempNight) {
            if (value2 != -1000) {
                if (value2 < minValue2) minValue2 = value2;
                if (value2 > maxValue2) maxValue2 = value2;
            }
        }
        if (minValue2 < minValue) minValue = minValue2;
        if (maxValue2 > maxValue) maxValue = maxValue2;
        // One range covers both series so that day and night share a scale. For example, day
        // 20..30 and night 10..18 give min 10, max 30 and range 20.
        float range = maxValue - minValue;
        // The reserved margin is the spacing, the text, the gap and the radius. At density 1 that
        // is 3+14+10+3=30 px per edge, so a 300 px height leaves deltaY 240.
        float deltaY = (float) mHeight - 2 * (mSpace + mTextSize + mTextSpace + mRadius);
        // When every value is equal, the scale cannot be divided by the range, so every shown
        // point goes to the vertical middle. With the numbers above that is 30+120=150.
        if (range == 0) {
            for (int i = 0; i < LENGTH; i++) {
                if (mTempDay[i] != -1000 && mTempNight[i] != -1000) {
                    mYAxisDay[i] = mSpace + mTextSize + mTextSpace + mRadius + (deltaY / 2);
                    mYAxisNight[i] = mSpace + mTextSize + mTextSpace + mRadius + (deltaY / 2);
                } else {
                    mYAxisDay[i] = -1000f;
                    mYAxisNight[i] = -1000f;
                }

            }
        } else {
            float ratio = deltaY / range;
            for (int i = 0; i < LENGTH; i++) {
                // A column is shown only when both its day and night values are present. Otherwise
                // both entries are marked -1000.
                if (mTempDay[i] != -1000 && mTempNight[i] != -1000) {
                    // Higher temperatures get a smaller y. With ratio 240/20=12, a temperature of
                    // 30 maps to 300-240-30=30 and 10 maps to 300-0-30=270.
                    mYAxisDay[i] = mHeight - ((mTempDay[i] - minValue) * ratio) - (mSpace + mTextSize + mTextSpace + mRadius);
                    mYAxisNight[i] = mHeight - ((mTempNight[i] - minValue) * ratio) - (mSpace + mTextSize + mTextSpace + mRadius);
                } else {
                    mYAxisDay[i] = -1000f;
                    mYAxisNight[i] = -1000f;
                }
            }
        }
    }

    private void drawChart(Canvas canvas, int color, int[] temp, float[] yAxisValues, int type) {
        mLinePaint.setColor(color);
        mPointPaint.setColor(color);
        for (int i = 0; i < LENGTH; i++) {
            if (yAxisValues[i] != -1000) {
                // No segment runs to a missing (-1000) next point.
                if (i < LENGTH - 1 && yAxisValues[i + 1] != -1000) {
                    mLinePaint.setAlpha(255);
                    mLinePaint.setPathEffect(null);
                    canvas.drawLine(mXAxis[i], yAxisValues[i], mXAxis[i + 1], yAxisValues[i + 1], mLinePaint);
                }
                if (i != 0) {
                    mPointPaint.setAlpha(255);
                    canvas.drawCircle(mXAxis[i], yAxisValues[i], mRadius, mPointPaint);
                } else {
                    mPointPaint.setAlpha(255);
                    canvas.drawCircle(mXAxis[i], yAxisValues[i], mRadiusToday, mPointPaint);
                }
                mTextPaint.setAlpha(255);
                drawText(canvas, mTextPaint, i, temp, yAxisValues, type);
            }
        }
    }

    private void drawText(Canvas canvas, Paint textPaint, int i, int[] temp, float[] yAxisValues, int type) {
        // Any type other than 0 or 1 draws no label.
        switch (type){
            case 0: canvas.drawText(temp[i] + "°",
                    mXAxis[i], yAxisValues[i] - mRadius - mTextSpace, textPaint);
                break;
            // Text is drawn from its baseline, so the text size is added to the offset to place
            // the whole label below the point.
            case 1: canvas.drawText(temp[i] + "°",
                    mXAxis[i], yAxisValues[i] + mTextSpace + mTextSize, textPaint);
                break;
        }
    }

    private void setHeightAndXAxis() {
        mHeight = getHeight();
        int width = getWidth();
        // This is integer division before the value is widened to float, so a 1205 px width gives
        // x=100. The columns are then the centres of six equal slots: 100, 300, ... 1100.
        float x = width / 12;
        mXAxis[0] = x;
        mXAxis[1] = 3 * x;
        mXAxis[2] = 5 * x;
        mXAxis[3] = 7 * x;
        mXAxis[4] = 9 * x;
        mXAxis[5] = 11 * x;
    }

    /**
     * Arrays are stored by reference and must hold at least LENGTH (6) entries. No redraw is
     * requested here.
     */
    public void setTempDay(int[] tempDay) {
        mTempDay = tempDay;
    }

    public void setTempNight(int[] tempNight) {
        mTempNight = tempNight;
    }
}
