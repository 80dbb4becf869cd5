/*
 * Stores a string and an int and forwards them, with the invoked connection, to an article
 * content, sign-in or step query on the matching DAO class, chosen by classId.
 */
package com.draratia.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class StringIntDaoCall implements Function1 {
   // Selects which DAO call invoke performs
   public final int classId;
   public final String text;
   public final int number;

   public StringIntDaoCall(String text,int number,int i) {
      this.classId = i;
      this.text = text;
      this.number = number;
   }

   /**
    * The swapped (int, String) parameter order picks this overload, which fixes classId 0 and thus
    * queryArticleContent.
    */
   public StringIntDaoCall(int number, String text) {
      this.classId = 0;
      this.text = text;
      this.number = number;
   }

   @Override
   public final Object invoke(Object p1) {
      // 1 goes to querySignInByMonthAndWeek; 2 or any other value goes to queryStepByDateAndHour.
      switch(this.classId) {
      case 0:
         return HealthFaqArticlesContentDao_Impl.queryArticleContent(this.text, this.number, (SQLiteConnection)p1);
      case 1:
         return SignInDao_Impl.querySignInByMonthAndWeek(this.text, this.number, (SQLiteConnection)p1);
      default:
         return WalkDao_Impl.queryStepByDateAndHour(this.text, this.number, (SQLiteConnection)p1);
      }
   }
}
