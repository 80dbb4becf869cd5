/*
 * Stores a long key and an int. It hands both, with the invoked connection, to the
 * greater-than-limit query of either the blood pressure DAO or the heart rate DAO.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LongIntDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final long key;
   public final int number;

   public LongIntDaoCall(long key,int number,int i) {
      this.classId = i;
      this.key = key;
      this.number = number;
   }

   @Override
   public final Object invoke(Object p1) {
      // No DAO instance is captured, because both targets are called on their class. 0 picks blood
      // pressure; anything else picks heart rate.
      switch(this.classId) {
      case 0:
         return BloodPressureDao_Impl.runGreaterThanLimitQuery(this.key, this.number, (SQLiteConnection)p1);
      default:
         return HeartRateDao_Impl.runGreaterThanLimitQuery(this.key, this.number, (SQLiteConnection)p1);
      }
   }
}
