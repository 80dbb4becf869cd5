/*
 * Reads and writes ArticlesEntity rows through Room's SQLite connection API: one insert-or-replace
 * writer, one full delete, and a set of readers that filter on the isRead, isPushed, pushFlag and
 * type columns, with every list query sorted by orderNum descending. Each public call hands a
 * lambda to performBlocking or performSuspending together with the shared RoomDatabase, and the
 * lambda receives the connection it must use. Inside that lambda the SQL is prepared, its 1-based
 * parameters are bound, column positions are resolved, and rows are stepped into new
 * ArticlesEntity objects before the statement is closed in a finally block. The only state shared
 * across calls is the database handle and the insert adapter, both set once in init. The companion
 * helpers take an already open connection, so the caller, not the helper, decides whether a
 * transaction wraps the work.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements ArticlesDao with every SQL text written out as a string constant, so a table or
 * column rename has to be made in each string here as well as in ArticlesEntity; the suppressions
 * only silence warnings and do not change behaviour.
 */
@Suppress("DEPRECATION", "ERROR_SUPPRESSION", "OVERRIDE_DEPRECATION", "OVERRIDE_BY_INLINE", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "SqlSourceToSinkFlow")
public class ArticlesDao_Impl(
  __db: RoomDatabase,
) : ArticlesDao {
  /**
   * Database handle passed to every performBlocking and performSuspending call; no connection is
   * held between calls, each one is lent for the lifetime of a single lambda.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert, so the INSERT text and its column-to-parameter
   * mapping exist in one place; the companion reaches it through a dao argument because it is
   * private.
   */
  private val __insertAdapterOfArticlesEntity: EntityInsertAdapter<ArticlesEntity>
  /**
   * Both fields are assigned here instead of at their declarations, so they are ready before any
   * DAO method can run.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfArticlesEntity = object : EntityInsertAdapter<ArticlesEntity>() {
      // Eleven columns are listed and eleven placeholders follow; OR REPLACE means a row that
      // collides on a unique key is removed and the new values are written in its place instead of
      // the insert failing.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `ArticlesEntity` (`id`,`type`,`imgUrl`,`bgColor`,`title`,`orderNum`,`version`,`isRead`,`content`,`isPushed`,`pushFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter numbers are 1-based and follow the column list of createQuery position by
      // position, so id goes to 1 and pushFlag to 11; adding a column means adding it in both
      // places at the same position.
      public override fun bind(statement: SQLiteStatement, entity: ArticlesEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.type.toLong())
        // Nullable text fields are bound with bindNull when absent, so the column stores SQL NULL
        // and readers later turn it back into Kotlin null.
        val _tmpImgUrl: String? = entity.imgUrl
        if (_tmpImgUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpImgUrl)
        }
        val _tmpBgColor: String? = entity.bgColor
        if (_tmpBgColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBgColor)
        }
        // title is bound without a null branch, so its property is non-null and the column is
        // expected to hold text for every row.
        statement.bindText(5, entity.title)
        statement.bindLong(6, entity.orderNum.toLong())
        statement.bindLong(7, entity.version.toLong())
        // isRead, isPushed and pushFlag are stored as integers, which is why the queries compare
        // them with =0 and =1 instead of boolean literals.
        statement.bindLong(8, entity.isRead.toLong())
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpContent)
        }
        statement.bindLong(10, entity.isPushed.toLong())
        statement.bindLong(11, entity.pushFlag.toLong())
      }
    }
  }

  /**
   * Runs the adapter on a writable connection inside a transaction, blocking the calling thread,
   * and returns one row id per entity in the order the entities were passed.
   */
  public override fun insertOrUpdate(vararg mood: ArticlesEntity): List<Long> = performBlocking(__db, false, true) { _connection ->
    insertOrUpdateAndReturnIds(this, mood, _connection)
  }

  /**
   * Returns at most unReadCount rows that are unread and have pushFlag 0, highest orderNum first;
   * SQLite returns no rows for LIMIT 0 and treats a negative limit as having no upper bound.
   */
  public override suspend fun queryAll(unReadCount: Int): List<ArticlesEntity> {
    val _sql: String = "select * from ArticlesEntity where isRead =0 and pushFlag =0 order by orderNum desc limit ?"
    // The flags request a read-only connection and a transaction; the statement is prepared inside
    // the lambda because the connection is only valid there.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is the LIMIT value, so unReadCount 5 becomes LIMIT 5 and caps the
        // list at five entities.
        _stmt.bindLong(_argIndex, unReadCount.toLong())
        // select * leaves column order to the table, so each position is looked up by name;
        // getColumnIndexOrThrow throws if a name is absent, which happens before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        // Starts empty, so a query that matches nothing yields an empty list rather than null.
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        // Each step moves to the next row and returns false once the result set is exhausted,
        // which ends the loop.
        while (_stmt.step()) {
          val _item: ArticlesEntity
          val _tmpId: Int
          // The integer is read as a Long and narrowed with toInt, which keeps only the low 32
          // bits; a stored 4294967297 would come back as 1.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          // title is read without a null check, matching the non-null binding in the insert
          // adapter.
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          // Arguments go to the constructor by position, so this order must match ArticlesEntity's
          // parameter order; a swap between two Int fields such as version and orderNum would
          // compile and silently mix up the values.
          _item = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item)
        }
        // The last expression of the try block is the lambda's result, which performSuspending
        // returns to the caller.
        _result
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // a row read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of the table; there is no filter and no returned count.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "delete from ArticlesEntity"
    // A writable connection inside a transaction, so the delete is applied as one unit.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step is enough to execute a DELETE; its boolean result is not needed because no rows
        // come back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a single entity by id and returns null when no row has that id.
   */
  public override suspend fun queryById(id: Int): ArticlesEntity? {
    // There is no pushFlag or isRead filter here, so rows of any flag state can be returned.
    val _sql: String = "select * from ArticlesEntity where id =? "
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is widened to Long for binding; any Int value fits without loss.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        val _result: ArticlesEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _result = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
        } else {
          // An empty result leaves the entity null, which is what the nullable return type
          // reports.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows with pushFlag 0 whose isRead equals the argument, so passing 0 gives unread rows
   * and 1 gives read ones.
   */
  public override suspend fun query(isRead: Int): List<ArticlesEntity> {
    // The bound value is compared as an integer; a value other than those stored simply matches
    // nothing.
    val _sql: String = "select * from ArticlesEntity where pushFlag =0 and isRead =?  order by orderNum desc"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isRead.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Delegates to selectByReadAndPushed, which, unlike most readers here, does not filter on
   * pushFlag.
   */
  public override suspend fun query(isRead: Int, isPushed: Int): List<ArticlesEntity> {
    // The third flag is false, so this read runs without a transaction, unlike the other readers
    // that pass true.
    return performSuspending(__db, true, false) { _connection ->
      selectByReadAndPushed(_connection, isRead, isPushed)
    }
  }

  /**
   * Delegates to selectByTypeLimit on a read-only connection inside a transaction; see that helper
   * for how count limits the list.
   */
  public override suspend fun queryByType(type: Int, count: Int): List<ArticlesEntity> {
    return performSuspending(__db, true, true) { _connection ->
      selectByTypeLimit(_connection, type, count)
    }
  }

  /**
   * Every row of the given type with pushFlag 0, read or unread, highest orderNum first and
   * without a limit.
   */
  public override suspend fun queryByScienceType(type: Int): List<ArticlesEntity> {
    // The same filter as queryByScienceTypeAndNoRead minus the isRead condition, so this result
    // always contains that one's rows.
    val _sql: String = "select * from ArticlesEntity where type =? and pushFlag =0 order by orderNum desc"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, type.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Narrows queryByScienceType to rows whose isRead is 0, still with no limit on the count.
   */
  public override suspend fun queryByScienceTypeAndNoRead(type: Int): List<ArticlesEntity> {
    // The isRead and pushFlag values are written into the SQL, so only type is bound as a
    // parameter.
    val _sql: String = "select * from ArticlesEntity where type =? and isRead =0 and pushFlag =0 order by orderNum desc"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, type.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with pushFlag 0, highest orderNum first, regardless of read or push state.
   */
  public override suspend fun queryAll(): List<ArticlesEntity> {
    // The select list names every column with an alias in a fixed order, which lets the column
    // positions below be constants instead of lookups.
    val _sql: String = "select `ArticlesEntity`.`id` AS `id`, `ArticlesEntity`.`type` AS `type`, `ArticlesEntity`.`imgUrl` AS `imgUrl`, `ArticlesEntity`.`bgColor` AS `bgColor`, `ArticlesEntity`.`title` AS `title`, `ArticlesEntity`.`orderNum` AS `orderNum`, `ArticlesEntity`.`version` AS `version`, `ArticlesEntity`.`isRead` AS `isRead`, `ArticlesEntity`.`content` AS `content`, `ArticlesEntity`.`isPushed` AS `isPushed`, `ArticlesEntity`.`pushFlag` AS `pushFlag` from ArticlesEntity where pushFlag =0 order by orderNum desc"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These positions follow the select list above one for one, id at 0 through pushFlag at
        // 10; reordering that list without changing these numbers would read values into the wrong
        // fields.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfType: Int = 1
        val _columnIndexOfImgUrl: Int = 2
        val _columnIndexOfBgColor: Int = 3
        val _columnIndexOfTitle: Int = 4
        val _columnIndexOfOrderNum: Int = 5
        val _columnIndexOfVersion: Int = 6
        val _columnIndexOfIsRead: Int = 7
        val _columnIndexOfContent: Int = 8
        val _columnIndexOfIsPushed: Int = 9
        val _columnIndexOfPushFlag: Int = 10
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Filters on isPushed alone, so rows with any pushFlag or isRead value are included.
   */
  public override suspend fun queryNoPush(isPushed: Int): List<ArticlesEntity> {
    // One parameter, the isPushed value, is bound at position 1.
    val _sql: String = "select * from ArticlesEntity where isPushed =? order by orderNum desc"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isPushed.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like queryNoPush with one argument, but also requires pushFlag 0 and a type contained in
   * types.
   */
  public override suspend fun queryNoPush(isPushed: Int, types: List<Int>): List<ArticlesEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The statement is assembled at call time because the number of placeholders in the IN list
    // depends on types.size.
    _stringBuilder.append("select * from ArticlesEntity where isPushed =? and pushFlag =0 and type in (")
    val _inputSize: Int = types.size
    // appendPlaceholders writes one question mark per element separated by commas; for types [2,
    // 5] the clause becomes type in (?,?), and for an empty list it becomes type in (), which
    // SQLite accepts and which matches no row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") order by orderNum desc")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isPushed takes position 1 because its placeholder comes first in the text, ahead of the
        // IN list.
        _stmt.bindLong(_argIndex, isPushed.toLong())
        // The type values start at position 2, so for types [2, 5] the value 2 is bound at 2 and 5
        // at 3.
        _argIndex = 2
        // Binding walks the list in its own order, one parameter per element, matching the
        // placeholders appendPlaceholders wrote; duplicates bind twice and do not change which
        // rows match.
        for (_item: Int in types) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // Column lookups happen after all binding and before the first step, as in the other
        // readers.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          // Named _item_1 because _item is already taken by the loop variable over types in this
          // method.
          val _item_1: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item_1 = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Combines an exact isRead value, an exact isPushed value, pushFlag 0 and membership of type in
   * types.
   */
  public override suspend fun query(isRead: Int, isPushed: Int, types: List<Int>): List<ArticlesEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Two fixed placeholders precede the IN list, so the list's parameters start at position 3.
    _stringBuilder.append("select * from ArticlesEntity where isRead =? and isPushed =? and pushFlag =0 and type in (")
    val _inputSize: Int = types.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") order by orderNum desc")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // isRead is bound at 1 and isPushed at 2, the same order in which their placeholders
        // appear in the text.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isRead.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, isPushed.toLong())
        // For types [4, 7, 9] the values go to positions 3, 4 and 5, filling the three question
        // marks appendPlaceholders wrote.
        _argIndex = 3
        for (_item: Int in types) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item_1 = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Delegates to selectUnreadByTypeLimit, which caps the unread rows of one type at count.
   */
  public override suspend fun queryByTypeAndNoRead(type: Int, count: Int): List<ArticlesEntity> {
    return performSuspending(__db, true, true) { _connection ->
      selectUnreadByTypeLimit(_connection, type, count)
    }
  }

  /**
   * The only reader that selects rows with pushFlag 1, the set every pushFlag 0 query leaves out.
   */
  public override suspend fun queryFlag(): List<ArticlesEntity> {
    // Same aliased select list as queryAll, differing only in the pushFlag value it compares
    // against.
    val _sql: String = "select `ArticlesEntity`.`id` AS `id`, `ArticlesEntity`.`type` AS `type`, `ArticlesEntity`.`imgUrl` AS `imgUrl`, `ArticlesEntity`.`bgColor` AS `bgColor`, `ArticlesEntity`.`title` AS `title`, `ArticlesEntity`.`orderNum` AS `orderNum`, `ArticlesEntity`.`version` AS `version`, `ArticlesEntity`.`isRead` AS `isRead`, `ArticlesEntity`.`content` AS `content`, `ArticlesEntity`.`isPushed` AS `isPushed`, `ArticlesEntity`.`pushFlag` AS `pushFlag` from ArticlesEntity where pushFlag =1 order by orderNum desc"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fixed positions again follow the aliased select list, id at 0 through pushFlag at 10.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfType: Int = 1
        val _columnIndexOfImgUrl: Int = 2
        val _columnIndexOfBgColor: Int = 3
        val _columnIndexOfTitle: Int = 4
        val _columnIndexOfOrderNum: Int = 5
        val _columnIndexOfVersion: Int = 6
        val _columnIndexOfIsRead: Int = 7
        val _columnIndexOfContent: Int = 8
        val _columnIndexOfIsPushed: Int = 9
        val _columnIndexOfPushFlag: Int = 10
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Helpers that work on a connection the caller already holds, so the caller's performSuspending
   * call sets the transaction and read-only mode; each helper prepares and closes its own
   * statement.
   */
  public companion object {

    /**
     * JvmStatic exposes the helpers as static methods to Java callers as well as through the
     * companion.
     */
    @JvmStatic
    public fun selectByReadAndPushed(_connection: SQLiteConnection, isRead: Int, isPushed: Int): List<ArticlesEntity> = run {
      // Filters on isRead and isPushed only, with no pushFlag condition, so rows with pushFlag 1
      // are included.
      val _sql: String = "select * from ArticlesEntity where isRead =? and isPushed =? order by orderNum desc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // isRead goes to position 1 and isPushed to 2, following the order of the placeholders in
        // the text.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isRead.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, isPushed.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Used by queryByTypeAndNoRead; returns unread rows of one type with pushFlag 0, capped at
     * count.
     */
    @JvmStatic
    public fun selectUnreadByTypeLimit(_connection: SQLiteConnection, type: Int, count: Int): List<ArticlesEntity> = run {
      // Two placeholders: type at 1 and the LIMIT value at 2; a count of 3 returns at most the
      // three highest orderNum rows.
      val _sql: String = "select * from ArticlesEntity where type =? and isRead =0 and pushFlag =0 order by orderNum desc limit ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, type.toLong())
        // The limit is bound last because its placeholder is the last one in the text.
        _argIndex = 2
        _stmt.bindLong(_argIndex, count.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Used by queryByType; caps rows of one type at count with no isRead or pushFlag filter.
     */
    @JvmStatic
    public fun selectByTypeLimit(_connection: SQLiteConnection, type: Int, count: Int): List<ArticlesEntity> = run {
      // count follows the same SQLite rules as the other limits: 0 yields an empty list and a
      // negative value removes the cap.
      val _sql: String = "select * from ArticlesEntity where type =? order by orderNum desc  limit ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, type.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, count.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfIsPushed: Int = getColumnIndexOrThrow(_stmt, "isPushed")
        val _columnIndexOfPushFlag: Int = getColumnIndexOrThrow(_stmt, "pushFlag")
        val _result: MutableList<ArticlesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArticlesEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpImgUrl: String?
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          }
          val _tmpBgColor: String?
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int
          _tmpOrderNum = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpIsRead: Int
          _tmpIsRead = _stmt.getLong(_columnIndexOfIsRead).toInt()
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpIsPushed: Int
          _tmpIsPushed = _stmt.getLong(_columnIndexOfIsPushed).toInt()
          val _tmpPushFlag: Int
          _tmpPushFlag = _stmt.getLong(_columnIndexOfPushFlag).toInt()
          _item = ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpVersion,_tmpIsRead,_tmpContent,_tmpIsPushed,_tmpPushFlag)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    /**
     * Sits in the companion because a companion object may read the class's private adapter field;
     * the dao argument supplies the instance whose adapter is used.
     */
    @JvmStatic
    public fun insertOrUpdateAndReturnIds(dao: ArticlesDao_Impl, entities: Array<out ArticlesEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfArticlesEntity.insertAndReturnIdsList(_connection, entities)

    /**
     * Returns an empty list because every column is read and written as plain integers or text
     * with no type converter involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
