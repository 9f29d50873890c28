/* Stand-in for com.rd.PageIndicatorView (pageindicatorview, not served): one dot per page of the
 * window's ViewPager, the selected page's dot filled and the others outlined. It finds the pager when
 * attached and follows its page changes and its adapter's page count. */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private ViewPager mPager;
    private int mSelected;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }
    };

    private final DataSetObserver mCountObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    /**
     * The style attributes in attrs are ignored in this stub: the radius is fixed at 3dp, the gap
     * at 8dp and the colour at white. The library's view reads its radius, padding and selected
     * and unselected colours from these attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(density);
    }

    public void setSelection(int position) {
        mSelected = position;
        invalidate();
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) return pager;
            }
        }
        return null;
    }

    private PagerAdapter adapter() {
        return mPager == null ? null : mPager.getAdapter();
    }

    private int count() {
        return adapter() == null ? 0 : adapter().getCount();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mPager = findPager(getRootView());
        if (mPager == null) return;
        mPager.addOnPageChangeListener(mPageListener);
        if (adapter() != null) adapter().registerDataSetObserver(mCountObserver);
        mSelected = mPager.getCurrentItem();
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPageListener);
            if (adapter() != null) adapter().unregisterDataSetObserver(mCountObserver);
            mPager = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        float width = getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + Math.max(0, count - 1) * mSpacing;
        float height = getPaddingTop() + getPaddingBottom() + 2 * mRadius + mPaint.getStrokeWidth();
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        // The row of dots is centred in the view.
        float rowWidth = count * 2 * mRadius + Math.max(0, count - 1) * mSpacing;
        float x = (getWidth() - rowWidth) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The dot changes at once in this stub, unlike the library's view, which animates the
            // move between the selected dots.
            mPaint.setStyle(i == mSelected ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mSpacing;
        }
    }
}
