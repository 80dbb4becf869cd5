package com.draratia.db.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
class MotionDao_Impl(
  __db: RoomDatabase,
) : MotionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMotionEntity: EntityInsertAdapter<MotionEntity>

  private val __updateAdapterOfMotionEntity: EntityDeleteOrUpdateAdapter<MotionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMotionEntity = object : EntityInsertAdapter<MotionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `MotionEntity` (`id`,`timestamp`,`step`,`duration`,`state`,`latLng`,`trackPath`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MotionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.timestamp)
        statement.bindLong(3, entity.step.toLong())
        statement.bindLong(4, entity.duration)
        statement.bindLong(5, entity.state.toLong())
        statement.bindText(6, entity.latLng)
        statement.bindText(7, entity.trackPath)
      }
    }
    this.__updateAdapterOfMotionEntity = object : EntityDeleteOrUpdateAdapter<MotionEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `MotionEntity` SET `id` = ?,`timestamp` = ?,`step` = ?,`duration` = ?,`state` = ?,`latLng` = ?,`trackPath` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MotionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.timestamp)
        statement.bindLong(3, entity.step.toLong())
        statement.bindLong(4, entity.duration)
        statement.bindLong(5, entity.state.toLong())
        statement.bindText(6, entity.latLng)
        statement.bindText(7, entity.trackPath)
        statement.bindLong(8, entity.id)
      }
    }
  }

  public override suspend fun insert(mood: MotionEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    insertEntity(this@MotionDao_Impl, mood, _connection)
  }

  public override suspend fun update(mood: MotionEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    updateEntity(this@MotionDao_Impl, mood, _connection)
  }

  public override suspend fun queryState(state: Int): List<MotionEntity> {
    val _sql: String = "select * from MotionEntity where state != ? order by timestamp"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, state.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLatLng: Int = getColumnIndexOrThrow(_stmt, "latLng")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _result: MutableList<MotionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MotionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLatLng: String
          _tmpLatLng = _stmt.getText(_columnIndexOfLatLng)
          val _tmpTrackPath: String
          _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          _item =
              MotionEntity(_tmpId,_tmpTimestamp,_tmpStep,_tmpDuration,_tmpState,_tmpLatLng,_tmpTrackPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun queryAll(state: Int): List<MotionEntity> {
    val _sql: String = "select * from MotionEntity where state = ? order by timestamp desc"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, state.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLatLng: Int = getColumnIndexOrThrow(_stmt, "latLng")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _result: MutableList<MotionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MotionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLatLng: String
          _tmpLatLng = _stmt.getText(_columnIndexOfLatLng)
          val _tmpTrackPath: String
          _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          _item =
              MotionEntity(_tmpId,_tmpTimestamp,_tmpStep,_tmpDuration,_tmpState,_tmpLatLng,_tmpTrackPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun queryStateLast(state: Int): List<MotionEntity> {
    val _sql: String =
        "select * from MotionEntity where state = ? order by timestamp desc limit 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, state.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLatLng: Int = getColumnIndexOrThrow(_stmt, "latLng")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _result: MutableList<MotionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MotionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLatLng: String
          _tmpLatLng = _stmt.getText(_columnIndexOfLatLng)
          val _tmpTrackPath: String
          _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          _item =
              MotionEntity(_tmpId,_tmpTimestamp,_tmpStep,_tmpDuration,_tmpState,_tmpLatLng,_tmpTrackPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(id: Long): Unit {
    val _sql: String = "delete from MotionEntity where id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun updateEntity(dao: MotionDao_Impl, mood: MotionEntity, _connection: SQLiteConnection) = run {
      dao.__updateAdapterOfMotionEntity.handle(_connection, mood)
    }

    @JvmStatic
    public fun insertEntity(dao: MotionDao_Impl, mood: MotionEntity, _connection: SQLiteConnection): Long = run {
      dao.__insertAdapterOfMotionEntity.insertAndReturnId(_connection, mood)
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
