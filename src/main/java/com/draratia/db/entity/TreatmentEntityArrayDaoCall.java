/*
 * Binds a TreatmentsDao_Impl and a treatment array to a Function1. On invoke it runs either the
 * delete block or the insert-or-update block on the supplied connection.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TreatmentEntityArrayDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final TreatmentsDao_Impl dao;
   public final TreatmentEntity[] entities;

   public TreatmentEntityArrayDaoCall(TreatmentsDao_Impl dao, TreatmentEntity[] record, int i) {
      this.classId = i;
      this.dao = dao;
      this.entities = record;
   }

   @Override
   public final Object invoke(Object p1) {
      // The order is reversed from the blood pressure and heart rate wrappers: 0 deletes, and any
      // other value goes to insertOrUpdateTreatmentBlock.
      switch(this.classId) {
      case 0:
         return TreatmentsDao_Impl.deleteTreatmentsBlock(this.dao, this.entities, (SQLiteConnection)p1);
      default:
         return TreatmentsDao_Impl.insertOrUpdateTreatmentBlock(this.dao, this.entities, (SQLiteConnection)p1);
      }
   }
}
