/*
 * Draws a dashed circle centered in the view, with a diameter equal to the view's shorter side. It
 * swaps the base DashParams for a CircleDashParams copy. onMeasure then rescales the dash and gap
 * so a whole number of periods fits around the circumference, and drawDashes clamps the stroke and
 * insets the oval bounds.
 */
package com.draratia.ui.widget.line;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.base.holder.CircleDashParams;

public class DashedCircleLine extends BaseDashedLine {
   /**
    * Reused on every draw instead of being allocated in onDraw.
    */
   public final RectF ovalBounds = new RectF();

   public DashedCircleLine(Context context) {
      super(context);
      // The base no-argument constructor does not call initAttributes, so it is called here. This
      // makes dashParams a CircleDashParams before onMeasure casts it.
      this.initAttributes(null);
   }

   public DashedCircleLine(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void initAttributes(TypedArray array) {
      DashParams current = this.dashParams;
      int dash = current.dashLength;
      int gap = current.gapLength;
      int phase = current.phase;
      DashParams circleParams = new CircleDashParams();
      circleParams.dashLength = dash;
      circleParams.gapLength = gap;
      circleParams.phase = phase;
      circleParams.pathEffect = new DashPathEffect(new float[]{(float)dash, (float)gap}, (float)phase);
      this.dashParams = circleParams;
   }

   @Override
   public final void drawDashes(Canvas canvas, Paint paint, float stroke) {
      int width = this.getWidth();
      int height = this.getHeight();
      int size = Math.min(width, height);
      // Clamps the stroke to the range 0 to size/2, so the ring never overfills the square.
      if (stroke < 0.0F) {
         stroke = 0.0F;
      } else {
         float sizeF = (float)size;
         if (stroke * 2.0F > sizeF) {
            stroke = sizeF / 2.0F;
         }
      }

      paint.setStrokeWidth(stroke);
      // The stroke is centered on the oval path, so insetting by half the stroke keeps it inside
      // the square. For width 200, height 100 and stroke 10: size 100, inset 5, and bounds left
      // 55, top 5, right 145, bottom 95.
      float inset = stroke / 2.0F;
      RectF bounds = this.ovalBounds;
      bounds.top = (float)(height - size) / 2.0F + inset;
      bounds.left = (float)(width - size) / 2.0F + inset;
      bounds.bottom = (float)(height + size) / 2.0F - inset;
      bounds.right = (float)(width + size) / 2.0F - inset;
      canvas.drawOval(bounds, paint);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int width = View.MeasureSpec.getSize(widthMeasureSpec);
      int height = View.MeasureSpec.getSize(heightMeasureSpec);
      int size = Math.min(width, height);
      float stroke = this.strokeWidth;
      if (stroke < 0.0F) {
         stroke = 0.0F;
      } else {
         float sizeF = (float)size;
         if (stroke * 2.0F > sizeF) {
            stroke = sizeF / 2.0F;
         }
      }

      // Stretch the dash pattern so a whole number of periods fits the circumference
      DashParams params = (CircleDashParams)this.dashParams;
      // Uses the circumference at the stroke's centerline, whose diameter is size minus stroke.
      float circumference = (float)((double)((float)Math.min(width, height) - stroke) * 3.141592653589793);
      // For size 100, stroke 10, dash 6 and gap 4: circumference is about 282.7, rounds to 28
      // periods, so the period is about 10.10. Math.max keeps the divisor at least 1.
      float period = circumference / (float)Math.max(1, Math.round(circumference / (float)(params.gapLength + params.dashLength)));
      int dash = params.dashLength;
      int gap = params.gapLength;
      float total = (float)(dash + gap);
      // Keeps the dash-to-gap ratio and scales both to the fitted period: about 6.06 and 4.04 in
      // that example.
      params.pathEffect = new DashPathEffect(new float[]{(float)dash * period / total, period * (float)gap / total}, (float)params.phase);
   }
}
