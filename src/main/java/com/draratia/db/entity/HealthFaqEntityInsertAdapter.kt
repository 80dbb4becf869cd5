/*
 * Builds the SQL and binds a HealthFaqEntity's fields for Room inserts. createQuery gives an
 * INSERT OR REPLACE over sixteen columns, and bind fills its placeholders by position, so the
 * column order and the bind indexes must match. A row that clashes with an existing row on a
 * unique key replaces that row instead of failing.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class HealthFaqEntityInsertAdapter : EntityInsertAdapter<HealthFaqEntity>() {
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `HealthFaqEntity` (`answerPeople`,`answer`,`answerDoRight`,`timestamp`,`date`,`lang`,`id`,`question`,`rightAnswer`,`yesRatio`,`peopleCount`,`issueNum`,`articleId`,`nextId`,`preId`,`articleContent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholder indexes start at 1 and follow the column list in createQuery, so index 7 is `id`.
   */
  public override fun bind(statement: SQLiteStatement, entity: HealthFaqEntity) {
    statement.bindLong(1, entity.answerPeople.toLong())
    // A null value is bound as SQL NULL, not as a number.
    val _tmpAnswer: Int? = entity.answer
    if (_tmpAnswer == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpAnswer.toLong())
    }
    val _tmpAnswerDoRight: Int? = entity.answerDoRight
    if (_tmpAnswerDoRight == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpAnswerDoRight.toLong())
    }
    // Int values are widened to Long because integers are bound only as 64-bit values.
    statement.bindLong(4, entity.timestamp.toLong())
    statement.bindText(5, entity.date)
    statement.bindText(6, entity.lang)
    statement.bindLong(7, entity.id.toLong())
    statement.bindText(8, entity.question)
    statement.bindLong(9, entity.rightAnswer.toLong())
    statement.bindLong(10, entity.yesRatio.toLong())
    statement.bindLong(11, entity.peopleCount.toLong())
    statement.bindLong(12, entity.issueNum.toLong())
    statement.bindLong(13, entity.articleId.toLong())
    val _tmpNextId: Int? = entity.nextId
    if (_tmpNextId == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmpNextId.toLong())
    }
    val _tmpPreId: Int? = entity.preId
    if (_tmpPreId == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpPreId.toLong())
    }
    // This is the only nullable text column.
    val _tmpArticleContent: String? = entity.articleContent
    if (_tmpArticleContent == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpArticleContent)
    }
  }
}
