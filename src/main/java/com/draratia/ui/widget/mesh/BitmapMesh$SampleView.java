/*
 * A View for mesh drawing that paints a light gray background when drawn. It exposes setters for
 * an inhale direction and a debug flag.
 */
package com.draratia.ui.widget.mesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

public class BitmapMesh$SampleView extends View {
   /**
    * Package-private, so only classes in this package can create it.
    */
   BitmapMesh$SampleView(final Context context) {
      super(context);
   }

   @Override
   public final void onDraw(final Canvas canvas) {
      canvas.drawColor(Color.LTGRAY);
      canvas.concat((Matrix)null);
      throw null;
   }

   @Override
   public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      throw null;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      float x = event.getX();
      float y = event.getY();
      throw null;
   }

   /**
    * Takes one of the four directions declared in InhaleMesh$InhaleDir.
    */
   public void setInhaleDir(final InhaleMesh$InhaleDir inhaleDir) {
      throw null;
   }

   public void setIsDebug(boolean isDebug) {
   }
}
