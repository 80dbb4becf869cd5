/*
 * Implements SignInDao over Room by running fixed SQL against the SignInEntity table, which holds
 * one row per date. Each suspend method hands a block to performSuspending, which supplies a
 * connection: writes ask for a writable transaction, and reads ask for a read-only connection
 * without one. Inserts and updates go through two adapters built once in init. The query helpers
 * in the companion prepare a statement, bind arguments from index 1, map each row to a
 * SignInEntity and close the statement in a finally block. Every query that returns a list sorts
 * rows by timestamp, ascending.
 */
package com.draratia.db.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Holds the database and two statement adapters, all assigned once in init as read-only fields, so
 * one instance serves every call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class SignInDao_Impl(
  __db: RoomDatabase,
) : SignInDao {
  /**
   * Database passed to every performSuspending call; the companion helpers receive only the
   * connection it lends them.
   */
  private val __db: RoomDatabase

  /**
   * Reached from insertEntities through its dao argument, because the companion has no instance of
   * its own to read it from.
   */
  private val __insertAdapterOfSignInEntity: EntityInsertAdapter<SignInEntity>

  /**
   * Reached from updateEntity through its dao argument, in the same way as the insert adapter.
   */
  private val __updateAdapterOfSignInEntity: EntityDeleteOrUpdateAdapter<SignInEntity>
  init {
    this.__db = __db
    // OR ABORT means inserting a date that already exists, date being the primary key, fails with
    // a constraint error and undoes that statement instead of replacing the stored row.
    this.__insertAdapterOfSignInEntity = object : EntityInsertAdapter<SignInEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `SignInEntity` (`date`,`month`,`weekOfMonth`,`dayOfWeek`,`isGetReward`,`baseCoins`,`timestamp`) VALUES (?,?,?,?,?,?,?)"

      // Positions 1 to 7 follow the column list in the query text; Int fields are widened to Long
      // because SQLite binds integers as 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: SignInEntity) {
        statement.bindText(1, entity.date)
        statement.bindText(2, entity.month)
        statement.bindLong(3, entity.weekOfMonth.toLong())
        statement.bindLong(4, entity.dayOfWeek.toLong())
        statement.bindLong(5, entity.isGetReward.toLong())
        statement.bindLong(6, entity.baseCoins.toLong())
        statement.bindLong(7, entity.timestamp)
      }
    }
    // The WHERE clause matches on date, so an update can rewrite every other column but never
    // moves a row to a new date; if no row has that date, nothing changes and SQLite raises no
    // error.
    this.__updateAdapterOfSignInEntity = object : EntityDeleteOrUpdateAdapter<SignInEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `SignInEntity` SET `date` = ?,`month` = ?,`weekOfMonth` = ?,`dayOfWeek` = ?,`isGetReward` = ?,`baseCoins` = ?,`timestamp` = ? WHERE `date` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SignInEntity) {
        statement.bindText(1, entity.date)
        statement.bindText(2, entity.month)
        statement.bindLong(3, entity.weekOfMonth.toLong())
        statement.bindLong(4, entity.dayOfWeek.toLong())
        statement.bindLong(5, entity.isGetReward.toLong())
        statement.bindLong(6, entity.baseCoins.toLong())
        statement.bindLong(7, entity.timestamp)
        // Placeholder 8 is the WHERE key, bound from the same date as placeholder 1, so position 1
        // writes the key back unchanged.
        statement.bindText(8, entity.date)
      }
    }
  }

  /**
   * Returns one row id per entity in argument order; all inserts share one transaction, so one
   * aborted insert fails the whole call.
   */
  public override suspend fun insert(vararg mood: SignInEntity): List<Long> = performSuspending(__db, false, true) { _connection ->
    insertEntities(this, mood, _connection)
  }

  /**
   * The row count that the adapter reports is dropped, so callers cannot tell whether a row
   * matched.
   */
  public override suspend fun update(mood: SignInEntity): Unit = performSuspending(__db, false, true) { _connection ->
    updateEntity(this, mood, _connection)
  }

  /**
   * Because date is the primary key, at most one row matches, so the list holds zero or one entity
   * despite the ordering clause.
   */
  public override suspend fun querySignIn(date: String): List<SignInEntity> {
    val _sql: String = "select * from signinentity where date = ? order by timestamp"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        // select * gives no fixed column order, so each index is looked up by name, and a missing
        // column throws before any row is read.
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfWeekOfMonth: Int = getColumnIndexOrThrow(_stmt, "weekOfMonth")
        val _columnIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_stmt, "dayOfWeek")
        val _columnIndexOfIsGetReward: Int = getColumnIndexOrThrow(_stmt, "isGetReward")
        val _columnIndexOfBaseCoins: Int = getColumnIndexOrThrow(_stmt, "baseCoins")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<SignInEntity> = mutableListOf()
        // step returns false once rows run out, so an unmatched date yields an empty list, not
        // null.
        while (_stmt.step()) {
          val _item: SignInEntity
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpWeekOfMonth: Int
          // Stored integers come back as Long and are narrowed to Int to fit the entity's fields.
          _tmpWeekOfMonth = _stmt.getLong(_columnIndexOfWeekOfMonth).toInt()
          val _tmpDayOfWeek: Int
          _tmpDayOfWeek = _stmt.getLong(_columnIndexOfDayOfWeek).toInt()
          val _tmpIsGetReward: Int
          _tmpIsGetReward = _stmt.getLong(_columnIndexOfIsGetReward).toInt()
          val _tmpBaseCoins: Int
          _tmpBaseCoins = _stmt.getLong(_columnIndexOfBaseCoins).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item =
              SignInEntity(_tmpDate,_tmpMonth,_tmpWeekOfMonth,_tmpDayOfWeek,_tmpIsGetReward,_tmpBaseCoins,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun querySignIn(date: Array<String>): List<SignInEntity> {
    // The SQL is sized to the array before a connection is taken: for three dates the clause
    // becomes in (?,?,?), and querySignInByDates later fills those placeholders in array order.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select * from signinentity where date in (")
    val _inputSize: Int = date.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") order by timestamp")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      querySignInByDates(_sql, date, _connection)
    }
  }

  public override suspend fun querySignIn(month: String, weekOfMonth: Int): List<SignInEntity> {
    return performSuspending(__db, true, false) { _connection ->
      querySignInByMonthAndWeek(month, weekOfMonth, _connection)
    }
  }

  /**
   * Returns every row, oldest timestamp first.
   */
  public override suspend fun queryAll(): List<SignInEntity> {
    return performSuspending(__db, true, false) { _connection ->
      querySignIns(_connection)
    }
  }

  public override suspend fun delete(date: String) {
    val _sql: String = "delete from signinentity where date = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        // A single step runs the delete; a date with no row deletes nothing, and the method does
        // not report how many rows were removed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Delegates to querySignInByDateUntil on a read-only connection.
   */
  public override suspend fun querySignIn(time: String, current: Long): List<SignInEntity> = performSuspending(__db, true, false) { _connection ->
    querySignInByDateUntil(time, current, _connection)
  }

  public companion object {

    @JvmStatic
    public fun querySignInByMonthAndWeek(month: String, weekOfMonth: Int, _connection: SQLiteConnection): List<SignInEntity> = run {
      // Both conditions must hold: month is compared as text and weekOfMonth as an integer bound
      // at position 2.
      val _sql: String = "select * from signinentity where month = ? and weekOfMonth = ? order by timestamp"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, month)
        _argIndex = 2
        _stmt.bindLong(_argIndex, weekOfMonth.toLong())
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfWeekOfMonth: Int = getColumnIndexOrThrow(_stmt, "weekOfMonth")
        val _columnIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_stmt, "dayOfWeek")
        val _columnIndexOfIsGetReward: Int = getColumnIndexOrThrow(_stmt, "isGetReward")
        val _columnIndexOfBaseCoins: Int = getColumnIndexOrThrow(_stmt, "baseCoins")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<SignInEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SignInEntity
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpWeekOfMonth: Int
          _tmpWeekOfMonth = _stmt.getLong(_columnIndexOfWeekOfMonth).toInt()
          val _tmpDayOfWeek: Int
          _tmpDayOfWeek = _stmt.getLong(_columnIndexOfDayOfWeek).toInt()
          val _tmpIsGetReward: Int
          _tmpIsGetReward = _stmt.getLong(_columnIndexOfIsGetReward).toInt()
          val _tmpBaseCoins: Int
          _tmpBaseCoins = _stmt.getLong(_columnIndexOfBaseCoins).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item =
              SignInEntity(_tmpDate,_tmpMonth,_tmpWeekOfMonth,_tmpDayOfWeek,_tmpIsGetReward,_tmpBaseCoins,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    @JvmStatic
    public fun querySignIns(_connection: SQLiteConnection): List<SignInEntity> = run {
      // Listing every column with an alias fixes the result order, so the loop reads columns by
      // position with no name lookups.
      val _sql: String = "select `signinentity`.`date` AS `date`, `signinentity`.`month` AS `month`, `signinentity`.`weekOfMonth` AS `weekOfMonth`, `signinentity`.`dayOfWeek` AS `dayOfWeek`, `signinentity`.`isGetReward` AS `isGetReward`, `signinentity`.`baseCoins` AS `baseCoins`, `signinentity`.`timestamp` AS `timestamp` from signinentity order by timestamp"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<SignInEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SignInEntity
          val _tmpDate: String
          // Positions follow the select list: 0 is date, 1 is month, and so on through 6 for
          // timestamp.
          _tmpDate = _stmt.getText(0)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(1)
          val _tmpWeekOfMonth: Int
          _tmpWeekOfMonth = _stmt.getLong(2).toInt()
          val _tmpDayOfWeek: Int
          _tmpDayOfWeek = _stmt.getLong(3).toInt()
          val _tmpIsGetReward: Int
          _tmpIsGetReward = _stmt.getLong(4).toInt()
          val _tmpBaseCoins: Int
          _tmpBaseCoins = _stmt.getLong(5).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(6)
          _item =
              SignInEntity(_tmpDate,_tmpMonth,_tmpWeekOfMonth,_tmpDayOfWeek,_tmpIsGetReward,_tmpBaseCoins,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun querySignInByDateUntil(time: String, current: Long, _connection: SQLiteConnection): List<SignInEntity> = run {
      // The timestamp bound is inclusive: with current 1000, a row stamped 1000 is returned and
      // one stamped 1001 is dropped, even when its date matches time.
      val _sql: String = "select * from signinentity where date = ? and timestamp <= ? order by timestamp"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, time)
        _argIndex = 2
        _stmt.bindLong(_argIndex, current)
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfWeekOfMonth: Int = getColumnIndexOrThrow(_stmt, "weekOfMonth")
        val _columnIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_stmt, "dayOfWeek")
        val _columnIndexOfIsGetReward: Int = getColumnIndexOrThrow(_stmt, "isGetReward")
        val _columnIndexOfBaseCoins: Int = getColumnIndexOrThrow(_stmt, "baseCoins")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<SignInEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SignInEntity
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpWeekOfMonth: Int
          _tmpWeekOfMonth = _stmt.getLong(_columnIndexOfWeekOfMonth).toInt()
          val _tmpDayOfWeek: Int
          _tmpDayOfWeek = _stmt.getLong(_columnIndexOfDayOfWeek).toInt()
          val _tmpIsGetReward: Int
          _tmpIsGetReward = _stmt.getLong(_columnIndexOfIsGetReward).toInt()
          val _tmpBaseCoins: Int
          _tmpBaseCoins = _stmt.getLong(_columnIndexOfBaseCoins).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item =
              SignInEntity(_tmpDate,_tmpMonth,_tmpWeekOfMonth,_tmpDayOfWeek,_tmpIsGetReward,_tmpBaseCoins,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun querySignInByDates(_sql: String, date: Array<out String>, _connection: SQLiteConnection): List<SignInEntity> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in date) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfWeekOfMonth: Int = getColumnIndexOrThrow(_stmt, "weekOfMonth")
        val _columnIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_stmt, "dayOfWeek")
        val _columnIndexOfIsGetReward: Int = getColumnIndexOrThrow(_stmt, "isGetReward")
        val _columnIndexOfBaseCoins: Int = getColumnIndexOrThrow(_stmt, "baseCoins")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<SignInEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: SignInEntity
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpWeekOfMonth: Int
          _tmpWeekOfMonth = _stmt.getLong(_columnIndexOfWeekOfMonth).toInt()
          val _tmpDayOfWeek: Int
          _tmpDayOfWeek = _stmt.getLong(_columnIndexOfDayOfWeek).toInt()
          val _tmpIsGetReward: Int
          _tmpIsGetReward = _stmt.getLong(_columnIndexOfIsGetReward).toInt()
          val _tmpBaseCoins: Int
          _tmpBaseCoins = _stmt.getLong(_columnIndexOfBaseCoins).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item_1 =
              SignInEntity(_tmpDate,_tmpMonth,_tmpWeekOfMonth,_tmpDayOfWeek,_tmpIsGetReward,_tmpBaseCoins,_tmpTimestamp)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Takes the dao so the companion can reach its private insert adapter; the ids come back in
     * the same order as entities.
     */
    @JvmStatic
    public fun insertEntities(dao: SignInDao_Impl, entities: Array<out SignInEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfSignInEntity.insertAndReturnIdsList(_connection, entities)

    @JvmStatic
    public fun updateEntity(dao: SignInDao_Impl, entity: SignInEntity, _connection: SQLiteConnection) {
      dao.__updateAdapterOfSignInEntity.handle(_connection, entity)
    }

    /**
     * Empty because every column is a String, Int or Long that SQLite stores directly, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
