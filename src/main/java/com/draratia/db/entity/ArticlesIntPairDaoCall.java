/*
 * Holds two ints and defers one of three ArticlesDao_Impl selects until invoke receives the
 * connection. It casts the connection to SQLiteConnection and passes it after first and second.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ArticlesIntPairDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final int first;
   public final int second;

   public ArticlesIntPairDaoCall(int first,int second,int i) {
      this.classId = i;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object p1) {
      // classId 0 and 1 pick the two type-limited selects. 2 or any other value falls to
      // selectByReadAndPushed, so an unexpected id still runs that query.
      switch(this.classId) {
      case 0:
         return ArticlesDao_Impl.selectByTypeLimit((SQLiteConnection)p1, this.first, this.second);
      case 1:
         return ArticlesDao_Impl.selectUnreadByTypeLimit((SQLiteConnection)p1, this.first, this.second);
      default:
         return ArticlesDao_Impl.selectByReadAndPushed((SQLiteConnection)p1, this.first, this.second);
      }
   }
}
