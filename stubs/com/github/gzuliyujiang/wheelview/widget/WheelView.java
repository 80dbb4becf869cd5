// Stand-in for WheelView (com.github.gzuliyujiang.wheelview, not on Maven Central): a vertical
// wheel of items (their text), five in view, the current one in the middle between two lines and
// in a darker colour. A drag turns it and it settles on the nearest item; code can set the item at
// once or turn to it.
package com.github.gzuliyujiang.wheelview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> mData = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemHeight;
    /** How far the wheel is turned: minus the current position times the item height when at rest. */
    private int mScrollOffset;
    private int mCurrentPosition;
    private float mLastY;
    private ValueAnimator mAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        mLinePaint.setColor(0xFFC9C9C9);
        mLinePaint.setStrokeWidth(density);
        mItemHeight = Math.round(mTextPaint.getFontSpacing() + 20 * density);
    }

    public void setData(List<?> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        scrollTo(Math.min(mCurrentPosition, Math.max(0, mData.size() - 1)));
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return mCurrentPosition < mData.size() ? (T) mData.get(mCurrentPosition) : null;
    }

    /** Shows the item at position at once. */
    public void scrollTo(int position) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mCurrentPosition = clamp(position);
        mScrollOffset = -mCurrentPosition * mItemHeight;
        invalidate();
    }

    /** Turns the wheel to the item at position over 300 ms. */
    public void smoothScrollTo(int position) {
        if (isInEditMode()) {
            scrollTo(position);
            return;
        }
        animateTo(clamp(position));
    }

    private void animateTo(int position) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mScrollOffset, -position * mItemHeight);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(animation -> {
            mScrollOffset = (Integer) animation.getAnimatedValue();
            invalidate();
        });
        mCurrentPosition = position;
        mAnimator.start();
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(Math.max(0, mData.size() - 1), position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float halfItem = mItemHeight / 2f;
        canvas.drawLine(0, centerY - halfItem, getWidth(), centerY - halfItem, mLinePaint);
        canvas.drawLine(0, centerY + halfItem, getWidth(), centerY + halfItem, mLinePaint);
        float textOffset = -(mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        for (int i = 0; i < mData.size(); i++) {
            float itemCenter = centerY + i * mItemHeight + mScrollOffset;
            if (itemCenter < -mItemHeight || itemCenter > getHeight() + mItemHeight) {
                continue;
            }
            boolean current = Math.abs(itemCenter - centerY) < halfItem;
            mTextPaint.setColor(current ? 0xFF333333 : 0xFF999999);
            mTextPaint.setFakeBoldText(current);
            canvas.drawText(String.valueOf(mData.get(i)), centerX, itemCenter + textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int min = -(mData.size() - 1) * mItemHeight;
                mScrollOffset = Math.max(min, Math.min(0, mScrollOffset + Math.round(event.getY() - mLastY)));
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                performClick();
                animateTo(clamp(Math.round(-mScrollOffset / (float) mItemHeight)));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
