/* A horizontal bar of coloured segments, each as wide as its share of the whole range, with each
 * segment's range written inside it, its description under it, and a value sign (a rounded box with
 * the value and a pointer) above the point of the bar that holds the value. Sizes are in pixels. */
package weather.radar.premium.ui.custom.segmentbarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

/**
 * Setters only store values and neither invalidate nor request layout, so changes take effect at
 * the next measure or draw the caller triggers.
 */
public class SegmentedBarView extends View {
    private final Paint mSegmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSignPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValueTextPaint = centeredTextPaint();
    private final Paint mSegmentTextPaint = centeredTextPaint();
    private final Paint mDescriptionTextPaint = centeredTextPaint();
    private final RectF mRect = new RectF();
    private final Path mPointer = new Path();

    private ArrayList<Segment> mSegments;
    /**
     * An Integer so that null can mean no value, in which case no sign is drawn.
     */
    private Integer mValue;
    private int mBarHeight;
    private int mSignWidth;
    private int mSignHeight;
    private int mGapWidth;
    private boolean mShowDescriptionText;

    public SegmentedBarView(Context context) {
        super(context);
    }

    private static Paint centeredTextPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    public void setSegments(ArrayList<Segment> segments) {
        mSegments = segments;
    }

    public void setValue(int value) {
        mValue = value;
    }

    public void setBarHeight(int barHeight) {
        mBarHeight = barHeight;
    }

    public void setValueSignSize(int width, int height) {
        mSignWidth = width;
        mSignHeight = height;
    }

    public void setValueSignColor(int color) {
        mSignPaint.setColor(color);
    }

    public void setValueTextSize(int size) {
        mValueTextPaint.setTextSize(size);
    }

    public void setValueTextColor(int color) {
        mValueTextPaint.setColor(color);
    }

    public void setSegmentTextSize(int size) {
        mSegmentTextPaint.setTextSize(size);
    }

    public void setSegmentTextColor(int color) {
        mSegmentTextPaint.setColor(color);
    }

    public void setDescriptionTextSize(int size) {
        mDescriptionTextPaint.setTextSize(size);
    }

    public void setDescriptionTextColor(int color) {
        mDescriptionTextPaint.setColor(color);
    }

    public void setGapWidth(int gapWidth) {
        mGapWidth = gapWidth;
    }

    public void setShowDescriptionText(boolean show) {
        mShowDescriptionText = show;
    }

    /**
     * The pointer is a quarter of the sign's height, so a 40px sign gets a 10px pointer; the same
     * figure is its half-base width in drawValueSign.
     */
    private int pointerHeight() {
        return mSignHeight / 4;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stacks padding, sign, pointer and bar; padding 0, a 40px sign and a 20px bar give 40 +
        // 10 + 20 = 70px.
        float height = getPaddingTop() + mSignHeight + pointerHeight() + mBarHeight + getPaddingBottom();
        // The description is centred 0.75 line below the bar in onDraw, so 1.5 lines leave it
        // equal room above and below that centre.
        if (mShowDescriptionText) height += 1.5f * mDescriptionTextPaint.getFontSpacing();
        // Width comes straight from the spec, while the computed height is only a wish that
        // resolveSize caps at an AT_MOST limit or replaces with an EXACTLY size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSegments == null || mSegments.isEmpty()) return;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float barTop = getPaddingTop() + mSignHeight + pointerHeight();
        float barBottom = barTop + mBarHeight;
        int range = 0;
        // The range counts only each segment's own span, so segments 0-50 and 50-100 give 100, and
        // any hole between segments adds nothing.
        for (Segment segment : mSegments) range += segment.max - segment.min;
        // Gaps are taken out before sharing the width: 300px with three segments and a 10px gap
        // leaves 280px.
        float width = right - left - mGapWidth * (mSegments.size() - 1);
        // With no span or no room there is nothing to scale, and the early return also keeps range
        // out of the divisions below.
        if (range <= 0 || width <= 0) return;

        // A value outside the bar's range is held at its nearest end.
        Integer value = mValue == null ? null : Math.max(mSegments.get(0).min,
                Math.min(mValue, mSegments.get(mSegments.size() - 1).max));
        Float valueX = null;
        float x = left;
        for (Segment segment : mSegments) {
            // Each segment's width is its share of the range: 280px times 50 / 100 gives 140px.
            float w = width * (segment.max - segment.min) / range;
            mSegmentPaint.setColor(segment.color);
            canvas.drawRect(x, barTop, x + w, barBottom, mSegmentPaint);
            drawCentered(canvas, segment.min + " - " + segment.max, x + w / 2, (barTop + barBottom) / 2, mSegmentTextPaint);
            if (mShowDescriptionText && segment.text != null) {
                drawCentered(canvas, segment.text, x + w / 2, barBottom + 0.75f * mDescriptionTextPaint.getFontSpacing(), mDescriptionTextPaint);
            }
            // Checking valueX == null keeps the first match, so a value on a shared edge such as
            // 50 sits at the right end of 0-50, not the start of 50-100.
            if (value != null && valueX == null && value >= segment.min && value <= segment.max) {
                // Linear within the segment: value 75 in 50-100 starting at x = 150 with w = 140
                // gives 150 + 140 × 25 / 50 = 220.
                valueX = x + w * (value - segment.min) / (segment.max - segment.min);
            }
            // The next segment starts after this one's width plus one gap, so gaps fall only
            // between segments.
            x += w + mGapWidth;
        }
        // A held value can still fall in a hole between segments, and then no sign is drawn.
        if (valueX != null) drawValueSign(canvas, valueX, left, right);
    }

    private void drawValueSign(Canvas canvas, float valueX, float left, float right) {
        // The box is centred on the value but held between left and right, so with left 0, a 60px
        // box and valueX 20 it spans 0 to 60.
        float boxLeft = Math.max(left, Math.min(valueX - mSignWidth / 2f, right - mSignWidth));
        float boxBottom = getPaddingTop() + mSignHeight;
        mRect.set(boxLeft, getPaddingTop(), boxLeft + mSignWidth, boxBottom);
        canvas.drawRoundRect(mRect, mSignHeight / 4f, mSignHeight / 4f, mSignPaint);
        // The pointer's base stays under the box; its tip touches the bar at the value.
        float half = pointerHeight();
        // The base centre is held half a base inside the box, so near an edge the pointer slants
        // from under the box to the exact value point.
        float baseX = Math.max(mRect.left + half, Math.min(valueX, mRect.right - half));
        mPointer.reset();
        mPointer.moveTo(baseX - half, boxBottom);
        mPointer.lineTo(baseX + half, boxBottom);
        mPointer.lineTo(valueX, boxBottom + pointerHeight());
        mPointer.close();
        canvas.drawPath(mPointer, mSignPaint);
        // The text shows mValue itself, not the held value, so 130 on a bar ending at 100 reads
        // "130" at the bar's right end.
        drawCentered(canvas, String.valueOf(mValue), mRect.centerX(), mRect.centerY(), mValueTextPaint);
    }

    private static void drawCentered(Canvas canvas, String text, float x, float centerY, Paint paint) {
        // Ascent is negative, so shifting the baseline by minus half of ascent plus descent
        // centres the glyphs vertically on centerY.
        canvas.drawText(text, x, centerY - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
