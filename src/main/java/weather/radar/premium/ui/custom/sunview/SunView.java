/* The sun card's drawing: a half-ellipse arc from sunrise to sunset above a bottom line, the part
 * of the day already passed filled, the sun on the arc at the current time, and the three times. */
package weather.radar.premium.ui.custom.sunview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SunView extends View {
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSolidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mPassed = new Path();
    private final float mDensity;

    // "HH:mm" as given, and the same times in minutes of the day.
    private String mStartTime, mEndTime, mCurrentTime;
    private int mStart, mEnd, mCurrent;

    public SunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(1.5f * mDensity);
        mLinePaint.setStrokeWidth(mDensity);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setArcSolidColor(int color) {
        mSolidPaint.setColor(color);
    }

    public void setArcColor(int color) {
        mArcPaint.setColor(color);
    }

    public void setBottomLineColor(int color) {
        mLinePaint.setColor(color);
    }

    public void setTimeTextColor(int color) {
        mTextPaint.setColor(color);
    }

    public void setSunColor(int color) {
        mSunPaint.setColor(color);
    }

    public void setStartTime(String time) {
        mStartTime = time;
        mStart = minutes(time);
    }

    public void setEndTime(String time) {
        mEndTime = time;
        mEnd = minutes(time);
    }

    public void setCurrentTime(String time) {
        mCurrentTime = time;
        mCurrent = minutes(time);
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sunRadius = 8 * mDensity;
        float textHeight = mTextPaint.getFontSpacing();
        // Inset far enough for the sun and for a time centred under either end of the arc.
        float inset = Math.max(sunRadius, mTextPaint.measureText("00:00") / 2);
        float left = getPaddingLeft() + inset;
        float right = getWidth() - getPaddingRight() - inset;
        float baseY = getHeight() - getPaddingBottom() - 1.5f * textHeight;
        float top = getPaddingTop() + sunRadius;
        if (right <= left || baseY <= top) return;
        // The oval's upper half is the arc; its centre lies on the bottom line.
        mOval.set(left, top, right, 2 * baseY - top);

        // Share of the daylight already passed, held at the ends before sunrise and after sunset.
        float fraction = mEnd > mStart ? (float) (mCurrent - mStart) / (mEnd - mStart) : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        double angle = Math.toRadians(180 + 180 * fraction);
        float sunX = mOval.centerX() + (float) (mOval.width() / 2 * Math.cos(angle));
        float sunY = baseY + (float) (mOval.height() / 2 * Math.sin(angle));

        mPassed.reset();
        mPassed.moveTo(left, baseY);
        mPassed.arcTo(mOval, 180, 180 * fraction);
        mPassed.lineTo(sunX, baseY);
        mPassed.close();
        canvas.drawPath(mPassed, mSolidPaint);
        canvas.drawArc(mOval, 180, 180, false, mArcPaint);
        canvas.drawLine(getPaddingLeft(), baseY, getWidth() - getPaddingRight(), baseY, mLinePaint);
        canvas.drawCircle(sunX, sunY, sunRadius, mSunPaint);

        float textY = baseY + textHeight;
        if (mStartTime != null) canvas.drawText(mStartTime, left, textY, mTextPaint);
        if (mEndTime != null) canvas.drawText(mEndTime, right, textY, mTextPaint);
        if (mCurrentTime != null) canvas.drawText(mCurrentTime, mOval.centerX(), textY, mTextPaint);
    }
}
