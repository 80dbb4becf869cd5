// Kind 3 of com.draratia.db.entity.FitnessGoListUpdateCall kept out of the build: a copy of Room's own
// update task on an auto-closing database, which nothing in the app creates; it calls a member the
// library keeps shrunk. Moved here unchanged from FitnessGoListUpdateCall.java.
package com.draratia.db.entity;

import android.content.ContentValues;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

final class FitnessGoListUpdateCallLibraryCopies implements Function1 {
   public final int classId;
   public final String text;
   public final int number;
   public final Object values;
   public final Object extra;
   public final Object target;

   /**
    * Always sets classId 3, so invoke casts p1 to SupportSQLiteDatabase rather than
    * SQLiteConnection.
    */
   public FitnessGoListUpdateCallLibraryCopies(String text,int number,ContentValues values,String extra,Object[] target) {
      this.classId = 3;
      this.text = text;
      this.number = number;
      this.values = values;
      this.extra = extra;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.classId) {
      default:
         // Reached by classId 3 and any value above 2, expecting the ContentValues layout.
         return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.s(this.text, this.number, (ContentValues)this.values, (String)this.extra, (Object[])this.target, (SupportSQLiteDatabase)p1);
      }
   }
}
