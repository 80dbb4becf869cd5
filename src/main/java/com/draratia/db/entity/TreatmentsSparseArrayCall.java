/*
 * Captures the DAO and a connection up front. Invoke's argument is a LongSparseArray, which goes
 * with both to one of three TreatmentsDao_Impl relation fetchers.
 */
package com.draratia.db.entity;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TreatmentsSparseArrayCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final TreatmentsDao_Impl dao;
   /**
    * Fixed at construction, so every invoke of one instance works on the same connection.
    */
   public final SQLiteConnection asyncStatement;

   public TreatmentsSparseArrayCall(TreatmentsDao_Impl dao, SQLiteConnection record, int i) {
      this.classId = i;
      this.dao = dao;
      this.asyncStatement = record;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 fetches medication info, 1 fetches medication time, and 2 or any other value fetches
      // mark relations. Passing anything but a LongSparseArray throws ClassCastException at the
      // cast.
      switch(this.classId) {
      case 0:
         return TreatmentsDao_Impl.fetchMedicationInfoRelations(this.dao, this.asyncStatement, (LongSparseArray)p1);
      case 1:
         return TreatmentsDao_Impl.fetchMedicationTimeRelations(this.dao, this.asyncStatement, (LongSparseArray)p1);
      default:
         return TreatmentsDao_Impl.fetchMarkRelations(this.dao, this.asyncStatement, (LongSparseArray)p1);
      }
   }
}
