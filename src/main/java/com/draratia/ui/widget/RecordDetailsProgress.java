/*
 * Draws a row of colored rounded bar segments along the bottom of the view, a downward triangle
 * marking the progress above them, and an optional rounded bubble holding text above the marker.
 * progressList is read as cumulative thresholds, with its last entry as the scale maximum, and is
 * paired by index with colorList. The setters store data and request a redraw; those that change
 * the top text also request a layout, because onMeasure derives the height from it.
 * setShowProgress animates showAnimProgress so the text area's height can grow or shrink, while
 * onDraw hides the marker and bubble as soon as showProgress is false.
 */
package com.draratia.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.utils.DensityUtils;
import com.healthapplines.android.stepcounter.R;



import java.util.ArrayList;
import java.util.List;

public class RecordDetailsProgress extends View {

    public final Paint paint = new Paint();
    public final Paint textPaint = new Paint();

    public final float triangleWidth;
    public final float barHeight;
    public final float segmentSpacing;
    public final int topPadding = DensityUtils.dp2px(2.0F);

    public String topText;
    public final Rect textBounds = new Rect();
    public final int textMarginTop = DensityUtils.dp2px(10.0F);
    public final int textMarginBottom = textMarginTop;
    public final int labelPaddingLeft = DensityUtils.dp2px(14.0F);
    public final int labelPaddingRight = labelPaddingLeft;
    public final int bubbleRadius = DensityUtils.dp2px(12.0F);

    /**
     * Whether the progress marker and top text are fully shown; when false the text area follows showAnimProgress
     */
    public boolean showProgress = true;
    public float showAnimProgress = 0F;
    public ValueAnimator animator = null;

    /**
     * Raw lists whose entries are unboxed with (int) casts in onDraw; drawing is skipped unless
     * both lists are non-null, non-empty and the same size.
     */
    public List colorList = new ArrayList();
    public List progressList = new ArrayList();


    public int triangleHeight;

    public int progress;

    public RecordDetailsProgress(final Context context) {
        this(context, null);
    }

    public RecordDetailsProgress(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordDetailsProgress(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WaveViewAttrs);
        triangleWidth = attributes.getDimension(2, 15);
        barHeight = attributes.getDimension(0, 20);
        segmentSpacing = attributes.getDimension(1, 10);

        attributes.recycle();

        textPaint.setTextSize(DensityUtils.dp2px(20.0F));
        textPaint.setColor(Color.parseColor("#ffffff"));
    }

    private void setViewSize(int width) {
        // Height of an equilateral triangle with side triangleWidth: 15 gives 12.99, truncated to
        // 12.
        triangleHeight = (int) (triangleWidth * Math.sqrt(3.0) / 2.0);
        int height = (int) (topPadding + barHeight + triangleHeight);
        // 不显示进度时，只显示条形统计图，或者显示文字域的动画是往消失的方向
        if (!showProgress && showAnimProgress == 0F) {
            height = (int) (barHeight + triangleHeight);
        } else if (!TextUtils.isEmpty(topText)) {
            textPaint.getTextBounds(topText, 0, topText.length(), textBounds);
            int topTextHeight = textMarginTop + textBounds.height() + textMarginBottom;
            // the text area height follows the animation progress while hidden
            final float showProgressCopy = showProgress ? 1F : showAnimProgress;
            // Example: text bounds 24px high with margins of 10px give a 44px area; at
            // showAnimProgress 0.5 while hidden, 22px is added.
            height += topTextHeight * showProgressCopy;
        }
        setMeasuredDimension(width, height);
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (colorList == null || colorList.isEmpty() || progressList == null || progressList
                .isEmpty() || colorList.size() != progressList.size()) {
            return;
        }

        int width = getWidth();
        int height = getHeight();
        float radius = barHeight / 2;

        int colorSize = colorList.size();
        // The triangle width is held back, half at each end, so the marker can center on the first
        // and last points. With width 300, triangleWidth 20, three segments and spacing 10,
        // bodyWidth is 260.
        float bodyWidth = width - triangleWidth - (colorSize - 1) * segmentSpacing;

        int maxProgress = (int) progressList.get(progressList.size() - 1);

        float t = triangleWidth / 2;

        float startX = t;
        for (int i = 0; i < colorSize; i++) {
            paint.setColor((int) colorList.get(i));
            paint.setStyle(Paint.Style.FILL);

            float endX;
            if (i == ZERO_INDEX) {
                endX = startX + (int) progressList
                        .get(i) * bodyWidth / maxProgress;
            } else {
                // Each segment covers the scale between consecutive thresholds: thresholds 20, 50,
                // 100 with bodyWidth 260 give widths 52, 78 and 130, running 10 to 62, 72 to 150
                // and 160 to 290.
                endX = startX + ((int) progressList
                        .get(i) - (int) progressList.get(i - 1)) * bodyWidth / maxProgress;
            }

            RectF rectF = new RectF(startX,
                    height - barHeight,
                    endX,
                    height);

            Path path = new Path();
            path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
            canvas.drawPath(path, paint);

            startX = rectF.right + segmentSpacing;
        }

        if (!showProgress) {
            return;
        }

        int progressTmp = progress;
        if (progressTmp > maxProgress) {
            progressTmp = maxProgress;
        }
        int triPosition = ZERO_INDEX;
        startX = t;

        // Continuing the example, progress 60 puts the marker at 10 + 60 * 260 / 100 = 166 before
        // the gaps are added.
        startX += progressTmp * bodyWidth / maxProgress;
        for (int i = 0; i < colorSize; i++) {
            // Counts thresholds strictly below the progress to find the segment holding the
            // marker. Progress is capped at the last threshold, so the count is at most size - 1
            // and colorList.get(triPosition) stays in range; 60 gives 2.
            if (progressTmp > (int) progressList.get(i)) {
                triPosition++;
            }
        }
        float triTop = height - barHeight - triPosition - triangleHeight;
        int triColor = (int) colorList.get(triPosition);
        float left = (triangleWidth / 2);

        if (triPosition > ZERO_INDEX) {
            // Adds the gaps before that segment: 166 + 2 * 10 = 186, which is 26px into the third
            // segment, matching 10 of its 50 units.
            startX += segmentSpacing * triPosition;
        }
        paint.setColor(triColor);
        paint.setStyle(Paint.Style.FILL);
        Path triPath = new Path();
        triPath.moveTo(startX - left, triTop);
        triPath.lineTo(startX + left, triTop);
        // The apex points down toward the bar at the marker's x position.
        triPath.lineTo(startX, triTop + triangleHeight);
        triPath.close();
        canvas.drawPath(triPath, paint);

        if (TextUtils.isEmpty(topText)) {
            return;
        }
        textPaint.getTextBounds(topText, 0, topText.length(), textBounds);
        int labelWidth = textBounds.width() + labelPaddingLeft + labelPaddingRight;
        // The bubble is centered on the marker, then pushed back inside the view at either edge.
        // It runs from the top of the view to the triangle's top and uses the triangle's color.
        float labelLeft = startX - (labelWidth >> 1);
        if (labelLeft < 0) {
            labelLeft = 0;
        }
        if (labelLeft + labelWidth > width) {
            labelLeft = width - labelWidth;
        }
        RectF labelRectF = new RectF(labelLeft, 0, labelLeft + labelWidth, triTop);
        Path labelPath = new Path();
        labelPath.addRoundRect(labelRectF, bubbleRadius, bubbleRadius, Path.Direction.CW);
        canvas.drawPath(labelPath, paint);
        // A baseline that roughly centers the text vertically in the bubble, lifted by 2dp.
        float labelTop = (labelRectF.height() - textBounds.height()) / 2 + textBounds.height() - DensityUtils.dp2px(2.0F);
        canvas.drawText(topText, labelLeft + labelPaddingLeft, labelTop, textPaint);

    }

