/*
 * Stores rows of the Water table and reads them back, either as single entries or as value totals
 * per date. Each public method picks or builds its SQL and passes a block to performSuspending or
 * performBlocking, which supplies the connection. That block calls a companion function, which
 * prepares the statement, binds arguments from index 1, steps through the rows and closes the
 * statement in a finally block. Writes go through one insert adapter that init builds once per
 * instance and that the companion reaches through its dao argument. Entry queries return
 * DrinkWaterEntity rows mapped by column name, and the aggregate queries return DateWaterInfo.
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
import com.draratia.model.DateWaterInfo
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class DrinkWaterDao_Impl(
  __db: RoomDatabase,
) : DrinkWaterDao {
  /**
   * Source of the connection for every call; it is assigned once in init and never changed.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement text and its binding; it is built once and reused for
   * every insertOrUpdate.
   */
  private val __insertAdapterOfDrinkWaterEntity: EntityInsertAdapter<DrinkWaterEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDrinkWaterEntity = object : EntityInsertAdapter<DrinkWaterEntity>() {
      // OR REPLACE overwrites a row with the same id, and nullif turns an id of 0 into NULL so
      // SQLite assigns a new id: id 0 adds a row, while id 7 replaces row 7.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Water` (`id`,`date`,`timeStamp`,`value`) VALUES (nullif(?, 0),?,?,?)"

      // Indices 1 to 4 follow the column order of the query above, so the two must change
      // together.
      protected override fun bind(statement: SQLiteStatement, entity: DrinkWaterEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.date)
        statement.bindLong(3, entity.timeStamp)
        // value is widened because the statement binds integers only as Long.
        statement.bindLong(4, entity.value.toLong())
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction.
   */
  public override suspend fun insertOrUpdate(entity: DrinkWaterEntity): Unit = performSuspending(__db, false, true) { _connection ->
    insertOrUpdateEntity(this, entity, _connection)
  }

  /**
   * Blocks the calling thread for a read-only query that runs without a transaction.
   */
  public override fun queryByDate(date: String): DateWaterInfo = performBlocking(__db, true, false) { _connection ->
    selectDateWaterInfo(date, _connection)
  }

  /**
   * Returns one total per date for timestamps from startTime to endTime, with both ends included.
   */
  public override suspend fun queryDate(startTime: Long, endTime: Long): List<DateWaterInfo> = performSuspending(__db, true, true) { _connection ->
    selectDateWaterInfoRange(startTime, endTime, _connection)
  }

  /**
   * Returns the entries stored under exactly this date string, newest timestamp first.
   */
  public override suspend fun query(date: String): List<DrinkWaterEntity> = performSuspending(__db, true, true) { _connection ->
    selectEntriesByDate(date, _connection)
  }

  /**
   * Returns the entries whose timeStamp is at or after time.
   */
  public override suspend fun query(time: Long): List<DrinkWaterEntity> = performSuspending(__db, true, true) { _connection ->
    selectEntriesSince(time, _connection)
  }

  public override suspend fun query(dates: List<String>): List<DrinkWaterEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select * from Water where date in (")
    val _inputSize: Int = dates.size
    // Three dates give "in (?,?,?)". This count must match the loop in selectByDates that binds
    // each date in list order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      selectByDates(_sql, dates, _connection)
    }
  }

  /**
   * COUNT(*) returns exactly one row even for an empty table, where it reads 0.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM Water"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun selectByDates(_sql: String, dates: List<String>, _connection: SQLiteConnection): List<DrinkWaterEntity> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in dates) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Columns are looked up by name because select * returns them in table order; a missing
        // column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timeStamp")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<DrinkWaterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DrinkWaterEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpTimeStamp: Long
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
          val _tmpValue: Int
          // Stored integers are 64-bit, and toInt keeps only the low 32 bits, so values outside
          // the Int range wrap.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _item_1 = DrinkWaterEntity(id = _tmpId, date = _tmpDate, timeStamp = _tmpTimeStamp, value = _tmpValue)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * The bound date must match the stored string exactly, and rows come back with the largest
     * timeStamp first.
     */
    @JvmStatic
    public fun selectEntriesByDate(date: String, _connection: SQLiteConnection): List<DrinkWaterEntity> = run {
      val _sql: String = "select * from Water where date =? order by timeStamp desc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timeStamp")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<DrinkWaterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DrinkWaterEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpTimeStamp: Long
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _item = DrinkWaterEntity(id = _tmpId, date = _tmpDate, timeStamp = _tmpTimeStamp, value = _tmpValue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun selectDateWaterInfo(date: String, _connection: SQLiteConnection): DateWaterInfo = run {
      // SUM without GROUP BY yields one row. When no row has this date, both columns are NULL, so
      // date becomes null and total reads as 0 through getLong.
      val _sql: String = "SELECT date,SUM(value) AS total FROM Water WHERE date = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, date)
          val _result: DateWaterInfo
          if (_stmt.step()) {
            val _tmpDate: String?
            if (_stmt.isNull(0)) {
              _tmpDate = null
            } else {
              _tmpDate = _stmt.getText(0)
            }
            val _tmpTotal: Int
            // A sum outside the Int range wraps in toInt.
            _tmpTotal = _stmt.getLong(1).toInt()
            _result = DateWaterInfo(date = _tmpDate, total = _tmpTotal)
          } else {
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.draratia.model.DateWaterInfo>.")
          }
          _result
        } finally {
          _stmt.close()
        }
    }

    /**
     * There is no ORDER BY, so the list follows whatever order SQLite returns.
     */
    @JvmStatic
    public fun selectEntriesSince(time: Long, _connection: SQLiteConnection): List<DrinkWaterEntity> = run {
      val _sql: String = "select * from Water where timeStamp >=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, time)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timeStamp")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<DrinkWaterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DrinkWaterEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpTimeStamp: Long
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _item = DrinkWaterEntity(id = _tmpId, date = _tmpDate, timeStamp = _tmpTimeStamp, value = _tmpValue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun selectDateWaterInfoRange(startTime: Long, endTime: Long, _connection: SQLiteConnection): List<DateWaterInfo> = run {
      // Rows that share a date collapse into one item: values 200 and 300 on one date give a total
      // of 500. DESC compares the date values as text.
      val _sql: String = "SELECT date, SUM(value) AS total FROM Water WHERE timeStamp >= ? and timeStamp <= ? GROUP BY date ORDER BY date DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _result: MutableList<DateWaterInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item: DateWaterInfo
          val _tmpDate: String?
          if (_stmt.isNull(0)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(0)
          }
          val _tmpTotal: Int
          _tmpTotal = _stmt.getLong(1).toInt()
          _item = DateWaterInfo(date = _tmpDate, total = _tmpTotal)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * The adapter is private to an instance, so the companion reaches it through the dao argument.
     */
    @JvmStatic
    public fun insertOrUpdateEntity(dao: DrinkWaterDao_Impl, entity: DrinkWaterEntity, _connection: SQLiteConnection) {
      dao.__insertAdapterOfDrinkWaterEntity.insert(_connection, entity)
    }

    /**
     * No converters are needed, since every column maps directly to Long, Int or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
