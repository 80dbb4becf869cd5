/*
 * Computes fling and fixed-distance scroll parameters from a spline-style deceleration model. A
 * static initializer fills two 101-entry tables by bisection over two cubic curves. fling derives
 * a duration and total distance from the initial speed, device density and scroll friction, then
 * clamps the end point into 0..max on each axis. startScroll instead records a plain delta and
 * duration. mode records which of the two was started last (1 for fling, 0 for startScroll), and
 * both clear finished.
 */
package app.scroll;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class Scroller {
   /**
    * About 2.358, so fling uses 1/(rate-1) ≈ 0.736 for duration and rate/(rate-1) ≈ 1.736 for
    * distance.
    */
   public static final float DECELERATION_EXPONENT = (float)(Math.log(0.78) / Math.log(0.9));
   /**
    * Entry i holds the curve value for parameter i/100; entry 100 is pinned to 1.0 after the loop.
    */
   public static final float[] POSITION_TABLE = new float[101];
   public static final float[] TIME_TABLE = new float[101];
   public int mode;
   public int startX;
   public int startY;
   public int finalX;
   public int finalY;
   public int maxX;
   public int maxY;
   public int currentX;
   public int currentY;
   public long startTime;
   public int duration;
   /**
    * Set only by startScroll; a zero duration makes it infinite.
    */
   public float durationReciprocal;
   public float deltaX;
   public float deltaY;
   public float velocity;
   public float currentVelocity;
   /**
    * Since speed comes from hypot it is never negative, so this signed distance is zero or
    * positive.
    */
   public int distance;
   public final float friction = ViewConfiguration.getScrollFriction();
   public boolean finished = true;
   public final Interpolator interpolator;
   /**
    * Used in fling's flywheel branch to estimate the remaining velocity of a scroll that was not a
    * fling.
    */
   public final float deceleration;
   public final boolean flywheel;
   /**
    * Density-scaled constant that fling multiplies by friction when scaling speeds and distances.
    */
   public final float physicalCoefficient;

   // Precomputes the position and time tables of the spline by bisection
   static {
      float positionMin = 0.0F;
      int index = 0;
      float timeMin = 0.0F;
      outer:
      while(index < 100) {
         // Target value for this entry, from 0.00 to 0.99 in steps of 0.01.
         float alpha = index / 100.0F;
         float positionMax = 1.0F;

         while(true) {
            // positionMin and timeMin are not reset between entries, so each bisection starts from
            // the previous entry's lower bracket.
            float x = androidx.camera.core.StringJoins.plusSpanPart(positionMax, positionMin, 2.0F, positionMin);
            float rest = 1.0F - x;
            float coefficient = x * 3.0F * rest;
            float cube = x * x * x;
            float tx = (x * 0.35000002F + rest * 0.175F) * coefficient + cube;
            if(Math.abs(tx - alpha) < 1.0E-5D) {
               // The search matches the 0.35/0.175 cubic to alpha but stores the 0.5 cubic at that
               // x; the time table below does the reverse.
               POSITION_TABLE[index] = (rest * 0.5F + x) * coefficient + cube;
               float timeMax = 1.0F;

               while(true) {
                  float y = androidx.camera.core.StringJoins.plusSpanPart(timeMax, timeMin, 2.0F, timeMin);
                  float restY = 1.0F - y;
                  float coefficientY = y * 3.0F * restY;
                  float cubeY = y * y * y;
                  float dy = (restY * 0.5F + y) * coefficientY + cubeY;
                  if(Math.abs(dy - alpha) < 1.0E-5D) {
                     TIME_TABLE[index] = (y * 0.35000002F + restY * 0.175F) * coefficientY + cubeY;
                     index++;
                     // Moves to the next entry with a fresh upper bound of 1.0 and the retained
                     // lower bounds.
                     continue outer;
                  }

                  if(dy > alpha) {
                     timeMax = y;
                  } else {
                     timeMin = y;
                  }
               }
            }

            if(tx > alpha) {
               positionMax = x;
            } else {
               positionMin = x;
            }
         }
      }

      // The loop fills entries 0 to 99 only, so the endpoints are set directly.
      TIME_TABLE[100] = 1.0F;
      POSITION_TABLE[100] = 1.0F;
   }

   public Scroller(Context context, DecelerateInterpolator interpolator, boolean flywheel) {
      if(interpolator == null) {
         // A null interpolator is replaced by the viscous-fluid curve.
         this.interpolator = new ViscousFluidInterpolator();
      } else {
         this.interpolator = interpolator;
      }

      // Pixels per inch from density; for example, density 2.0 gives 320.
      float ppi = context.getResources().getDisplayMetrics().density * 160.0F;
      // Uses the system friction directly, while physicalCoefficient omits it and fling multiplies
      // friction in later.
      this.deceleration = ppi * 386.0878F * ViewConfiguration.getScrollFriction();
      this.flywheel = flywheel;
      this.physicalCoefficient = ppi * 386.0878F * 0.84F;
   }

   public final void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
      // With flywheel on, a running fling's velocity is added when the new one points the same way
      if(this.flywheel && !this.finished) {
         float oldVelocity;
         // If the last start was a fling, its stored currentVelocity is used; otherwise velocity
         // is reduced by deceleration times elapsed milliseconds over 2000.
         if(this.mode == 1) {
            oldVelocity = this.currentVelocity;
         } else {
            float elapsed = (int)(AnimationUtils.currentAnimationTimeMillis() - this.startTime);
            oldVelocity = this.velocity - this.deceleration * elapsed / 2000.0F;
         }

         // If start and end coincide, hyp is 0 and the old components become NaN; NaN signs never
         // compare equal, so nothing is added.
         float dx = (float)(this.finalX - this.startX);
         float dy = (float)(this.finalY - this.startY);
         float hyp = (float)Math.hypot((double)dx, (double)dy);
         float oldVelocityX = dx / hyp * oldVelocity;
         float oldVelocityY = dy / hyp * oldVelocity;
         float newVelocityX = (float)velocityX;
         // For example, old (300, -200) and new (100, -50) give (400, -250); a sign flip on either
         // axis keeps the new velocity alone.
         if(Math.signum(newVelocityX) == Math.signum(oldVelocityX)) {
            float newVelocityY = (float)velocityY;
            if(Math.signum(newVelocityY) == Math.signum(oldVelocityY)) {
               velocityX = (int)(newVelocityX + oldVelocityX);
               velocityY = (int)(newVelocityY + oldVelocityY);
            }
         }
      }

      this.mode = 1;
      this.finished = false;
      float speed = (float)Math.hypot((double)velocityX, (double)velocityY);
      this.velocity = speed;
      // If this log is 1, the duration is exp(0.736)*1000 ≈ 2088 ms. A zero speed makes the log
      // negative infinity, so both duration and distance come out 0.
      double log = Math.log(Math.abs(speed) * 0.35F / (this.friction * this.physicalCoefficient));
      double rate = DECELERATION_EXPONENT;
      double rateMinusOne = rate - 1.0D;
      this.duration = (int)(Math.exp(log / rateMinusOne) * 1000.0D);
      this.startTime = AnimationUtils.currentAnimationTimeMillis();
      this.startX = startX;
      this.startY = startY;
      // With zero speed both directions default to 1.0, which moves nothing since the distance is
      // 0.
      float directionX = speed == 0.0F ? 1.0F : velocityX / speed;
      float directionY = speed != 0.0F ? velocityY / speed : 1.0F;
      double splineLog = Math.log(Math.abs(speed) * 0.35F / (this.friction * this.physicalCoefficient));
      double coefficient = this.friction * this.physicalCoefficient;
      // The same log gives exp(1.736 × 1) ≈ 5.68 times friction*physicalCoefficient.
      double totalDistance = Math.exp(rate / rateMinusOne * splineLog) * coefficient;
      this.distance = (int)(Math.signum(speed) * totalDistance);
      this.maxX = maxX;
      this.maxY = maxY;
      // The end point is rounded, then clamped to max and then to 0, so a negative max ends at 0.
      this.finalX = startX + (int)Math.round(directionX * totalDistance);
      this.finalX = Math.min(this.finalX, this.maxX);
      this.finalX = Math.max(this.finalX, 0);
      this.finalY = (int)Math.round(totalDistance * directionY) + startY;
      this.finalY = Math.min(this.finalY, this.maxY);
      this.finalY = Math.max(this.finalY, 0);
   }

   public final void startScroll(int dx, int dy, int duration) {
      this.mode = 0;
      this.finished = false;
      this.duration = duration;
      this.startTime = AnimationUtils.currentAnimationTimeMillis();
      // The start is fixed at 0,0, so dx and dy also serve as the final coordinates.
      this.startX = 0;
      this.startY = 0;
      this.finalX = dx;
      this.finalY = dy;
      this.deltaX = (float)dx;
      this.deltaY = (float)dy;
      this.durationReciprocal = 1.0F / (float)this.duration;
   }
}
