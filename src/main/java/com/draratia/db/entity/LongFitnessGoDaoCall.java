/*
 * Keeps a long key and the goal DAO so invoke can run one of two FitnessGoDao_Impl lookups with
 * the supplied connection.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LongFitnessGoDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final long key;
   public final FitnessGoDao_Impl dao;

   public LongFitnessGoDaoCall(long key,FitnessGoDao_Impl dao,int i) {
      this.classId = i;
      this.key = key;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 runs runGoWithAllQuery; every other classId runs runGoWithAllByPlanIdQuery with the same
      // key.
      switch(this.classId) {
      case 0:
         return FitnessGoDao_Impl.runGoWithAllQuery(this.key, this.dao, (SQLiteConnection)p1);
      default:
         return FitnessGoDao_Impl.runGoWithAllByPlanIdQuery(this.key, this.dao, (SQLiteConnection)p1);
      }
   }
}
