/*
 * Stores and reads HeartRateEntity rows in a SQLite table named HeartRateEntity through Room. Each
 * suspend DAO method passes a block to performSuspending, which supplies a connection. Write
 * methods run in non-read-only transactions and read methods in read-only ones. Inserts and
 * deletes by entity go through two adapters built once in init. The other queries prepare SQL
 * text, bind 1-based placeholders, step through the results and map each row, column by column,
 * into a HeartRateEntity. The companion functions do the connection-level work, and the instance
 * methods only supply the connection and the surrounding transaction.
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

/**
 * Implements HeartRateDao over a single RoomDatabase. All query state lives in locals, so the only
 * things shared between calls are the database and the two statement adapters.
 */
@Suppress("UNCHECKED_CAST")
public class HeartRateDao_Impl(
  __db: RoomDatabase,
) : HeartRateDao {
  /**
   * The database every method passes to performSuspending; it decides which connection and
   * transaction each block runs on.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the nine-column insert statement. The companion function runInsertOrUpdate
   * reaches it through its dao parameter, which is why that function takes the instance.
   */
  private val __insertAdapterOfHeartRateEntity: EntityInsertAdapter<HeartRateEntity>

  /**
   * Deletes by cid only; the other fields of the passed entity are ignored, so an entity whose cid
   * matches no row deletes nothing.
   */
  private val __deleteAdapterOfHeartRateEntity: EntityDeleteOrUpdateAdapter<HeartRateEntity>
  /**
   * Both adapter vals are declared without initializers, so they must be assigned here before any
   * method can use them.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfHeartRateEntity = object : EntityInsertAdapter<HeartRateEntity>() {
      // INSERT OR REPLACE means that on a key or uniqueness conflict SQLite removes the existing
      // row and inserts this one. The call therefore acts as an upsert instead of throwing a
      // constraint error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `HeartRateEntity` (`cid`,`sid`,`bmpValue`,`bmpStatus`,`addTimeStamp`,`remarks`,`delStatus`,`syncStatus`,`hrv`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Bind positions must follow the column order in createQuery; swapping two lines would
      // silently store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: HeartRateEntity) {
        statement.bindLong(1, entity.cid)
        statement.bindLong(2, entity.sid)
        // Int fields are widened to Long for binding, and the queries below narrow them back with
        // toInt.
        statement.bindLong(3, entity.bmpValue.toLong())
        statement.bindLong(4, entity.bmpStatus.toLong())
        statement.bindLong(5, entity.addTimeStamp)
        statement.bindText(6, entity.remarks)
        statement.bindLong(7, entity.delStatus.toLong())
        statement.bindLong(8, entity.syncStatus.toLong())
        // hrv is bound as a floating-point value with bindDouble and read back with getDouble.
        statement.bindDouble(9, entity.hrv)
      }
    }
    this.__deleteAdapterOfHeartRateEntity = object : EntityDeleteOrUpdateAdapter<HeartRateEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `HeartRateEntity` WHERE `cid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HeartRateEntity) {
        statement.bindLong(1, entity.cid)
      }
    }
  }

  /**
   * Runs in a writable transaction (isReadOnly false, inTransaction true), so the deletes for all
   * entities in the array commit or roll back together. The affected-row count from runDelete is
   * not returned, since the result type is Unit.
   */
  public override suspend fun delete(mood: Array<HeartRateEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    runDelete(this@HeartRateDao_Impl, mood, _connection)
  }

  /**
   * Returns one row id per entity, in the array's order, all inside one writable transaction; an
   * empty array inserts nothing.
   */
  public override suspend fun insertOrUpdate(mood: Array<HeartRateEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    runInsertOrUpdate(this@HeartRateDao_Impl, mood, _connection)
  }

  /**
   * Removes every row, whatever its delStatus or syncStatus.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAllHeartRates(_connection)
  }

  /**
   * Deletes only rows whose syncStatus is exactly 0; rows with any other value, including negative
   * ones, stay.
   */
  public override suspend fun deleteHasSynData(): Unit = performSuspending(__db, false, true) { _connection ->
    deleteRecordByIds(_connection)
  }

  /**
   * Read-only transaction; returns the rows with delStatus=1, largest addTimeStamp first.
   */
  public override suspend fun queryAllEffective(): List<HeartRateEntity> = performSuspending(__db, true, true) { _connection ->
    effectiveHeartRateQuery(_connection)
  }

  /**
   * Same filter and order as the no-argument overload, but capped at count rows. With count 5 and
   * 8 matching rows, it returns the 5 newest; count 0 returns an empty list, and SQLite treats a
   * negative LIMIT as no limit.
   */
  public override suspend fun queryAllEffective(count: Int): List<HeartRateEntity> = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "select * from HeartRateEntity  where delStatus=1 order by addTimeStamp desc limit ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The only placeholder in this SQL is the one after LIMIT, at index 1.
      _stmt.bindLong(_argIndex, count.toLong())
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if the result set lacks a name, so a renamed column fails here instead of being read from
      // the wrong position.
      val _columnIndexOfCid: Int = getColumnIndexOrThrow(_stmt, "cid")
      val _columnIndexOfSid: Int = getColumnIndexOrThrow(_stmt, "sid")
      val _columnIndexOfBmpValue: Int = getColumnIndexOrThrow(_stmt, "bmpValue")
      val _columnIndexOfBmpStatus: Int = getColumnIndexOrThrow(_stmt, "bmpStatus")
      val _columnIndexOfAddTimeStamp: Int = getColumnIndexOrThrow(_stmt, "addTimeStamp")
      val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
      val _columnIndexOfDelStatus: Int = getColumnIndexOrThrow(_stmt, "delStatus")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfHrv: Int = getColumnIndexOrThrow(_stmt, "hrv")
      // buildList produces an empty list, not null, when no row matches.
      buildList {
        // step advances one row per call and returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: HeartRateEntity
          val _tmpCid: Long
          _tmpCid = _stmt.getLong(_columnIndexOfCid)
          val _tmpSid: Long
          _tmpSid = _stmt.getLong(_columnIndexOfSid)
          val _tmpBmpValue: Int
          // toInt keeps only the low 32 bits: a stored 4294967297 reads back as 1, so values
          // outside the Int range are not preserved.
          _tmpBmpValue = _stmt.getLong(_columnIndexOfBmpValue).toInt()
          val _tmpBmpStatus: Int
          _tmpBmpStatus = _stmt.getLong(_columnIndexOfBmpStatus).toInt()
          val _tmpAddTimeStamp: Long
          _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp)
          val _tmpRemarks: String
          _tmpRemarks = _stmt.getText(_columnIndexOfRemarks)
          val _tmpDelStatus: Int
          _tmpDelStatus = _stmt.getLong(_columnIndexOfDelStatus).toInt()
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpHrv: Double
          _tmpHrv = _stmt.getDouble(_columnIndexOfHrv)
          // Constructor arguments are positional, so their order must match the HeartRateEntity
          // parameter order exactly.
          _item = HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv)
          add(_item)
        }
      }
    }
  }

  /**
   * Returns rows at or after time with delStatus=1, newest first, read in a read-only transaction.
   */
  public override suspend fun queryGreaterThanByEffective(time: Long): List<HeartRateEntity> = performSuspending(__db, true, true) { _connection ->
    runGreaterThanQuery(time, _connection)
  }

  /**
   * Same as the single-argument overload but capped at count rows, with the same LIMIT behavior
   * for zero and negative counts.
   */
  public override suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<HeartRateEntity> = performSuspending(__db, true, true) { _connection ->
    runGreaterThanLimitQuery(time, count, _connection)
  }

  /**
   * Returns the rows with delStatus=1 whose cid equals the argument, read in a read-only
   * transaction.
   */
  public override suspend fun queryByCidEffective(cid: Long): List<HeartRateEntity> = performSuspending(__db, true, true) { _connection ->
    runCidQuery(cid, _connection)
  }

  /**
   * Returns the rows whose bmpStatus equals statusId among those with delStatus=1, newest first,
   * with no row limit.
   */
  public override suspend fun queryByStatusEffective(statusId: Int): List<HeartRateEntity> = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "select * from HeartRateEntity where bmpStatus=? and delStatus=1 order by addTimeStamp desc"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, statusId.toLong())
      val _columnIndexOfCid: Int = getColumnIndexOrThrow(_stmt, "cid")
      val _columnIndexOfSid: Int = getColumnIndexOrThrow(_stmt, "sid")
      val _columnIndexOfBmpValue: Int = getColumnIndexOrThrow(_stmt, "bmpValue")
      val _columnIndexOfBmpStatus: Int = getColumnIndexOrThrow(_stmt, "bmpStatus")
      val _columnIndexOfAddTimeStamp: Int = getColumnIndexOrThrow(_stmt, "addTimeStamp")
      val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
      val _columnIndexOfDelStatus: Int = getColumnIndexOrThrow(_stmt, "delStatus")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfHrv: Int = getColumnIndexOrThrow(_stmt, "hrv")
      buildList {
        while (_stmt.step()) {
          val _item: HeartRateEntity
          val _tmpCid: Long
          _tmpCid = _stmt.getLong(_columnIndexOfCid)
          val _tmpSid: Long
          _tmpSid = _stmt.getLong(_columnIndexOfSid)
          val _tmpBmpValue: Int
          _tmpBmpValue = _stmt.getLong(_columnIndexOfBmpValue).toInt()
          val _tmpBmpStatus: Int
          _tmpBmpStatus = _stmt.getLong(_columnIndexOfBmpStatus).toInt()
          val _tmpAddTimeStamp: Long
          _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp)
          val _tmpRemarks: String
          _tmpRemarks = _stmt.getText(_columnIndexOfRemarks)
          val _tmpDelStatus: Int
          _tmpDelStatus = _stmt.getLong(_columnIndexOfDelStatus).toInt()
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpHrv: Double
          _tmpHrv = _stmt.getDouble(_columnIndexOfHrv)
          _item = HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv)
          add(_item)
        }
      }
    }
  }

  /**
   * Selects rows with syncStatus greater than 0, whatever their delStatus, newest first, at most
   * count rows. Rows with syncStatus 0 are the ones deleteHasSynData removes, so the two methods
   * never touch the same rows.
   */
  public override suspend fun queryUnSynData(count: Int): List<HeartRateEntity> = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "select * from HeartRateEntity  where syncStatus>0 order by addTimeStamp desc limit ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, count.toLong())
      val _columnIndexOfCid: Int = getColumnIndexOrThrow(_stmt, "cid")
      val _columnIndexOfSid: Int = getColumnIndexOrThrow(_stmt, "sid")
      val _columnIndexOfBmpValue: Int = getColumnIndexOrThrow(_stmt, "bmpValue")
      val _columnIndexOfBmpStatus: Int = getColumnIndexOrThrow(_stmt, "bmpStatus")
      val _columnIndexOfAddTimeStamp: Int = getColumnIndexOrThrow(_stmt, "addTimeStamp")
      val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
      val _columnIndexOfDelStatus: Int = getColumnIndexOrThrow(_stmt, "delStatus")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfHrv: Int = getColumnIndexOrThrow(_stmt, "hrv")
      buildList {
        while (_stmt.step()) {
          val _item: HeartRateEntity
          val _tmpCid: Long
          _tmpCid = _stmt.getLong(_columnIndexOfCid)
          val _tmpSid: Long
          _tmpSid = _stmt.getLong(_columnIndexOfSid)
          val _tmpBmpValue: Int
          _tmpBmpValue = _stmt.getLong(_columnIndexOfBmpValue).toInt()
          val _tmpBmpStatus: Int
          _tmpBmpStatus = _stmt.getLong(_columnIndexOfBmpStatus).toInt()
          val _tmpAddTimeStamp: Long
          _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp)
          val _tmpRemarks: String
          _tmpRemarks = _stmt.getText(_columnIndexOfRemarks)
          val _tmpDelStatus: Int
          _tmpDelStatus = _stmt.getLong(_columnIndexOfDelStatus).toInt()
          val _tmpSyncStatus: Int
          _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
          val _tmpHrv: Double
          _tmpHrv = _stmt.getDouble(_columnIndexOfHrv)
          _item = HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv)
          add(_item)
        }
      }
    }
  }

  /**
   * Each function works on a connection the caller supplies and opens no transaction of its own.
   * The instance methods call them inside performSuspending, so any other caller must provide a
   * transaction if it needs one.
   */
  public companion object {
    @JvmStatic
    public fun runCidQuery(cid: Long, _connection: SQLiteConnection): List<HeartRateEntity> = run {
      // A row whose delStatus is anything other than 1 is not returned, even though it still
      // exists in the table.
      val _sql: String = "select * from HeartRateEntity where cid=? and delStatus=1 order by addTimeStamp desc"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, cid)
        val _columnIndexOfCid: Int = getColumnIndexOrThrow(_stmt, "cid")
        val _columnIndexOfSid: Int = getColumnIndexOrThrow(_stmt, "sid")
        val _columnIndexOfBmpValue: Int = getColumnIndexOrThrow(_stmt, "bmpValue")
        val _columnIndexOfBmpStatus: Int = getColumnIndexOrThrow(_stmt, "bmpStatus")
        val _columnIndexOfAddTimeStamp: Int = getColumnIndexOrThrow(_stmt, "addTimeStamp")
        val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
        val _columnIndexOfDelStatus: Int = getColumnIndexOrThrow(_stmt, "delStatus")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfHrv: Int = getColumnIndexOrThrow(_stmt, "hrv")
        buildList {
          while (_stmt.step()) {
            val _item: HeartRateEntity
            val _tmpCid: Long
            _tmpCid = _stmt.getLong(_columnIndexOfCid)
            val _tmpSid: Long
            _tmpSid = _stmt.getLong(_columnIndexOfSid)
            val _tmpBmpValue: Int
            _tmpBmpValue = _stmt.getLong(_columnIndexOfBmpValue).toInt()
            val _tmpBmpStatus: Int
            _tmpBmpStatus = _stmt.getLong(_columnIndexOfBmpStatus).toInt()
            val _tmpAddTimeStamp: Long
            _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp)
            val _tmpRemarks: String
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks)
            val _tmpDelStatus: Int
            _tmpDelStatus = _stmt.getLong(_columnIndexOfDelStatus).toInt()
            val _tmpSyncStatus: Int
            _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
            val _tmpHrv: Double
            _tmpHrv = _stmt.getDouble(_columnIndexOfHrv)
            _item = HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGreaterThanLimitQuery(time: Long, count: Int, _connection: SQLiteConnection): List<HeartRateEntity> = run {
      // The lower bound is inclusive: with time 1000, a row stamped 1000 is included and one
      // stamped 999 is not.
      val _sql: String = "select * from HeartRateEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc limit ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, time)
        // The second placeholder is the LIMIT; bind indices follow the order in which the ? marks
        // appear in the SQL.
        _argIndex = 2
        _stmt.bindLong(_argIndex, count.toLong())
        val _columnIndexOfCid: Int = getColumnIndexOrThrow(_stmt, "cid")
        val _columnIndexOfSid: Int = getColumnIndexOrThrow(_stmt, "sid")
        val _columnIndexOfBmpValue: Int = getColumnIndexOrThrow(_stmt, "bmpValue")
        val _columnIndexOfBmpStatus: Int = getColumnIndexOrThrow(_stmt, "bmpStatus")
        val _columnIndexOfAddTimeStamp: Int = getColumnIndexOrThrow(_stmt, "addTimeStamp")
        val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
        val _columnIndexOfDelStatus: Int = getColumnIndexOrThrow(_stmt, "delStatus")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfHrv: Int = getColumnIndexOrThrow(_stmt, "hrv")
        buildList {
          while (_stmt.step()) {
            val _item: HeartRateEntity
            val _tmpCid: Long
            _tmpCid = _stmt.getLong(_columnIndexOfCid)
            val _tmpSid: Long
            _tmpSid = _stmt.getLong(_columnIndexOfSid)
            val _tmpBmpValue: Int
            _tmpBmpValue = _stmt.getLong(_columnIndexOfBmpValue).toInt()
            val _tmpBmpStatus: Int
            _tmpBmpStatus = _stmt.getLong(_columnIndexOfBmpStatus).toInt()
            val _tmpAddTimeStamp: Long
            _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp)
            val _tmpRemarks: String
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks)
            val _tmpDelStatus: Int
            _tmpDelStatus = _stmt.getLong(_columnIndexOfDelStatus).toInt()
            val _tmpSyncStatus: Int
            _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
            val _tmpHrv: Double
            _tmpHrv = _stmt.getDouble(_columnIndexOfHrv)
            _item =
                HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGreaterThanQuery(time: Long, _connection: SQLiteConnection): List<HeartRateEntity> = run {
      // Same inclusive lower bound and ordering as runGreaterThanLimitQuery, with no cap on the
      // number of rows.
      val _sql: String = "select * from HeartRateEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, time)
        val _columnIndexOfCid: Int = getColumnIndexOrThrow(_stmt, "cid")
        val _columnIndexOfSid: Int = getColumnIndexOrThrow(_stmt, "sid")
        val _columnIndexOfBmpValue: Int = getColumnIndexOrThrow(_stmt, "bmpValue")
        val _columnIndexOfBmpStatus: Int = getColumnIndexOrThrow(_stmt, "bmpStatus")
        val _columnIndexOfAddTimeStamp: Int = getColumnIndexOrThrow(_stmt, "addTimeStamp")
        val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
        val _columnIndexOfDelStatus: Int = getColumnIndexOrThrow(_stmt, "delStatus")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfHrv: Int = getColumnIndexOrThrow(_stmt, "hrv")
        buildList {
          while (_stmt.step()) {
            val _item: HeartRateEntity
            val _tmpCid: Long
            _tmpCid = _stmt.getLong(_columnIndexOfCid)
            val _tmpSid: Long
            _tmpSid = _stmt.getLong(_columnIndexOfSid)
            val _tmpBmpValue: Int
            _tmpBmpValue = _stmt.getLong(_columnIndexOfBmpValue).toInt()
            val _tmpBmpStatus: Int
            _tmpBmpStatus = _stmt.getLong(_columnIndexOfBmpStatus).toInt()
            val _tmpAddTimeStamp: Long
            _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp)
            val _tmpRemarks: String
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks)
            val _tmpDelStatus: Int
            _tmpDelStatus = _stmt.getLong(_columnIndexOfDelStatus).toInt()
            val _tmpSyncStatus: Int
            _tmpSyncStatus = _stmt.getLong(_columnIndexOfSyncStatus).toInt()
            val _tmpHrv: Double
            _tmpHrv = _stmt.getDouble(_columnIndexOfHrv)
            _item = HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun effectiveHeartRateQuery(_connection: SQLiteConnection): List<HeartRateEntity> = run {
      // The select list names all nine columns explicitly, which fixes their result positions at 0
      // through 8 for the reads below.
      val _sql: String = "select `HeartRateEntity`.`cid` AS `cid`, `HeartRateEntity`.`sid` AS `sid`, `HeartRateEntity`.`bmpValue` AS `bmpValue`, `HeartRateEntity`.`bmpStatus` AS `bmpStatus`, `HeartRateEntity`.`addTimeStamp` AS `addTimeStamp`, `HeartRateEntity`.`remarks` AS `remarks`, `HeartRateEntity`.`delStatus` AS `delStatus`, `HeartRateEntity`.`syncStatus` AS `syncStatus`, `HeartRateEntity`.`hrv` AS `hrv` from HeartRateEntity where delStatus=1 order by addTimeStamp desc"
      _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: HeartRateEntity
            val _tmpCid: Long
            // These positional reads depend on the select-list order above. Moving a column there
            // without updating these indices reads the wrong field, and no name check would catch
            // it.
            _tmpCid = _stmt.getLong(0)
            val _tmpSid: Long
            _tmpSid = _stmt.getLong(1)
            val _tmpBmpValue: Int
            _tmpBmpValue = _stmt.getLong(2).toInt()
            val _tmpBmpStatus: Int
            _tmpBmpStatus = _stmt.getLong(3).toInt()
            val _tmpAddTimeStamp: Long
            _tmpAddTimeStamp = _stmt.getLong(4)
            val _tmpRemarks: String
            _tmpRemarks = _stmt.getText(5)
            val _tmpDelStatus: Int
            _tmpDelStatus = _stmt.getLong(6).toInt()
            val _tmpSyncStatus: Int
            _tmpSyncStatus = _stmt.getLong(7).toInt()
            val _tmpHrv: Double
            _tmpHrv = _stmt.getDouble(8)
            _item = HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun deleteRecordByIds(_connection: SQLiteConnection) = run {
      // Matches only rows whose syncStatus equals 0.
      val _sql: String = "delete from HeartRateEntity where syncStatus=0"
      // A DELETE completes in one step, so its result is not checked; use closes the statement
      // even if step throws.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }

    @JvmStatic
    public fun deleteAllHeartRates(_connection: SQLiteConnection) = run {
      val _sql: String = "delete from HeartRateEntity"
      // Same single-step pattern as deleteRecordByIds, with no WHERE clause, so the whole table is
      // cleared.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }

    @JvmStatic
    public fun runInsertOrUpdate(dao: HeartRateDao_Impl, mood: Array<out HeartRateEntity>, _connection: SQLiteConnection): List<Long> = run {
      // insertAndReturnIdsList binds and executes the insert once per entity and collects each
      // resulting row id in input order.
      val _result: List<Long> = dao.__insertAdapterOfHeartRateEntity.insertAndReturnIdsList(_connection, mood)
      _result
    }

    @JvmStatic
    public fun runDelete(dao: HeartRateDao_Impl, mood: Array<out HeartRateEntity>, _connection: SQLiteConnection) = run {
      // handleMultiple binds each entity's cid and executes the delete once per entity, returning
      // the total number of rows affected.
      dao.__deleteAdapterOfHeartRateEntity.handleMultiple(_connection, mood)
    }

    /**
     * Empty because every mapped field is a Long, Int, Double or String read directly from the
     * statement, so no type converters are involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
