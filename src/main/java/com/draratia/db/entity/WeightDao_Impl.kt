/*
 * Stores, reads and deletes weight records in a Room database, implementing WeightDao. Each public
 * suspend method passes its work to performSuspending, which lends it a connection. Read methods
 * get a read-only connection with no transaction (true, false). Write methods get a writable
 * connection inside a transaction (false, true). The companion functions take that connection,
 * prepare their SQL, bind arguments, step through the result rows and build WeightEntity objects,
 * and close the statement in a finally block. Insert and update go through the two adapters built
 * in init, which hold the SQL and the order that fields bind to parameters; the companion helpers
 * reach these private adapters through their dao argument.
 */
package com.draratia.db.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("BooleanMethodIsAlwaysInverted", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "NAME_SHADOWING", "NestedLambdaShadowedImplicitParameter", "RedundantVisibilityModifier", "REDUNDANT_CALL_OF_CONVERSION_METHOD", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "DEPRECATION")
public class WeightDao_Impl(
  __db: RoomDatabase,
) : WeightDao {
  /**
   * Every suspend method below borrows its connections from this database through
   * performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insertEntities, and its bind order must match the column list in its INSERT
   * statement.
   */
  private val __insertAdapterOfWeightEntity: EntityInsertAdapter<WeightEntity>

  private val __updateAdapterOfWeightEntity: EntityDeleteOrUpdateAdapter<WeightEntity>
init {
    this.__db = __db
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new key to the row. Any other
    // id replaces the row already holding that id (OR REPLACE): inserting id 7 when id 7 exists
    // overwrites its date, month, weight and timestamp.
    this.__insertAdapterOfWeightEntity = object : EntityInsertAdapter<WeightEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `WeightEntity` (`id`,`date`,`month`,`weight`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WeightEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpDate: String = entity.date
        statement.bindText(2, _tmpDate)
        val _tmpMonth: String = entity.month
        statement.bindText(3, _tmpMonth)
        // Weight is widened from Float to Double for binding, and the query functions narrow it
        // back with toFloat, so it round-trips at Float precision.
        statement.bindDouble(4, entity.weight.toDouble())
        statement.bindLong(5, entity.timestamp)
      }
    }
    // Used only by updateEntity. If no row has entity.id, nothing changes, and a constraint
    // conflict aborts the statement rather than replacing a row.
    this.__updateAdapterOfWeightEntity = object : EntityDeleteOrUpdateAdapter<WeightEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `WeightEntity` SET `id` = ?,`date` = ?,`month` = ?,`weight` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WeightEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpDate: String = entity.date
        statement.bindText(2, _tmpDate)
        val _tmpMonth: String = entity.month
        statement.bindText(3, _tmpMonth)
        statement.bindDouble(4, entity.weight.toDouble())
        statement.bindLong(5, entity.timestamp)
        // The sixth parameter fills the WHERE clause with the same id bound to parameter 1, so the
        // row keeps its key.
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  /**
   * Returns one row id per entity, in the order the entities were passed in.
   */
  public override suspend fun insert(vararg mood: WeightEntity): List<Long> = performSuspending(__db, false, true) { _connection ->
    insertEntities(this, mood, _connection)
  }

  public override suspend fun update(mood: WeightEntity): Unit = performSuspending(__db, false, true) { _connection ->
    updateEntity(this, mood, _connection)
  }

  /**
   * Both bounds are exclusive here, unlike queryOneByTime, whose start bound is inclusive.
   */
  public override suspend fun query(start: Long, end: Long): List<WeightEntity> = performSuspending(__db, true, false) { _connection ->
    selectBetween(start, end, _connection)
  }

  public override suspend fun queryLessThan(timestamp: Long): List<WeightEntity> = performSuspending(__db, true, false) { _connection ->
    selectBefore(timestamp, _connection)
  }

  public override suspend fun query(date: String): List<WeightEntity> = performSuspending(__db, true, false) { _connection ->
    selectByDate(date, _connection)
  }

  /**
   * Gives the newest row in [start, end), or null when that range holds no rows.
   */
  public override suspend fun queryOneByTime(start: Long, end: Long): WeightEntity? = performSuspending(__db, true, false) { _connection ->
    selectOneByTime(start, end, _connection)
  }

  public override suspend fun queryAll(): List<WeightEntity> = performSuspending(__db, true, false) { _connection ->
    weightDataQuery(_connection)
  }

  public override suspend fun queryLast(): WeightEntity? = performSuspending(__db, true, false) { _connection ->
    theLatestWeightQuery(_connection)
  }

  /**
   * Removes every row whose date text equals the argument exactly; a date with no rows leaves the
   * table unchanged.
   */
  public override suspend fun delete(date: String): Unit = performSuspending(__db, false, true) { _connection ->
    deleteByDate(date, _connection)
  }

  public companion object {
    @JvmStatic
    public fun weightDataQuery(_connection: SQLiteConnection): List<WeightEntity> = run {
      // The columns are listed explicitly in a fixed order, which is why the indices below are 0
      // to 4 and need no lookup by name. Rows come newest first.
      val _sql: String = "select `weightentity`.`id` AS `id`, `weightentity`.`date` AS `date`, `weightentity`.`month` AS `month`, `weightentity`.`weight` AS `weight`, `weightentity`.`timestamp` AS `timestamp` from weightentity order by timestamp desc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = 0
        val _columnIndexOfDate: Int = 1
        val _columnIndexOfMonth: Int = 2
        val _columnIndexOfWeight: Int = 3
        val _columnIndexOfTimestamp: Int = 4
        val _result: MutableList<WeightEntity> = mutableListOf()
        // step returns false once the rows run out, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: WeightEntity
          val _tmpId: Int
          // The id is read as a Long and narrowed to the Int that WeightEntity holds.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = WeightEntity(_tmpId,_tmpDate,_tmpMonth,_tmpWeight,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block closes the statement even when reading a row throws.
        _stmt.close()
      }
    }

    @JvmStatic
    public fun theLatestWeightQuery(_connection: SQLiteConnection): WeightEntity? = run {
      // With limit 1 and newest-first order, this gives the row with the largest timestamp, or
      // null for an empty table.
      val _sql: String = "select `weightentity`.`id` AS `id`, `weightentity`.`date` AS `date`, `weightentity`.`month` AS `month`, `weightentity`.`weight` AS `weight`, `weightentity`.`timestamp` AS `timestamp` from weightentity order by timestamp desc limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = 0
        val _columnIndexOfDate: Int = 1
        val _columnIndexOfMonth: Int = 2
        val _columnIndexOfWeight: Int = 3
        val _columnIndexOfTimestamp: Int = 4
        val _result: WeightEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = WeightEntity(_tmpId,_tmpDate,_tmpMonth,_tmpWeight,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun deleteByDate(date: String, _connection: SQLiteConnection) = run {
      val _sql: String = "delete from weightentity where date = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        // One step runs the delete; the statement returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun selectByDate(date: String, _connection: SQLiteConnection): List<WeightEntity> = run {
      // select * gives no fixed column order, so each index is looked up by name;
      // getColumnIndexOrThrow throws if a column is missing. Rows come in ascending timestamp
      // order.
      val _sql: String = "select * from weightentity where date = ? order by timestamp"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<WeightEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WeightEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = WeightEntity(_tmpId,_tmpDate,_tmpMonth,_tmpWeight,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun selectBefore(timestamp: Long, _connection: SQLiteConnection): List<WeightEntity> = run {
      // The comparison is strict, so a row whose timestamp equals the argument is left out.
      val _sql: String = "select * from weightentity where timestamp < ? order by timestamp"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<WeightEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WeightEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = WeightEntity(_tmpId,_tmpDate,_tmpMonth,_tmpWeight,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun selectOneByTime(start: Long, end: Long, _connection: SQLiteConnection): WeightEntity? = run {
      // The range is half-open, and the row nearest the end comes first. For start 100 and end
      // 200, rows at 100, 150 and 199 qualify, and the one at 199 is returned.
      val _sql: String = "select * from weightentity where timestamp >= ? and timestamp < ? order by timestamp desc limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, start)
        _argIndex = 2
        _stmt.bindLong(_argIndex, end)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: WeightEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = WeightEntity(_tmpId,_tmpDate,_tmpMonth,_tmpWeight,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun selectBetween(start: Long, end: Long, _connection: SQLiteConnection): List<WeightEntity> = run {
      // Both ends are excluded: for start 100 and end 200, rows at 100 and 200 are dropped and a
      // row at 150 is kept.
      val _sql: String = "select * from weightentity where timestamp > ? and timestamp < ? order by timestamp"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, start)
        _argIndex = 2
        _stmt.bindLong(_argIndex, end)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<WeightEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WeightEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMonth: String
          _tmpMonth = _stmt.getText(_columnIndexOfMonth)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = WeightEntity(_tmpId,_tmpDate,_tmpMonth,_tmpWeight,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun insertEntities(dao: WeightDao_Impl, entities: Array<out WeightEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfWeightEntity.insertAndReturnIdsList(_connection, entities)

    @JvmStatic
    public fun updateEntity(dao: WeightDao_Impl, entity: WeightEntity, _connection: SQLiteConnection) {
      // handle binds the entity and runs the UPDATE; any affected-row count it reports is dropped.
      dao.__updateAdapterOfWeightEntity.handle(_connection, entity)
    }

    /**
     * The list is empty because every field binds directly as a long, text or double, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
