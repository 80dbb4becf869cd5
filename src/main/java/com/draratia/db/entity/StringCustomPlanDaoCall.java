/*
 * Carries a name and a CustomPlanDao_Impl into invoke, which runs one of two ongoing-plan queries
 * on the supplied connection.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class StringCustomPlanDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final String name;
   public final CustomPlanDao_Impl dao;

   public StringCustomPlanDaoCall(String name,CustomPlanDao_Impl dao,int i) {
      this.classId = i;
      this.name = name;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 selects queryOngoingPlanWithAllEntity; every other value selects queryOngoingPlanEntity.
      // Both receive name first and the DAO second.
      switch(this.classId) {
      case 0:
         return CustomPlanDao_Impl.queryOngoingPlanWithAllEntity(this.name, this.dao, (SQLiteConnection)p1);
      default:
         return CustomPlanDao_Impl.queryOngoingPlanEntity(this.name, this.dao, (SQLiteConnection)p1);
      }
   }
}
