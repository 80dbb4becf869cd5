package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Bundles the SQL, two lists and the goal DAO for one of three goal queries chosen by classId.
 */
public final class FitnessGoListUpdateCall implements Function1 {
   // Selects which call invoke performs
   public final int classId;
   public final String text;
   public final int number;
   public final Object values;
   public final Object extra;
   public final Object target;

   /**
    * Meant for classId 0 to 2. Kind 3 (Room's own update of an auto-closing database) is kept out
    * of the build in FitnessGoListUpdateCallLibraryCopies.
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
      default:
         return FitnessGoDao_Impl.runFitnessByStateAndFunTypeQuery(this.text, (List)this.values, (FitnessGoDao_Impl)this.target, this.number, (List)this.extra, (SQLiteConnection)p1);
      }
   }
}
