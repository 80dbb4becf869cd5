/*
 * Holds only the TreatmentsDao_Impl and, on invoke, runs one of three treatment query blocks
 * against the connection passed in.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TreatmentsDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final TreatmentsDao_Impl dao;

   public TreatmentsDaoCall(TreatmentsDao_Impl dao,int i) {
      this.classId = i;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 is queryLastBlock and 1 is queryBlock; 2 or any other value runs queryAllBlock.
      switch(this.classId) {
      case 0:
         return TreatmentsDao_Impl.queryLastBlock(this.dao, (SQLiteConnection)p1);
      case 1:
         return TreatmentsDao_Impl.queryBlock(this.dao, (SQLiteConnection)p1);
      default:
         return TreatmentsDao_Impl.queryAllBlock(this.dao, (SQLiteConnection)p1);
      }
   }
}
