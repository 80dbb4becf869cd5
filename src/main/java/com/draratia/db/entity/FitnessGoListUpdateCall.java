package com.draratia.db.entity;

import android.content.ContentValues;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Field types vary by constructor; invoke casts values, extra and target according to classId.
 */
public final class FitnessGoListUpdateCall implements Function1 {
   // Selects which call invoke performs; 3 is the database update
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
   public FitnessGoListUpdateCall(String text,int number,ContentValues values,String extra,Object[] target) {
      this.classId = 3;
      this.text = text;
      this.number = number;
      this.values = values;
      this.extra = extra;
      this.target = target;
   }

   /**
    * Meant for classId 0 to 2; passing 3 here makes the default branch's casts fail.
    */
   public FitnessGoListUpdateCall(String text,List values,FitnessGoDao_Impl target,int number,List extra,int i) {
      this.classId = i;
      this.text = text;
      this.values = values;
      this.target = target;
      this.number = number;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.classId) {
      case 0:
         return FitnessGoDao_Impl.runFitnessByStateAndPlanMachineQuery(this.text, (List)this.values, (FitnessGoDao_Impl)this.target, this.number, (List)this.extra, (SQLiteConnection)p1);
      case 1:
         return FitnessGoDao_Impl.runGoByTypeAndStateQuery(this.text, (List)this.values, (FitnessGoDao_Impl)this.target, this.number, (List)this.extra, (SQLiteConnection)p1);
      case 2:
         return FitnessGoDao_Impl.runFitnessByStateAndFunTypeQuery(this.text, (List)this.values, (FitnessGoDao_Impl)this.target, this.number, (List)this.extra, (SQLiteConnection)p1);
      default:
         // Reached by classId 3 and any value above 2, expecting the ContentValues layout.
         return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.s(this.text, this.number, (ContentValues)this.values, (String)this.extra, (Object[])this.target, (SupportSQLiteDatabase)p1);
      }
   }
}
