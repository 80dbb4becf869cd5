/*
 * Captures a FitnessGoDao_Impl and one FitnessGoEntity so invoke can run either runInsertGo or
 * runUpdateGo on the connection it is handed.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class FitnessGoEntityDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final FitnessGoDao_Impl dao;
   public final FitnessGoEntity entity;

   public FitnessGoEntityDaoCall(FitnessGoDao_Impl dao,FitnessGoEntity record,int i) {
      this.classId = i;
      this.dao = dao;
      this.entity = record;
   }

   @Override
   public final Object invoke(Object p1) {
      // classId 0 goes to runInsertGo; 1 or any other number goes to runUpdateGo.
      switch(this.classId) {
      case 0:
         return FitnessGoDao_Impl.runInsertGo(this.dao, this.entity, (SQLiteConnection)p1);
      default:
         return FitnessGoDao_Impl.runUpdateGo(this.dao, this.entity, (SQLiteConnection)p1);
      }
   }
}
