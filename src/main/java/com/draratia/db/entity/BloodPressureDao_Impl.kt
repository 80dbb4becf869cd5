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
 * Data access for BloodPressureEntity rows. Every method is a suspending call inside a
 * transaction; the queries order rows by addTimeStamp, newest first.
 */
@Suppress("UNCHECKED_CAST")
public class BloodPressureDao_Impl(
  __db: RoomDatabase,
) : BloodPressureDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBloodPressureEntity: EntityInsertAdapter<BloodPressureEntity>

  private val __deleteAdapterOfBloodPressureEntity: EntityDeleteOrUpdateAdapter<BloodPressureEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBloodPressureEntity = object : EntityInsertAdapter<BloodPressureEntity>() {
      // A row with the same cid is replaced, so this insert also updates.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BloodPressureEntity` (`cid`,`sid`,`contract`,`diastole`,`pulse`,`addTimeStamp`,`remarks`,`delStatus`,`syncStatus`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BloodPressureEntity) {
        statement.bindLong(1, entity.cid)
        statement.bindLong(2, entity.sid)
        statement.bindLong(3, entity.contract.toLong())
        statement.bindLong(4, entity.diastole.toLong())
        statement.bindLong(5, entity.pulse.toLong())
        statement.bindLong(6, entity.addTimeStamp)
        statement.bindText(7, entity.remarks)
        statement.bindLong(8, entity.delStatus.toLong())
        statement.bindLong(9, entity.syncStatus.toLong())
      }
    }
    this.__deleteAdapterOfBloodPressureEntity = object : EntityDeleteOrUpdateAdapter<BloodPressureEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `BloodPressureEntity` WHERE `cid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BloodPressureEntity) {
        statement.bindLong(1, entity.cid)
      }
    }
  }

  public override suspend fun insertOrUpdate(vararg mood: BloodPressureEntity): List<Long> = performSuspending(__db, false, true) { _connection ->
    runInsertOrUpdate(this, mood, _connection)
  }

  public override suspend fun delete(vararg mood: BloodPressureEntity): Unit = performSuspending(__db, false, true) { _connection ->
    runDelete(this, mood, _connection)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    runWrite("delete FROM BloodPressureEntity", _connection)
  }

  public override suspend fun deleteHasSynData(): Unit = performSuspending(__db, false, true) { _connection ->
    runWrite("delete FROM BloodPressureEntity WHERE syncStatus=0", _connection)
  }

  public override suspend fun queryAllEffective(count: Int): List<BloodPressureEntity> = performSuspending(__db, true, true) { _connection ->
    runQuery("SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC limit ?", _connection, count.toLong())
  }

  public override suspend fun queryAllEffective(): List<BloodPressureEntity> = performSuspending(__db, true, true) { _connection ->
    runQuery("SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC", _connection)
  }

  public override suspend fun queryUnSynData(count: Int): List<BloodPressureEntity> = performSuspending(__db, true, true) { _connection ->
    runQuery("SELECT * FROM BloodPressureEntity WHERE syncStatus>0 ORDER BY addTimeStamp DESC limit ?", _connection, count.toLong())
  }

  public override suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<BloodPressureEntity> = performSuspending(__db, true, true) { _connection ->
    runGreaterThanLimitQuery(time, count, _connection)
  }

  public override suspend fun queryGreaterThanByEffective(time: Long): List<BloodPressureEntity> = performSuspending(__db, true, true) { _connection ->
    runStatementWithArg(time, _connection)
  }

  public override suspend fun count(): Int = performSuspending(__db, true, true) { _connection ->
    _connection.prepare("SELECT COUNT(*) FROM BloodPressureEntity").use { _stmt ->
      // COUNT(*) always yields one row.
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    }
  }

  public companion object {
    @JvmStatic
    public fun runInsertOrUpdate(dao: BloodPressureDao_Impl, entities: Array<out BloodPressureEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfBloodPressureEntity.insertAndReturnIdsList(_connection, entities)

    /**
     * Returns how many rows were deleted.
     */
    @JvmStatic
    public fun runDelete(dao: BloodPressureDao_Impl, entities: Array<out BloodPressureEntity>, _connection: SQLiteConnection): Int =
        dao.__deleteAdapterOfBloodPressureEntity.handleMultiple(_connection, entities)

    /**
     * Effective rows at or after time, newest first.
     */
    @JvmStatic
    public fun runStatementWithArg(time: Long, _connection: SQLiteConnection): List<BloodPressureEntity> =
        runQuery("SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=? and delStatus=1 ORDER BY addTimeStamp DESC", _connection, time)

    /**
     * The time goes to the first placeholder and the limit to the second.
     */
    @JvmStatic
    public fun runGreaterThanLimitQuery(time: Long, count: Int, _connection: SQLiteConnection): List<BloodPressureEntity> =
        runQuery("SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=? and delStatus=1 ORDER BY addTimeStamp DESC limit ? ", _connection, time, count.toLong())

    private fun runWrite(_sql: String, _connection: SQLiteConnection) {
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }

    /**
     * Binds args to the placeholders in order and reads every row by column name.
     */
    private fun runQuery(_sql: String, _connection: SQLiteConnection, vararg args: Long): List<BloodPressureEntity> =
        _connection.prepare(_sql).use { _stmt ->
      args.forEachIndexed { _index, _arg -> _stmt.bindLong(_index + 1, _arg) }
      val _columnIndexOfCid: Int = getColumnIndexOrThrow(_stmt, "cid")
      val _columnIndexOfSid: Int = getColumnIndexOrThrow(_stmt, "sid")
      val _columnIndexOfContract: Int = getColumnIndexOrThrow(_stmt, "contract")
      val _columnIndexOfDiastole: Int = getColumnIndexOrThrow(_stmt, "diastole")
      val _columnIndexOfPulse: Int = getColumnIndexOrThrow(_stmt, "pulse")
      val _columnIndexOfAddTimeStamp: Int = getColumnIndexOrThrow(_stmt, "addTimeStamp")
      val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
      val _columnIndexOfDelStatus: Int = getColumnIndexOrThrow(_stmt, "delStatus")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      buildList {
        while (_stmt.step()) {
          add(BloodPressureEntity(
              _stmt.getLong(_columnIndexOfCid),
              _stmt.getLong(_columnIndexOfSid),
              _stmt.getLong(_columnIndexOfContract).toInt(),
              _stmt.getLong(_columnIndexOfDiastole).toInt(),
              _stmt.getLong(_columnIndexOfPulse).toInt(),
              _stmt.getLong(_columnIndexOfAddTimeStamp),
              _stmt.getText(_columnIndexOfRemarks),
              _stmt.getLong(_columnIndexOfDelStatus).toInt(),
              _stmt.getLong(_columnIndexOfSyncStatus).toInt()))
        }
      }
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
