/*
 * Binds a CustomPlanDao_Impl and a PlanState. On invoke it passes both, with the cast connection,
 * to one of four state-keyed CustomPlanDao_Impl calls chosen by classId.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PlanStateDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final PlanState state;
   public final CustomPlanDao_Impl dao;

   /**
    * Parameters arrive DAO first and state second, the same order each call receives them.
    */
   public PlanStateDaoCall(CustomPlanDao_Impl dao,PlanState record,int i) {
      this.classId = i;
      this.dao = dao;
      this.state = record;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 to 2 map directly; 3 or any other value reaches queryPlanWithAllByStateEntity. So only
      // classId 1 ever reaches deletePlansByStateBinding.
      switch(this.classId) {
      case 0:
         return CustomPlanDao_Impl.queryPlanByStateEntity(this.dao, this.state, (SQLiteConnection)p1);
      case 1:
         return CustomPlanDao_Impl.deletePlansByStateBinding(this.dao, this.state, (SQLiteConnection)p1);
      case 2:
         return CustomPlanDao_Impl.queryPlanListByStateBinding(this.dao, this.state, (SQLiteConnection)p1);
      default:
         return CustomPlanDao_Impl.queryPlanWithAllByStateEntity(this.dao, this.state, (SQLiteConnection)p1);
      }
   }
}
