/*
 * Unlike most of these wrappers, the connection is captured at construction and invoke's argument
 * is a LongSparseArray. The array, the connection and the DAO go to one of two CustomPlanDao_Impl
 * relation fetchers.
 */
package com.draratia.db.entity;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class CustomPlanSparseArrayCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final CustomPlanDao_Impl dao;
   /**
    * Fixed when the wrapper is built; every invoke of one instance reuses this connection whatever
    * its argument.
    */
   public final SQLiteConnection asyncStatement;

   public CustomPlanSparseArrayCall(CustomPlanDao_Impl dao, SQLiteConnection record, int i) {
      this.classId = i;
      this.dao = dao;
      this.asyncStatement = record;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 fetches proportion relations; any other value fetches course relations.
      switch(this.classId) {
      case 0:
         return CustomPlanDao_Impl.fetchProportionRelation(this.dao, this.asyncStatement, (LongSparseArray)p1);
      default:
         return CustomPlanDao_Impl.fetchCourseRelation(this.dao, this.asyncStatement, (LongSparseArray)p1);
      }
   }
}
