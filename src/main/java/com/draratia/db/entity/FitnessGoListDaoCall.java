/*
 * Bundles an SQL string, an argument list and the goal DAO. On invoke it forwards all three, plus
 * the cast connection, to one of seven FitnessGoDao_Impl query runners picked by classId. Each
 * branch passes the values in the same order, so only the chosen runner differs.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FitnessGoListDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   /**
    * Holds the constructor's sql argument unchanged.
    */
   public final String str;
   public final List input;
   public final FitnessGoDao_Impl dao;

   /**
    * Unlike its siblings, this constructor takes the selector last and names it classId; the list
    * and DAO are stored as given.
    */
   public FitnessGoListDaoCall(String sql,List input,FitnessGoDao_Impl dao,int classId) {
      this.classId = classId;
      this.str = sql;
      this.input = input;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object p1) {
      // Ids 0 to 5 each map to one named runner; 6 or any other value falls to
      // runLatestGoByGoTypeQuery. For example, classId 3 runs
      // runCompletedFitnessByLocalCourseIdsQuery(str, input, dao, connection).
      switch(this.classId) {
      case 0:
         return FitnessGoDao_Impl.runTrainByStateQuery(this.str, this.input, this.dao, (SQLiteConnection)p1);
      case 1:
         return FitnessGoDao_Impl.runFitnessByStateLastQuery(this.str, this.input, this.dao, (SQLiteConnection)p1);
      case 2:
         return FitnessGoDao_Impl.runNewestGoByStateQuery(this.str, this.input, this.dao, (SQLiteConnection)p1);
      case 3:
         return FitnessGoDao_Impl.runCompletedFitnessByLocalCourseIdsQuery(this.str, this.input, this.dao, (SQLiteConnection)p1);
      case 4:
         return FitnessGoDao_Impl.runFitnessByStateQuery(this.str, this.input, this.dao, (SQLiteConnection)p1);
      case 5:
         return FitnessGoDao_Impl.runTrainByStateLastQuery(this.str, this.input, this.dao, (SQLiteConnection)p1);
      default:
         return FitnessGoDao_Impl.runLatestGoByGoTypeQuery(this.str, this.input, this.dao, (SQLiteConnection)p1);
      }
   }
}
