package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Defers a save or update of one PribeNiaEntity until a connection is supplied to invoke.
 */
public final class PribeNiaEntityDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final PribeNiaDao_Impl dao;
   public final PribeNiaEntity entity;

   public PribeNiaEntityDaoCall(PribeNiaDao_Impl dao, PribeNiaEntity record, int i) {
      this.classId = i;
      this.dao = dao;
      this.entity = record;
   }

   @Override
   public final Object invoke(Object p1) {
      // Only 0 saves; every other classId updates, so a wrong id silently updates instead of
      // failing.
      switch(this.classId) {
      case 0:
         return PribeNiaDao_Impl.savePribeNiaOnConnection(this.dao, this.entity, (SQLiteConnection)p1);
      default:
         return PribeNiaDao_Impl.updatePribeNiaOnConnection(this.dao, this.entity, (SQLiteConnection)p1);
      }
   }
}