    public static final int ZERO_INDEX = 0;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size from super is replaced by setViewSize, whose height depends on showProgress,
        // the animation fraction and topText.
        setViewSize(widthMeasureSpec);
    }

    /**
     * Requests a layout because new top text changes the height.
     */
    public synchronized void setColorListAndProgressAndTopText(final List<Integer> colorList, final List<Integer> progressList, final int progress, String topText) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.colorList = colorList;
        this.progressList = progressList;
        this.progress = progress;
        this.topText = topText;
        // requestLayout re-runs onMeasure so the height follows the new text; postInvalidate then
        // redraws.
        requestLayout();
        postInvalidate();
    }

    public void setPbColorList(final List<Integer> colorList, final List<Integer> progressList) {
        this.colorList = colorList;
        this.progressList = progressList;
        // No layout is requested here, since the measured height does not depend on these lists.
        postInvalidate();
    }

    public synchronized void setColorListAndProgress(final List<Integer> colorList, final List<Integer> progressList, final int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.colorList = colorList;
        this.progressList = progressList;
        this.progress = progress;

        postInvalidate();
    }

    public synchronized void setProgress(final int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.progress = progress;
        postInvalidate();
    }

    public synchronized void setProgressAndTopText(final int progress, String topText) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.progress = progress;
        this.topText = topText;
        requestLayout();
        postInvalidate();
    }

    /**
     * Hiding with the animation already at 0 sets the flag directly. Other changes set the flag and
     * start the animation when it is not already running.
     */
    public void setShowProgress(boolean showProgress) {
        // 动画进度为0时，如果也不显示进度，则不要走动画了
        if (showProgress || showAnimProgress != 0F) {
            // Only a real change animates. An animator that is running and not paused is left to
            // finish, while the flag still flips.
            if (showProgress != this.showProgress) {
                if (animator == null) {
                    // 动画没初始化时
                    initAnim(showProgress);
                } else if ((animator.isRunning() && animator.isPaused()) || !animator
                        .isRunning()) {
                    // 动画不在运行时
                    initAnim(showProgress);
                }
                this.showProgress = showProgress;
                return;
            }
        }
        this.showProgress = showProgress;
    }

    private void initAnim(boolean displayAnim) {
        if (displayAnim) {
            // Showing always starts from 0. Hiding starts from the current fraction, so reversing
            // mid-animation shrinks from where the animation stands.
            animator = ValueAnimator.ofFloat(0F, 1F);
        } else {
            animator = ValueAnimator.ofFloat(showAnimProgress, 0F);
        }
        animator.setInterpolator(new LinearInterpolator());
        // Runs for 600 ms at a linear rate and plays once.
        animator.setDuration(600);
        animator.setRepeatCount(0);
        // Each frame stores the show fraction and redraws.
        animator.addUpdateListener(animation -> {
            showAnimProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }


}
