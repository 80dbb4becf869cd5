/*
 * Room DAO implementation that runs each WatchAdDao call on a connection through
 * performSuspending. Inserts and deletes run as write transactions, and the query runs read-only
 * without a transaction. Each prepared statement is closed in a finally block, even when stepping
 * throws.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NON_TRANSITIVE_DATA_FLOW_ERROR",
        "REDUNDANT_PROJECTION", "REMOVAL_OF_CREATOR_FROM_COMPANION")
public class WatchAdDao_Impl(
  db: RoomDatabase,
) : WatchAdDao {
  private val db: RoomDatabase

  private val insertAdapterOfWatchAdEntity: EntityInsertAdapter<WatchAdEntity>
  init {
    this.db = db
    this.insertAdapterOfWatchAdEntity = object : EntityInsertAdapter<WatchAdEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `WatchAdEntity` (`id`,`isTask`,`viewAdTimestamp`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WatchAdEntity) {
        statement.bindLong(1, entity.id)
        // Values are bound by position, matching the column list in the query above.
        statement.bindLong(2, entity.isTask.toLong())
        statement.bindLong(3, entity.viewAdTimestamp)
      }
    }
  }

  /**
   * Returns the new row ids in argument order; a key clash aborts the batch inside the
   * transaction.
   */
  public override suspend fun insert(vararg mood: WatchAdEntity): List<Long> =
      performSuspending(db, false, true) { _connection ->
    runInsertStatement(this, mood, _connection)
  }

  public override suspend fun query(time: Long): List<WatchAdEntity> {
    val _sql: String = "select * from WatchAdEntity where viewAdTimestamp >=? order by viewAdTimestamp desc"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, time)
        _argIndex = 1
        // Columns are looked up by name, so a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsTask: Int = getColumnIndexOrThrow(_stmt, "isTask")
        val _columnIndexOfViewAdTimestamp: Int = getColumnIndexOrThrow(_stmt, "viewAdTimestamp")
        val _result: MutableList<WatchAdEntity> = mutableListOf()
        // Each step advances one row; when nothing matches, an empty list is returned.
        while (_stmt.step()) {
          val _item: WatchAdEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIsTask: Int
          _tmpIsTask = _stmt.getLong(_columnIndexOfIsTask).toInt()
          val _tmpViewAdTimestamp: Long
          _tmpViewAdTimestamp = _stmt.getLong(_columnIndexOfViewAdTimestamp)
          _item = WatchAdEntity(_tmpId,_tmpIsTask,_tmpViewAdTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(date: Long) {
    val _sql: String = "delete from WatchAdEntity where viewAdTimestamp < ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        // A single step runs the delete; rows exactly at the cutoff are kept.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun runInsertStatement(dao: WatchAdDao_Impl, entities: Array<out WatchAdEntity>, _connection: SQLiteConnection): List<Long> =
        dao.insertAdapterOfWatchAdEntity.insertAndReturnIdsList(_connection, entities)

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
