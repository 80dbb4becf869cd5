/*
 * Captures only the TrainDao_Impl, so invoke can run one of three argument-free train selects on
 * whichever connection it is given.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TrainDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final TrainDao_Impl dao;

   public TrainDaoCall(TrainDao_Impl dao,int i) {
      this.classId = i;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 and 1 map directly; 2 or any other value runs selectLastTrain.
      switch(this.classId) {
      case 0:
         return TrainDao_Impl.selectTrainOne(this.dao, (SQLiteConnection)p1);
      case 1:
         return TrainDao_Impl.selectTrainList(this.dao, (SQLiteConnection)p1);
      default:
         return TrainDao_Impl.selectLastTrain(this.dao, (SQLiteConnection)p1);
      }
   }
}
