/*
 * Keeps an SQL string and its list argument. On invoke it passes both, with the connection, to a
 * drink water, goal or video like DAO call picked by classId.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StringListDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final String str;
   public final List input;

   /**
    * Here classId comes first, before the sql string and the list.
    */
   public StringListDaoCall(int classId,String sql,List input) {
      this.classId = classId;
      this.str = sql;
      this.input = input;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 and 1 map directly; 2 or any other value falls to VideoLikeDao_Impl.selectVideosByIds.
      switch(this.classId) {
      case 0:
         return DrinkWaterDao_Impl.selectByDates(this.str, this.input, (SQLiteConnection)p1);
      case 1:
         return FitnessGoDao_Impl.runDeleteGoByIds(this.str, this.input, (SQLiteConnection)p1);
      default:
         return VideoLikeDao_Impl.selectVideosByIds(this.str, this.input, (SQLiteConnection)p1);
      }
   }
}
