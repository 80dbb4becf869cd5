/*
 * Abstract View that holds the shared state for drawing a dashed shape: color, stroke width, and a
 * DashParams with dash, gap, phase and the built DashPathEffect. Subclasses read their own
 * attributes in initAttributes and draw the geometry in drawDashes. On each draw, onDraw first
 * copies the current color and path effect onto the single shared Paint, then delegates to
 * drawDashes. None of the setters request a redraw, so callers must invalidate for a change to
 * show.
 */
package com.draratia.ui.widget.line;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.healthapplines.android.stepcounter.R;


public abstract class BaseDashedLine extends View {
   public final Paint paint;
   public int dashColor;
   public float strokeWidth;
   public DashParams dashParams;

   public BaseDashedLine(Context context) {
      super(context);
      // Same defaults as the attribute constructor uses when no dash attributes are given.
      DashParams params = new DashParams();
      params.dashLength = 1;
      params.gapLength = 0;
      params.pathEffect = new DashPathEffect(new float[]{1.0F, 0.0F}, 0.0F);
      this.dashParams = params;
      this.paint = new Paint();
      this.paint.setAntiAlias(true);
      this.paint.setStyle(Paint.Style.STROKE);
   }

   public BaseDashedLine(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Reads indices 0, 1, 3 and 4 here; any other index is left for the subclass in
      // initAttributes.
      TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.SliderAttrs);
      // Attribute indices: 0 color, 1 gap, 3 dash length, 4 stroke width
      this.dashColor = array.getColor(0, 0);
      this.strokeWidth = (float)array.getDimensionPixelSize(4, 0);
      int gap = array.getDimensionPixelSize(1, 0);
      // Dash defaults to 1 and gap to 0, giving a solid line when neither attribute is set.
      int dash = array.getDimensionPixelSize(3, 1);
      DashParams params = new DashParams();
      params.dashLength = dash;
      params.gapLength = gap;
      params.pathEffect = new DashPathEffect(new float[]{(float)dash, (float)gap}, 0.0F);
      this.dashParams = params;
      // Must run before recycle so the subclass can still read the array. It also runs before
      // paint is assigned, so subclasses must not touch paint inside initAttributes.
      this.initAttributes(array);
      array.recycle();
      Paint newPaint = new Paint();
      this.paint = newPaint;
      newPaint.setAntiAlias(true);
      this.paint.setStyle(Paint.Style.STROKE);
   }

   public abstract void initAttributes(TypedArray array);

   public abstract void drawDashes(Canvas canvas, Paint paint, float strokeWidth);

   /**
    * Rebuilds the effect with phase 0 but leaves the stored phase field unchanged.
    */
   public void setDashEffect(int dash, int gap) {
      DashParams params = this.dashParams;
      params.dashLength = dash;
      params.gapLength = gap;
      params.pathEffect = new DashPathEffect(new float[]{(float)dash, (float)gap}, 0.0F);
   }

   public void setDashEffect(int dash, int gap, int phase) {
      DashParams params = this.dashParams;
      params.dashLength = dash;
      params.gapLength = gap;
      params.phase = phase;
      params.pathEffect = new DashPathEffect(new float[]{(float)dash, (float)gap}, (float)phase);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.paint.setColor(this.dashColor);
      this.paint.setPathEffect((DashPathEffect)this.dashParams.pathEffect);
      this.drawDashes(canvas, this.paint, this.strokeWidth);
   }

   public void setDashColor(int color) {
      this.dashColor = color;
   }

   /**
    * Takes whole pixels, stored as a float for the Paint.
    */
   public void setStrokeWidth(int width) {
      this.strokeWidth = (float)width;
   }
}
