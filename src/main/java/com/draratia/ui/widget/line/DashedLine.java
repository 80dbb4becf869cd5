/*
 * Draws one straight dashed line through the view's center, horizontally or vertically. The
 * orientation is read from attribute index 2 or set through the Orientation enum.
 */
package com.draratia.ui.widget.line;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

public class DashedLine extends BaseDashedLine {
   public final Path path = new Path();
   // 0 horizontal, 1 vertical
   public int orientation;

   public DashedLine(Context context) {
      super(context);
   }

   public DashedLine(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void initAttributes(TypedArray array) {
      // Defaults to 0, horizontal, when the attribute is absent.
      this.orientation = array.getInt(2, 0);
   }

   @Override
   public final void drawDashes(Canvas canvas, Paint paint, float stroke) {
      int width = this.getWidth();
      int height = this.getHeight();
      Paint linePaint = this.paint;
      // Uses the field instead of the passed stroke. A zero width means the line fills the view's
      // thickness across its direction.
      stroke = this.strokeWidth;
      if (stroke == 0.0F) {
         if (this.orientation == 1) {
            stroke = (float)width;
         } else {
            stroke = (float)height;
         }
      }

      linePaint.setStrokeWidth(stroke);
      // Rewinding clears the previous segment while reusing the path's storage.
      this.path.rewind();
      if (this.orientation == 1) {
         // Integer division, so an odd size puts the line half a pixel off center.
         stroke = (float)(width / 2);
         this.path.moveTo(stroke, 0.0F);
         this.path.lineTo(stroke, (float)height);
      } else {
         stroke = (float)(height / 2);
         this.path.moveTo(0.0F, stroke);
         this.path.lineTo((float)width, stroke);
      }

      canvas.drawPath(this.path, paint);
   }

   /**
    * Maps the enum onto the int codes used by drawDashes: HORIZONTAL to 0, VERTICAL to 1.
    */
   public void setOrientation(DashedLine.Orientation orientation) {
      int ordinal = orientation.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            this.orientation = 1;
         }
      } else {
         this.orientation = 0;
      }

   }

   public static enum Orientation {
      HORIZONTAL,
      VERTICAL;
   }
}
