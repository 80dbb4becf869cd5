/*
 * Holds two longs and passes them, in order, with the invoked connection to one of eight queries
 * spread over six DAO classes, selected by classId. No DAO instance is held, since each target is
 * called on its class.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LongPairDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final long first;
   public final long second;

   public LongPairDaoCall(long first,long second,int i) {
      this.classId = i;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object p1) {
      // Ids 0 to 6 map one to one; 7 or any other value falls to WeightDao_Impl.selectOneByTime.
      // For example, classId 4 with (a, b) runs WalkDao_Impl.queryDateStepsBetween(a, b,
      // connection).
      switch(this.classId) {
      case 0:
         return PribeNiaDao_Impl.queryPribeNiaInRange(this.first, this.second, (SQLiteConnection)p1);
      case 1:
         return DrinkWaterDao_Impl.selectDateWaterInfoRange(this.first, this.second, (SQLiteConnection)p1);
      case 2:
         return FitnessGoDao_Impl.runTrainRankQuery(this.first, this.second, (SQLiteConnection)p1);
      case 3:
         return TrainDao_Impl.countRank(this.first, this.second, (SQLiteConnection)p1);
      case 4:
         return WalkDao_Impl.queryDateStepsBetween(this.first, this.second, (SQLiteConnection)p1);
      case 5:
         return WalkDao_Impl.querySumStepsBetween(this.first, this.second, (SQLiteConnection)p1);
      case 6:
         return WeightDao_Impl.selectBetween(this.first, this.second, (SQLiteConnection)p1);
      default:
         return WeightDao_Impl.selectOneByTime(this.first, this.second, (SQLiteConnection)p1);
      }
   }
}
