/*
 * Reads and writes WalkEntity rows and per-date step totals through a Room database for the
 * WalkDao interface. Each public override passes __db and its flags (read-only, in-transaction) to
 * performBlocking or performSuspending, which supply a connection to a companion helper. The
 * helper holds the SQL text, prepares a statement, binds arguments in placeholder order, maps each
 * row to WalkEntity or DateStepInfo, and closes the statement in a finally block. The only
 * per-instance state is the database handle and an insert adapter built once in init; insert
 * reaches that adapter through the companion by passing the instance itself.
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
import com.draratia.model.DateStepInfo
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class WalkDao_Impl(
  __db: RoomDatabase,
) : WalkDao {
  /**
   * Database that every performBlocking and performSuspending call in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert; the companion's insertEntities reads it
   * through a WalkDao_Impl reference, because a companion can see its class's private members but
   * has no instance of its own.
   */
  private val __insertAdapterOfWalkEntity: EntityInsertAdapter<WalkEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWalkEntity = object : EntityInsertAdapter<WalkEntity>() {
      // INSERT OR REPLACE overwrites any existing row that shares the new row's key instead of
      // failing. nullif(?, 0) stores an id of 0 as NULL, so an unsaved entity with id 0 does not
      // overwrite a stored row whose id is 0.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `WalkEntity` (`id`,`month`,`date`,`hour`,`step`,`targetSteps`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Bind positions 1 to 7 follow the column list in createQuery; reordering either one without
      // the other stores values in the wrong columns. Int fields are widened with toLong because
      // only Long and text binders are used.
      protected override fun bind(statement: SQLiteStatement, entity: WalkEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.month)
        statement.bindText(3, entity.date)
        statement.bindLong(4, entity.hour.toLong())
        statement.bindLong(5, entity.step.toLong())
        statement.bindLong(6, entity.targetSteps.toLong())
        statement.bindLong(7, entity.updateTime)
      }
    }
  }

  /**
   * Blocking read that runs on the calling thread. It returns the rows for one date and hour,
   * oldest updateTime first.
   */
  public override fun queryStep(date: String, hour: Int): List<WalkEntity> {
    return performBlocking(__db, true, true) { _connection ->
      queryStepByDateAndHour(date, hour, _connection)
    }
  }

  /**
   * Suspending read of every row for one date, newest updateTime first, which is the reverse of
   * the other list queries.
   */
  public override suspend fun queryStep(date: String): List<WalkEntity> = performSuspending(__db, true, true) { _connection ->
    queryEntitiesByDateDescending(date, _connection)
  }

  /**
   * The SQL text is built per call because the number of IN placeholders depends on the array
   * size. For example, three dates give "where date in (?,?,?)".
   */
  public override suspend fun queryStep(date: Array<String>): List<WalkEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select * from WalkEntity where date in (")
    // Adds one placeholder per element; the binding loop in queryStepsByDates must bind the
    // same number of values in the same order.
    appendPlaceholders(_stringBuilder, date.size)
    // Rows from all requested dates come back in one list, sorted by updateTime ascending rather
    // than grouped by date.
    _stringBuilder.append(") order by updateTime")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      queryStepsByDates(_sql, date, _connection)
    }
  }

  /**
   * Blocking write that removes every WalkEntity row and returns nothing.
   */
  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      deleteAllWalkRecords(_connection)
    }
  }

  /**
   * Returns one row id per entity, in argument order, as reported by insertAndReturnIdsList.
   */
  public override fun insert(vararg mood: WalkEntity): List<Long> {
    return performBlocking(__db, false, true) { _connection ->
      insertEntities(this@WalkDao_Impl, mood, _connection)
    }
  }

  /**
   * Returns null when no row falls in the range, because SUM over zero rows is NULL.
   */
  public override suspend fun queryAllSteps(startTime: Long, endTime: Long): Int? = performSuspending(__db, true, true) { _connection ->
    querySumStepsBetween(startTime, endTime, _connection)
  }

  /**
   * Returns one DateStepInfo per distinct date in the inclusive updateTime range, highest date
   * text first.
   */
  public override suspend fun queryDateSteps(startTime: Long, endTime: Long): List<DateStepInfo> = performSuspending(__db, true, true) { _connection ->
    queryDateStepsBetween(startTime, endTime, _connection)
  }

  /**
   * Returns null when the date has no rows.
   */
  public override suspend fun queryNewestEntity(date: String): WalkEntity? = performSuspending(__db, true, true) { _connection ->
    queryNewestEntityForDate(date, _connection)
  }

  public override suspend fun queryStepByMonth(month: String): List<WalkEntity> = performSuspending(__db, true, true) { _connection ->
    queryEntitiesByMonth(month, _connection)
  }

  /**
   * Uses >= while queryStepForLess uses <, so for the same current value each row appears in
   * exactly one of the two results.
   */
  public override suspend fun queryStepForGreater(current: Long): List<WalkEntity> = performSuspending(__db, true, true) { _connection ->
    queryEntitiesAfterTime(current, _connection)
  }

  public override suspend fun queryStepForLess(current: Long): List<WalkEntity> = performSuspending(__db, true, true) { _connection ->
    queryStepsBeforeTime(current, _connection)
  }

  /**
   * Returns the row with the smallest updateTime, or null when the table is empty.
   */
  public override suspend fun queryStepOne(): WalkEntity? = performSuspending(__db, true, true) { _connection ->
    walkQuery(_connection)
  }

  /**
   * This is the only call that runs blocking with the in-transaction flag set to false. An
   * aggregate without GROUP BY yields one row even when no rows match, so an unknown date produces
   * a row whose date and SUM are NULL rather than an empty result.
   */
  public override fun queryStepsByDate(date: String): DateStepInfo = performBlocking(__db, true, false) { _connection ->
    querySingleDateStepInfo(date, _connection)
  }

  public companion object {
    @JvmStatic
    public fun deleteAllWalkRecords(_connection: SQLiteConnection) = run {
      val _sql: String = "DELETE FROM WalkEntity"
      // Runs the DELETE with no WHERE clause, so the whole table is cleared regardless of date or
      // time.
      executeDeleteAll(_sql, _connection)
    }

    @JvmStatic
    public fun walkQuery(_connection: SQLiteConnection): WalkEntity? = run {
      // Columns are listed and aliased in a fixed order because queryFirstEntityOrNull reads them
      // by position 0 to 6 instead of by name.
      val _sql: String =
          "select `WalkEntity`.`id` AS `id`, `WalkEntity`.`month` AS `month`, `WalkEntity`.`date` AS `date`, `WalkEntity`.`hour` AS `hour`, `WalkEntity`.`step` AS `step`, `WalkEntity`.`targetSteps` AS `targetSteps`, `WalkEntity`.`updateTime` AS `updateTime` from WalkEntity order by updateTime limit 1"
      queryFirstEntityOrNull(_sql, _connection)
    }

    @JvmStatic
    public fun queryNewestEntityForDate(date: String, _connection: SQLiteConnection): WalkEntity? = run {
      val _sql: String =
          "select * from WalkEntity where date = ? order by updateTime DESC limit 1"
      queryNewestEntityOnDate(_sql, date, _connection)
    }

    @JvmStatic
    public fun querySingleDateStepInfo(date: String, _connection: SQLiteConnection): DateStepInfo = run {
      // targetSteps is a bare column next to SUM, so SQLite takes it from one of the matching
      // rows. The result is only meaningful if all rows of a date share the same target.
      val _sql: String = "SELECT date,SUM(step) AS totalStep,targetSteps FROM WalkEntity WHERE date = ?"
      querySingleDateStepInfoOrThrow(_sql, date, _connection)
    }

    @JvmStatic
    public fun queryEntitiesByDateDescending(date: String, _connection: SQLiteConnection): List<WalkEntity> = run {
      val _sql: String = "select * from WalkEntity where date = ? order by updateTime DESC"
      queryEntitiesByDateDesc(_sql, date, _connection)
    }

    @JvmStatic
    public fun queryEntitiesByMonth(month: String, _connection: SQLiteConnection): List<WalkEntity> = run {
      val _sql: String = "select * from WalkEntity where month = ? order by updateTime"
      queryEntitiesByMonthList(_sql, month, _connection)
    }

    @JvmStatic
    public fun queryStepsBeforeTime(current: Long, _connection: SQLiteConnection): List<WalkEntity> = run {
      // The strict "<" leaves out a row whose updateTime equals current.
      val _sql: String = "select * from WalkEntity where updateTime < ?  order by updateTime"
      queryEntitiesBeforeTime(_sql, current, _connection)
    }

    @JvmStatic
    public fun queryEntitiesAfterTime(current: Long, _connection: SQLiteConnection): List<WalkEntity> = run {
      val _sql: String = "select * from WalkEntity where updateTime >= ?  order by updateTime"
      queryEntitiesFromTime(_sql, current, _connection)
    }

    @JvmStatic
    public fun querySumStepsBetween(startTime: Long, endTime: Long, _connection: SQLiteConnection): Int? = run {
      // Both bounds are inclusive. For example, start 100 and end 200 count rows stamped at 100
      // and at 200.
      val _sql: String = "SELECT SUM(step) FROM WalkEntity WHERE updateTime >= ? and updateTime <= ?"
      querySumSteps(_sql, startTime, endTime, _connection)
    }

    @JvmStatic
    public fun queryDateStepsBetween(startTime: Long, endTime: Long, _connection: SQLiteConnection): List<DateStepInfo> = run {
      // Sorting is on the date text, so the order is chronological only when the stored date
      // strings sort that way. Each group's targetSteps is a bare column taken from one of that
      // date's rows.
      val _sql: String =
          "SELECT date, SUM(step) AS totalStep,targetSteps FROM WalkEntity WHERE updateTime >= ? and updateTime <= ? GROUP BY date ORDER BY date DESC"
      queryDateStepsList(_sql, startTime, endTime, _connection)
    }

    @JvmStatic
    public fun insertEntities(
      _this: WalkDao_Impl,
      mood: Array<out WalkEntity>,
      _connection: SQLiteConnection,
    ): List<Long> = _this.__insertAdapterOfWalkEntity.insertAndReturnIdsList(_connection, mood)

    /**
     * A DELETE yields no rows, so a single step() executes it. The finally block closes the
     * statement even if step() throws.
     */
    private fun executeDeleteAll(sql: String, _connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun querySumSteps(
      sql: String,
      startTime: Long,
      endTime: Long,
      _connection: SQLiteConnection,
    ): Int? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        // Bind indices are 1-based and follow the order of the two ? placeholders: start first,
        // then end.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null as Int?
          } else {
            // toInt keeps the low 32 bits of the Long, so the value is exact only while the sum
            // fits in an Int.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          // Reached only if the statement yields no row at all.
          _result = null as Int?
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryDateStepsList(
      sql: String,
      startTime: Long,
      endTime: Long,
      _connection: SQLiteConnection,
    ): List<DateStepInfo> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _result: MutableList<DateStepInfo> = mutableListOf()
        // Each step() advances to the next date group. An empty range leaves the list empty rather
        // than null.
        while (_stmt.step()) {
          val _item: DateStepInfo
          val _tmpDate: String?
          if (_stmt.isNull(0)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(0)
          }
          val _tmpTotalStep: Int
          _tmpTotalStep = _stmt.getLong(1).toInt()
          val _tmpTargetSteps: Int
          _tmpTargetSteps = _stmt.getLong(2).toInt()
          _item = DateStepInfo(_tmpDate,_tmpTotalStep,_tmpTargetSteps)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryNewestEntityOnDate(
      sql: String,
      date: String,
      _connection: SQLiteConnection,
    ): WalkEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        // The columns are looked up by name once, before stepping, because "select *" follows the
        // table's column order. getColumnIndexOrThrow throws if a column is absent.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfHour: Int = getColumnIndexOrThrow(_stmt, "hour")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfTargetSteps: Int = getColumnIndexOrThrow(_stmt, "targetSteps")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: WalkEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpDate_1: String
          _tmpDate_1 = _stmt.getText(_columnIndexOfDate)
          val _tmpHour: Int
          _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpTargetSteps: Int
          _tmpTargetSteps = _stmt.getLong(_columnIndexOfTargetSteps).toInt()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          // The values are passed to WalkEntity in constructor order: id, month, date, hour, step,
          // targetSteps, updateTime.
          _result = WalkEntity(_tmpId,_tmpMonth,_tmpDate_1,_tmpHour,_tmpStep,_tmpTargetSteps,_tmpUpdateTime)
        } else {
          _result = null as WalkEntity?
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryStepByDateAndHour(
      date: String,
      hour: Int,
      _connection: SQLiteConnection,
    ): List<WalkEntity> {
      // The SQL is inlined here, unlike the other helpers, because this function is called
      // directly with the connection and has no separate wrapper.
      val sql: String = "select * from WalkEntity where date = ? and hour=? order by updateTime"
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        _argIndex = 2
        // hour is bound as a Long to match how the insert adapter stores it.
        _stmt.bindLong(_argIndex, hour.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfHour: Int = getColumnIndexOrThrow(_stmt, "hour")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfTargetSteps: Int = getColumnIndexOrThrow(_stmt, "targetSteps")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<WalkEntity> = mutableListOf()
        // Each step() yields one row for that date and hour. The list stays empty when nothing
        // matches.
        while (_stmt.step()) {
          val _item: WalkEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpHour: Int
          _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpTargetSteps: Int
          _tmpTargetSteps = _stmt.getLong(_columnIndexOfTargetSteps).toInt()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item =
              WalkEntity(_tmpId,_tmpMonth,_tmpDate,_tmpHour,_tmpStep,_tmpTargetSteps,_tmpUpdateTime)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryEntitiesByDateDesc(
      sql: String,
      date: String,
      _connection: SQLiteConnection,
    ): List<WalkEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder takes the date. The descending order comes from the SQL passed in
        // by queryEntitiesByDateDescending.
        _stmt.bindText(_argIndex, date)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfHour: Int = getColumnIndexOrThrow(_stmt, "hour")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfTargetSteps: Int = getColumnIndexOrThrow(_stmt, "targetSteps")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<WalkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WalkEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpHour: Int
          _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpTargetSteps: Int
          _tmpTargetSteps = _stmt.getLong(_columnIndexOfTargetSteps).toInt()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item =
              WalkEntity(_tmpId,_tmpMonth,_tmpDate,_tmpHour,_tmpStep,_tmpTargetSteps,_tmpUpdateTime)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryStepsByDates(
      sql: String,
      date: Array<out String>,
      _connection: SQLiteConnection,
    ): List<WalkEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // Binds the i-th date to placeholder i+1. This loop must bind exactly date.size values,
        // matching the placeholders appended in queryStep(Array).
        for (_item: String in date) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Column indices are resolved after all bindings and before the first step(), the same as
        // in the single-date helpers.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfHour: Int = getColumnIndexOrThrow(_stmt, "hour")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfTargetSteps: Int = getColumnIndexOrThrow(_stmt, "targetSteps")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<WalkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: WalkEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpHour: Int
          _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpTargetSteps: Int
          _tmpTargetSteps = _stmt.getLong(_columnIndexOfTargetSteps).toInt()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item_1 =
              WalkEntity(_tmpId,_tmpMonth,_tmpDate,_tmpHour,_tmpStep,_tmpTargetSteps,_tmpUpdateTime)
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryEntitiesByMonthList(
      sql: String,
      month: String,
      _connection: SQLiteConnection,
    ): List<WalkEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // month is compared as exact text, so its format must match the one stored through insert.
        _stmt.bindText(_argIndex, month)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfHour: Int = getColumnIndexOrThrow(_stmt, "hour")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfTargetSteps: Int = getColumnIndexOrThrow(_stmt, "targetSteps")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<WalkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WalkEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpHour: Int
          _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpTargetSteps: Int
          _tmpTargetSteps = _stmt.getLong(_columnIndexOfTargetSteps).toInt()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item =
              WalkEntity(_tmpId,_tmpMonth,_tmpDate,_tmpHour,_tmpStep,_tmpTargetSteps,_tmpUpdateTime)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryEntitiesFromTime(
      sql: String,
      time: Long,
      _connection: SQLiteConnection,
    ): List<WalkEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // The single Long placeholder is compared with updateTime using the operator in the SQL
        // passed in (">=" from queryEntitiesAfterTime).
        _stmt.bindLong(_argIndex, time)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfHour: Int = getColumnIndexOrThrow(_stmt, "hour")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfTargetSteps: Int = getColumnIndexOrThrow(_stmt, "targetSteps")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<WalkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WalkEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpHour: Int
          _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpTargetSteps: Int
          _tmpTargetSteps = _stmt.getLong(_columnIndexOfTargetSteps).toInt()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item =
              WalkEntity(_tmpId,_tmpMonth,_tmpDate,_tmpHour,_tmpStep,_tmpTargetSteps,_tmpUpdateTime)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryEntitiesBeforeTime(
      sql: String,
      time: Long,
      _connection: SQLiteConnection,
    ): List<WalkEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // Same row mapping as queryEntitiesFromTime. Only the SQL passed in differs, using "<".
        _stmt.bindLong(_argIndex, time)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfHour: Int = getColumnIndexOrThrow(_stmt, "hour")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfTargetSteps: Int = getColumnIndexOrThrow(_stmt, "targetSteps")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<WalkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WalkEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpHour: Int
          _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpTargetSteps: Int
          _tmpTargetSteps = _stmt.getLong(_columnIndexOfTargetSteps).toInt()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item =
              WalkEntity(_tmpId,_tmpMonth,_tmpDate,_tmpHour,_tmpStep,_tmpTargetSteps,_tmpUpdateTime)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads columns by fixed position instead of by name. It depends on the aliased column order
     * in walkQuery's SQL.
     */
    private fun queryFirstEntityOrNull(sql: String, _connection: SQLiteConnection): WalkEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: WalkEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          // Positions 0 to 6 are id, month, date, hour, step, targetSteps and updateTime, in that
          // order.
          _tmpId = _stmt.getLong(0)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(1)
          val _tmpDate: String
          _tmpDate = _stmt.getText(2)
          val _tmpHour: Int
          _tmpHour = _stmt.getLong(3).toInt()
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(4).toInt()
          val _tmpTargetSteps: Int
          _tmpTargetSteps = _stmt.getLong(5).toInt()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(6)
          _result =
              WalkEntity(_tmpId,_tmpMonth,_tmpDate,_tmpHour,_tmpStep,_tmpTargetSteps,_tmpUpdateTime)
        } else {
          _result = null as WalkEntity?
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun querySingleDateStepInfoOrThrow(
      sql: String,
      date: String,
      _connection: SQLiteConnection,
    ): DateStepInfo {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        val _result: DateStepInfo
        // For this aggregate query step() returns a row even when the date has no rows, so the
        // error branch runs only if the statement yields nothing.
        if (_stmt.step()) {
          val _tmpDate: String?
          if (_stmt.isNull(0)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(0)
          }
          val _tmpTotalStep: Int
          // Column 1 is the aliased SUM and column 2 is the bare targetSteps. Both are narrowed to
          // Int.
          _tmpTotalStep = _stmt.getLong(1).toInt()
          val _tmpTargetSteps: Int
          _tmpTargetSteps = _stmt.getLong(2).toInt()
          _result = DateStepInfo(_tmpDate,_tmpTotalStep,_tmpTargetSteps)
        } else {
          // Throws IllegalStateException through Kotlin's error() instead of returning null,
          // because the declared return type is non-null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.draratia.model.DateStepInfo>.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns an empty list because every mapped column is read with the statement's own Long or
     * text getters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
