/*
 * Maps animation progress through a viscous-fluid curve. Below input 0.125 it rises as x minus (1
 * - e^-x) on the input scaled by 8, and above that it follows a separate exponential branch. scale
 * and offset are computed from the curve at 1 so that getInterpolation normalises the result.
 */
package app.scroll;

import android.view.animation.Interpolator;

import app.format.StringHelpers;

public final class ViscousFluidInterpolator implements Interpolator {
   public static final float scale = 1.0F / viscousFluid(1.0F);
   public static final float offset;

   static {
      float atOne = viscousFluid(1.0F);
      offset = 1.0F - atOne * scale;
   }

   public static float viscousFluid(float input) {
      float scaled = input * 8.0F;
      float decay;
      if(scaled < 1.0F) {
         decay = 1.0F - (float)Math.exp((double)(-scaled));
         scaled -= decay;
      } else {
         scaled = StringHelpers.scaleAndOffset(1.0F, (float)Math.exp((double)(1.0F - scaled)), 0.63212055F, 0.36787945F);
      }

      return scaled;
   }

   @Override
   public final float getInterpolation(float input) {
      float value = viscousFluid(input) * scale;
      // Offset is added only to positive values, so input 0, which the curve maps to 0, stays
      // exactly 0.
      if(value > 0.0F) {
         value += offset;
      }

      return value;
   }
}
