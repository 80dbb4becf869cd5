/*
 * Holds a loosely typed target, an enum state and a long key. On invoke it casts them to the pair
 * of types that the chosen plan DAO needs.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PlanStateEnumDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final Object target;
   public final long key;
   public final Enum state;

   /**
    * The pairing is not checked here. classId 0 needs a CustomPlanDao_Impl with a PlanState, and
    * any other id needs a FitnessPlanDao_Impl with a FitnessState, or invoke throws
    * ClassCastException.
    */
   public PlanStateEnumDaoCall(Object target,Enum state,long key,int i) {
      this.classId = i;
      this.target = target;
      this.state = state;
      this.key = key;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.classId) {
      case 0:
         return CustomPlanDao_Impl.updatePlanStateById((CustomPlanDao_Impl)this.target, (PlanState)this.state, this.key, (SQLiteConnection)p1);
      default:
         return FitnessPlanDao_Impl.runUpdatePlanState((FitnessPlanDao_Impl)this.target, (FitnessState)this.state, this.key, (SQLiteConnection)p1);
      }
   }
}
