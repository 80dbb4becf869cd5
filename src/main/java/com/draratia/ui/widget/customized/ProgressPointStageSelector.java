/*
 * Wraps a stage index and a ProgressPointView as a Kotlin no-argument callback. Calling it sets
 * the selected state on six point image views in the view's binding. Stages 0 through 5 select
 * points 0 through that stage and clear the rest. Any other stage value falls to the default
 * branch, which selects all six. It returns Unit.INSTANCE, so it fits wherever Kotlin expects a ()
 * -> Unit lambda.
 */
package com.draratia.ui.widget.customized;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Marks every point up to and including the given stage as selected.
public final class ProgressPointStageSelector implements Function0 {
   /**
    * Captured when the callback is built and never changed, so each call applies the same stage.
    */
   public final int stage;
   /**
    * Its binding is looked up again for every point, so the callback holds the view, not its child
    * image views.
    */
   public final ProgressPointView view;

   public ProgressPointStageSelector(ProgressPointView view, int stage) {
      this.stage = stage;
      this.view = view;
   }

   /**
    * Each branch writes all six points, not just the ones that change, so the result does not
    * depend on the state left by an earlier stage. For example, stage 2 sets points 0, 1 and 2
    * selected and points 3, 4 and 5 cleared.
    */
   @Override
   public final Object invoke() {
      switch(this.stage) {
      case 0:
         ProgressPointView pointView0 = this.view;
         pointView0.getBinding().ivPoint0.setSelected(true);
         pointView0.getBinding().ivPoint1.setSelected(false);
         pointView0.getBinding().ivPoint2.setSelected(false);
         pointView0.getBinding().ivPoint3.setSelected(false);
         pointView0.getBinding().ivPoint4.setSelected(false);
         pointView0.getBinding().ivPoint5.setSelected(false);
         return Unit.INSTANCE;
      case 1:
         ProgressPointView pointView1 = this.view;
         pointView1.getBinding().ivPoint0.setSelected(true);
         pointView1.getBinding().ivPoint1.setSelected(true);
         pointView1.getBinding().ivPoint2.setSelected(false);
         pointView1.getBinding().ivPoint3.setSelected(false);
         pointView1.getBinding().ivPoint4.setSelected(false);
         pointView1.getBinding().ivPoint5.setSelected(false);
         return Unit.INSTANCE;
      case 2:
         ProgressPointView pointView2 = this.view;
         pointView2.getBinding().ivPoint0.setSelected(true);
         pointView2.getBinding().ivPoint1.setSelected(true);
         pointView2.getBinding().ivPoint2.setSelected(true);
         pointView2.getBinding().ivPoint3.setSelected(false);
         pointView2.getBinding().ivPoint4.setSelected(false);
         pointView2.getBinding().ivPoint5.setSelected(false);
         return Unit.INSTANCE;
      case 3:
         ProgressPointView pointView3 = this.view;
         pointView3.getBinding().ivPoint0.setSelected(true);
         pointView3.getBinding().ivPoint1.setSelected(true);
         pointView3.getBinding().ivPoint2.setSelected(true);
         pointView3.getBinding().ivPoint3.setSelected(true);
         pointView3.getBinding().ivPoint4.setSelected(false);
         pointView3.getBinding().ivPoint5.setSelected(false);
         return Unit.INSTANCE;
      case 4:
         ProgressPointView pointView4 = this.view;
         pointView4.getBinding().ivPoint0.setSelected(true);
         pointView4.getBinding().ivPoint1.setSelected(true);
         pointView4.getBinding().ivPoint2.setSelected(true);
         pointView4.getBinding().ivPoint3.setSelected(true);
         pointView4.getBinding().ivPoint4.setSelected(true);
         pointView4.getBinding().ivPoint5.setSelected(false);
         return Unit.INSTANCE;
      case 5:
         ProgressPointView pointView5 = this.view;
         pointView5.getBinding().ivPoint0.setSelected(true);
         pointView5.getBinding().ivPoint1.setSelected(true);
         pointView5.getBinding().ivPoint2.setSelected(true);
         pointView5.getBinding().ivPoint3.setSelected(true);
         pointView5.getBinding().ivPoint4.setSelected(true);
         pointView5.getBinding().ivPoint5.setSelected(true);
         return Unit.INSTANCE;
      // Reached for every stage outside 0 to 5 and produces the same state as case 5.
      default:
         ProgressPointView pointViewAll = this.view;
         pointViewAll.getBinding().ivPoint0.setSelected(true);
         pointViewAll.getBinding().ivPoint1.setSelected(true);
         pointViewAll.getBinding().ivPoint2.setSelected(true);
         pointViewAll.getBinding().ivPoint3.setSelected(true);
         pointViewAll.getBinding().ivPoint4.setSelected(true);
         pointViewAll.getBinding().ivPoint5.setSelected(true);
         return Unit.INSTANCE;
      }
   }
}
