/*
 * Keeps a MotionDao_Impl and one MotionEntity so invoke can pass both, with the connection it
 * receives, to insertEntity or updateEntity.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class MotionEntityDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final MotionDao_Impl dao;
   public final MotionEntity entity;

   public MotionEntityDaoCall(MotionDao_Impl dao, MotionEntity record, int i) {
      this.classId = i;
      this.dao = dao;
      this.entity = record;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 calls insertEntity; 1 and every other value call updateEntity.
      switch(this.classId) {
      case 0:
         return MotionDao_Impl.insertEntity(this.dao, this.entity, (SQLiteConnection)p1);
      default:
         return MotionDao_Impl.updateEntity(this.dao, this.entity, (SQLiteConnection)p1);
      }
   }
}
