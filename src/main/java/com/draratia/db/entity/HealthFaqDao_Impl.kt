package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Room DAO implementation for the daily health quiz: the questions (HealthFaqEntity) and the
 * issue list (HealthFaqSimpleEntity). Every method runs in a transaction; inserts block the
 * caller's thread, the rest suspend.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class HealthFaqDao_Impl(
  __db: RoomDatabase,
) : HealthFaqDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfHealthFaqEntity: EntityInsertAdapter<HealthFaqEntity>

  private val __insertAdapterOfHealthFaqSimpleEntity: EntityInsertAdapter<HealthFaqSimpleEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfHealthFaqEntity = HealthFaqEntityInsertAdapter()
    this.__insertAdapterOfHealthFaqSimpleEntity = object : EntityInsertAdapter<HealthFaqSimpleEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `HealthFaqSimpleEntity` (`id`,`issueNum`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HealthFaqSimpleEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.issueNum.toLong())
        statement.bindLong(3, entity.timestamp)
      }
    }
  }

  public override suspend fun queryAllAnswer(lang: String): List<HealthFaqEntity> = performSuspending(__db, true, true) { _connection ->
    queryFaqList(lang, _connection)
  }

  public override suspend fun queryAnswer(id: Int): HealthFaqEntity? = performSuspending(__db, true, true) { _connection ->
    readFaqs("select * from HealthFaqEntity where id=? limit 1", _connection) { _stmt ->
      _stmt.bindLong(1, id.toLong())
    }.firstOrNull()
  }

  public override suspend fun queryLatestAnswer(): HealthFaqEntity? = performSuspending(__db, true, true) { _connection ->
    readFaqs("select * from HealthFaqEntity order by issueNum desc limit 1", _connection) { }.firstOrNull()
  }

  public override fun insertOrUpdate(vararg faqAnswer: HealthFaqEntity): List<Long> = performBlocking(__db, false, true) { _connection ->
    insertOrUpdateHealthFaqs(this, faqAnswer, _connection)
  }

  public override suspend fun deleteAllData(): Unit = performSuspending(__db, false, true) { _connection ->
    runWrite("delete from HealthFaqEntity", _connection) { }
  }

  public override suspend fun deleteData(id: Int): Unit = performSuspending(__db, false, true) { _connection ->
    runWrite("delete from HealthFaqEntity where id=?", _connection) { _stmt ->
      _stmt.bindLong(1, id.toLong())
    }
  }

  public override suspend fun deleteDataGreaterThanIssueNum(issueNum: Int): Unit = performSuspending(__db, false, true) { _connection ->
    runWrite("delete from HealthFaqEntity where issueNum>?", _connection) { _stmt ->
      _stmt.bindLong(1, issueNum.toLong())
    }
  }

  public override fun insertOrUpdateSimpleData(vararg faqAnswer: HealthFaqSimpleEntity): List<Long> = performBlocking(__db, false, true) { _connection ->
    insertOrUpdateSimple(this, faqAnswer, _connection)
  }

  public override suspend fun queryAllSimpleData(): List<HealthFaqSimpleEntity> = performSuspending(__db, true, true) { _connection ->
    healthFaqQuery(_connection)
  }

  public override suspend fun deleteAllSimpleData(): Unit = performSuspending(__db, false, true) { _connection ->
    runWrite("delete from HealthFaqSimpleEntity", _connection) { }
  }

  public override suspend fun deleteSimpleData(id: Int): Unit = performSuspending(__db, false, true) { _connection ->
    runWrite("delete from HealthFaqSimpleEntity where id=?", _connection) { _stmt ->
      _stmt.bindLong(1, id.toLong())
    }
  }

  public companion object {
    @JvmStatic
    public fun insertOrUpdateHealthFaqs(dao: HealthFaqDao_Impl, entities: Array<out HealthFaqEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfHealthFaqEntity.insertAndReturnIdsList(_connection, entities)

    @JvmStatic
    public fun insertOrUpdateSimple(dao: HealthFaqDao_Impl, entities: Array<out HealthFaqSimpleEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfHealthFaqSimpleEntity.insertAndReturnIdsList(_connection, entities)

    /**
     * The questions stored under one lang.
     */
    @JvmStatic
    public fun queryFaqList(lang: String, _connection: SQLiteConnection): List<HealthFaqEntity> =
        readFaqs("select * from HealthFaqEntity where lang=?", _connection) { _stmt ->
          _stmt.bindText(1, lang)
        }

    /**
     * The issue list, newest issue first.
     */
    @JvmStatic
    public fun healthFaqQuery(_connection: SQLiteConnection): List<HealthFaqSimpleEntity> =
        _connection.prepare("select * from HealthFaqSimpleEntity order by issueNum desc").use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfIssueNum: Int = getColumnIndexOrThrow(_stmt, "issueNum")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      buildList {
        while (_stmt.step()) {
          add(HealthFaqSimpleEntity(
              _stmt.getLong(_columnIndexOfId).toInt(),
              _stmt.getLong(_columnIndexOfIssueNum).toInt(),
              _stmt.getLong(_columnIndexOfTimestamp)))
        }
      }
    }

    private fun runWrite(_sql: String, _connection: SQLiteConnection, bindArgs: (SQLiteStatement) -> Unit) {
      _connection.prepare(_sql).use { _stmt ->
        bindArgs(_stmt)
        _stmt.step()
      }
    }

    /**
     * Reads every row by column name; nullable columns come back as null where SQL holds NULL.
     */
    private fun readFaqs(_sql: String, _connection: SQLiteConnection, bindArgs: (SQLiteStatement) -> Unit): List<HealthFaqEntity> =
        _connection.prepare(_sql).use { _stmt ->
      bindArgs(_stmt)
      val _columnIndexOfAnswerPeople: Int = getColumnIndexOrThrow(_stmt, "answerPeople")
      val _columnIndexOfAnswer: Int = getColumnIndexOrThrow(_stmt, "answer")
      val _columnIndexOfAnswerDoRight: Int = getColumnIndexOrThrow(_stmt, "answerDoRight")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
      val _columnIndexOfRightAnswer: Int = getColumnIndexOrThrow(_stmt, "rightAnswer")
      val _columnIndexOfYesRatio: Int = getColumnIndexOrThrow(_stmt, "yesRatio")
      val _columnIndexOfPeopleCount: Int = getColumnIndexOrThrow(_stmt, "peopleCount")
      val _columnIndexOfIssueNum: Int = getColumnIndexOrThrow(_stmt, "issueNum")
      val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
      val _columnIndexOfNextId: Int = getColumnIndexOrThrow(_stmt, "nextId")
      val _columnIndexOfPreId: Int = getColumnIndexOrThrow(_stmt, "preId")
      val _columnIndexOfArticleContent: Int = getColumnIndexOrThrow(_stmt, "articleContent")
      buildList {
        while (_stmt.step()) {
          add(HealthFaqEntity(
              answerPeople = _stmt.getLong(_columnIndexOfAnswerPeople).toInt(),
              answer = if (_stmt.isNull(_columnIndexOfAnswer)) null else _stmt.getLong(_columnIndexOfAnswer).toInt(),
              answerDoRight = if (_stmt.isNull(_columnIndexOfAnswerDoRight)) null else _stmt.getLong(_columnIndexOfAnswerDoRight).toInt(),
              timestamp = _stmt.getLong(_columnIndexOfTimestamp),
              date = _stmt.getText(_columnIndexOfDate),
              lang = _stmt.getText(_columnIndexOfLang),
              id = _stmt.getLong(_columnIndexOfId).toInt(),
              question = _stmt.getText(_columnIndexOfQuestion),
              rightAnswer = _stmt.getLong(_columnIndexOfRightAnswer).toInt(),
              yesRatio = _stmt.getLong(_columnIndexOfYesRatio).toInt(),
              peopleCount = _stmt.getLong(_columnIndexOfPeopleCount).toInt(),
              issueNum = _stmt.getLong(_columnIndexOfIssueNum).toInt(),
              articleId = _stmt.getLong(_columnIndexOfArticleId).toInt(),
              nextId = if (_stmt.isNull(_columnIndexOfNextId)) null else _stmt.getLong(_columnIndexOfNextId).toInt(),
              preId = if (_stmt.isNull(_columnIndexOfPreId)) null else _stmt.getLong(_columnIndexOfPreId).toInt(),
              articleContent = if (_stmt.isNull(_columnIndexOfArticleContent)) null else _stmt.getText(_columnIndexOfArticleContent)))
        }
      }
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
