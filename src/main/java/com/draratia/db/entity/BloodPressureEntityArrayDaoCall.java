/*
 * Binds a BloodPressureDao_Impl and an entity array to a Function1. Its invoke takes the
 * connection and returns the result of runInsertOrUpdate or runDelete on that array.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BloodPressureEntityArrayDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final BloodPressureDao_Impl dao;
   public final BloodPressureEntity[] entities;

   public BloodPressureEntityArrayDaoCall(BloodPressureDao_Impl dao, BloodPressureEntity[] record, int i) {
      this.classId = i;
      this.dao = dao;
      this.entities = record;
   }

   @Override
   public final Object invoke(Object p1) {
      // Only 0 chooses runInsertOrUpdate; every other classId reaches runDelete, so callers must
      // pass exactly 0 for the insert-or-update path.
      switch(this.classId) {
      case 0:
         return BloodPressureDao_Impl.runInsertOrUpdate(this.dao, this.entities, (SQLiteConnection)p1);
      default:
         return BloodPressureDao_Impl.runDelete(this.dao, this.entities, (SQLiteConnection)p1);
      }
   }
}
