/*
 * Packs an ArticlesDao and an entity array so that a later run hands both to one of two
 * ArticlesEntityKt calls. Unlike the Function1 wrappers here, it takes no connection and returns
 * nothing.
 */
package com.draratia.db.entity;

public final class ArticlesEntityArrayRunnable implements Runnable {
   // Selects which call run performs
   public final int classId;
   public final ArticlesDao dao;
   public final ArticlesEntity[] entities;

   public ArticlesEntityArrayRunnable(ArticlesDao dao, ArticlesEntity[] record, int i) {
      this.classId = i;
      this.dao = dao;
      this.entities = record;
   }

   @Override
   public final void run() {
      // 0 picks saveInTransaction; 1 or any other value falls to insertOrUpdateQuietly.
      switch(this.classId) {
      case 0:
         ArticlesEntityKt.saveInTransaction(this.dao, this.entities);
         return;
      default:
         ArticlesEntityKt.insertOrUpdateQuietly(this.dao, this.entities);
      }
   }
}
