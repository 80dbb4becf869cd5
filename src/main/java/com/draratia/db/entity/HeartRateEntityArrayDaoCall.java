/*
 * Binds a HeartRateDao_Impl and an entity array to a Function1. Its invoke takes the connection
 * and returns the result of runInsertOrUpdate or runDelete on that array.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class HeartRateEntityArrayDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final HeartRateDao_Impl dao;
   public final HeartRateEntity[] entities;

   public HeartRateEntityArrayDaoCall(HeartRateDao_Impl dao, HeartRateEntity[] record, int i) {
      this.classId = i;
      this.dao = dao;
      this.entities = record;
   }

   @Override
   public final Object invoke(Object p1) {
      // Only 0 chooses runInsertOrUpdate; every other classId reaches runDelete, so an id of 0 is
      // needed for the insert-or-update path.
      switch(this.classId) {
      case 0:
         return HeartRateDao_Impl.runInsertOrUpdate(this.dao, this.entities, (SQLiteConnection)p1);
      default:
         return HeartRateDao_Impl.runDelete(this.dao, this.entities, (SQLiteConnection)p1);
      }
   }
}
