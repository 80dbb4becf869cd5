/*
 * Holds a string and a string array. On invoke it hands both, with the connection, to the sign-in
 * or step query keyed by dates.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class StringStringArrayDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final String first;
   public final String[] second;

   public StringStringArrayDaoCall(String first,String[] record,int i) {
      this.classId = i;
      this.first = first;
      this.second = record;
   }

   @Override
   public final Object invoke(Object p1) {
      // Only 0 reaches SignInDao_Impl.querySignInByDates; every other classId reaches
      // WalkDao_Impl.queryStepsByDates.
      switch(this.classId) {
      case 0:
         return SignInDao_Impl.querySignInByDates(this.first, this.second, (SQLiteConnection)p1);
      default:
         return WalkDao_Impl.queryStepsByDates(this.first, this.second, (SQLiteConnection)p1);
      }
   }
}
