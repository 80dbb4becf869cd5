/*
 * Draws outlined text by stacking two text views: a companion HollowTextView holds the same text,
 * typeface, size, padding and gravity, is drawn first in the stroke color, and this view's own
 * text is drawn on top, shifted by half the stroke width. The companion is created only when the
 * stroke width is nonzero; without it every method behaves as a plain text view. onMeasure copies
 * text, typeface, size and padding to the companion whenever its text differs, measures it with
 * the same specs, and enlarges this view by the stroke width on each axis. The setter overrides
 * forward layout and text settings to the companion so the two stay aligned.
 */
package com.draratia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.utils.DensityUtils;
import com.healthapplines.android.stepcounter.R;

/**
 * 带描边的TextView
 */
public class StrokeTextView extends AppCompatTextView {

  //描边的颜色
  public int strokeColor;
  /**
   * Stroke color used in onDraw while the view is disabled.
   */
  public int disabledStrokeColor;
  //描边的宽度
  public float strokeWidth;
  //包含画描边的TextView
  public HollowTextView hollowTextView;

  public StrokeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    strokeColor = Color.BLACK;
    disabledStrokeColor = Color.BLACK;
    // Default width in pixels when no attributes are read; being nonzero, it still creates the
    // companion view.
    strokeWidth = 2;

    initAttributes(context, attrs);
  }

  public StrokeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    strokeColor = Color.BLACK;
    disabledStrokeColor = Color.BLACK;
    strokeWidth = 2;
    initAttributes(context, attrs);
  }

  public StrokeTextView(Context context) {
    super(context);
    strokeColor = Color.BLACK;
    disabledStrokeColor = Color.BLACK;
    strokeWidth = 2;
    initAttributes(context, null);
  }

  public final void initAttributes(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray =
          context.obtainStyledAttributes(attrs, R.styleable.GaugeAttrs);
      // Indices are positions within R.styleable.GaugeAttrs: 0 is the stroke color, 2 the width
      // (default 3 dp) and 1 the disabled color.
      strokeColor = typedArray.getColor(0, Color.BLACK);
      strokeWidth = typedArray.getDimension(2, getDefaultStrokeWidth());
      disabledStrokeColor = typedArray.getColor(1, Color.BLACK);
      typedArray.recycle();
    }
    // A zero width leaves hollowTextView null, so onDraw, onMeasure and the forwarding setters all
    // take the plain path.
    if (strokeWidth == 0) {
      return;
    }
    hollowTextView = new HollowTextView(context);
    hollowTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    hollowTextView.setTextColor(strokeColor);
    hollowTextView.setGravity(getGravity());
    hollowTextView.setStrokeWidth(strokeWidth);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    if (hollowTextView != null) {
      // The color is chosen on every draw, so toggling enabled state takes effect at the next
      // redraw.
      int color = isEnabled() ? strokeColor : disabledStrokeColor;
      hollowTextView.setTextColor(color);
      hollowTextView.draw(canvas);
      //因为TextView的描边是包裹content内容的,所以,我们绘制正常内容的TextView时,
      //需要在将坐标平移一下,平移距离为stroke的宽度的一半

      float left = hollowTextView.getStrokeWidth() / 2;
      canvas.save();
      // save/restore confines this half-stroke shift to the normal text, leaving the rest of the
      // canvas untouched.
      canvas.translate(left, left);
      super.onDraw(canvas);
      canvas.restore();
    } else {
      super.onDraw(canvas);
    }
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    View tv = hollowTextView;
    if (tv != null) {
      tv.layout(left, top, right, bottom);
    }
  }


  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    AppCompatTextView tv = hollowTextView;
    if (tv != null) {
      CharSequence outerText = tv.getText();
      // The companion's text, typeface, size and padding are refreshed together, only when its
      // text differs from this view's.
      if (outerText == null || !outerText.equals(getText())) {
        tv.setTypeface(getTypeface());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        tv.setText(getText());
        tv.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        postInvalidate();
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (tv != null) {
      // Both views are measured with the same specs; e.g. a stroke of 6 px turns a 200x60
      // measurement into 206x66.
      tv.measure(widthMeasureSpec, heightMeasureSpec);
      setMeasuredDimension(getMeasuredWidth() + (int) hollowTextView.getStrokeWidth(),
          getMeasuredHeight() + (int) hollowTextView.getStrokeWidth());
    }
  }

  /**
   * 获取默认的描边宽度
   *
   * @return 描边宽度
   */
  public float getDefaultStrokeWidth() {
    return DensityUtils.dp2px(3);
  }

  @Override
  public void setGravity(int gravity) {
    super.setGravity(gravity);
    if (this.hollowTextView != null) {
      this.hollowTextView.setGravity(gravity);
    }
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    super.setLayoutParams(params);
    View tv = this.hollowTextView;
    if (tv != null) {
      tv.setLayoutParams(params);
    }
  }

  @Override
  public void setLineSpacing(float add, float mult) {
    super.setLineSpacing(add, mult);
    if (this.hollowTextView != null) {
      this.hollowTextView.setLineSpacing(add, mult);
    }
  }

  @Override
  public void setMaxWidth(int maxWidth) {
    super.setMaxWidth(maxWidth);
    if (this.hollowTextView != null) {
      this.hollowTextView.setMaxWidth(maxWidth);
    }
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    super.setPadding(left, top, right, bottom);
    View tv = this.hollowTextView;
    if (tv != null) {
      tv.setPadding(left, top, right, bottom);
    }
  }

  /**
   * 设置描边颜色和描边大小
   *
   * @param color 描边颜色
   * @param width 描边宽度
   */
  public void setStroke(int color, int width) {
    strokeColor = color;
    // If the view was built with zero width, no companion exists and only these fields change; the
    // measured size picks up the new width on the next measure pass.
    strokeWidth = width;
    if (hollowTextView != null) {
      hollowTextView.setStrokeWidth(strokeWidth);
      hollowTextView.setTextColor(color);
    }
  }

  /**
   * 设置描边颜色
   *
   * @param color 描边颜色
   */
  public void setStrokeColor(int color) {
    strokeColor = color;
    if (hollowTextView != null) {
      hollowTextView.setTextColor(color);
    }
  }

  public void setText2(String title) {
    setText(title);
    if (hollowTextView != null) {
      // Requesting layout makes onMeasure copy the new text into the companion view.
      requestLayout();
    }
  }

  @Override
  public void setTextSize(int unit, float size) {
    super.setTextSize(unit, size);
    AppCompatTextView tv = hollowTextView;
    if (tv != null) {
      tv.setTextSize(unit, size);
    }
  }
}
