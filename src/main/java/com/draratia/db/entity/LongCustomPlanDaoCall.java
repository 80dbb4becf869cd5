/*
 * Wraps a long key and a target that is either a CustomPlanDao_Impl or a String. The constructor
 * used fixes classId, and invoke casts the target back to match.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LongCustomPlanDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final long key;
   /**
    * Typed Object because its runtime type depends on which constructor set classId.
    */
   public final Object target;

   /**
    * The DAO-last parameter order sets classId 0, which routes invoke to queryPlanWithAllById.
    */
   public LongCustomPlanDaoCall(long key,CustomPlanDao_Impl target) {
      this.classId = 0;
      this.key = key;
      this.target = target;
   }

   /**
    * The String-first parameter order sets classId 1; for example, (s, 5L) later calls
    * querySignInByDateUntil(s, 5, connection).
    */
   public LongCustomPlanDaoCall(String target,long key) {
      this.classId = 1;
      this.target = target;
      this.key = key;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.classId) {
      case 0:
         return CustomPlanDao_Impl.queryPlanWithAllById(this.key, (CustomPlanDao_Impl)this.target, (SQLiteConnection)p1);
      default:
         return SignInDao_Impl.querySignInByDateUntil((String)this.target, this.key, (SQLiteConnection)p1);
      }
   }
}
