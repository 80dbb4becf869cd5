/*
 * Runs each PribeNiaDao operation through Room's SQLite connection API. Each public method passes
 * a lambda to performBlocking, which lends a connection; the lambda calls a companion helper that
 * prepares a statement, binds arguments, steps through the rows and closes the statement in
 * finally. Inserts and updates use two adapters built once in init and shared by all calls.
 * Deletes, queries and the count prepare their SQL on each call. Reads build a new PribeNiaEntity
 * for each row, in the order SQLite returns them.
 */
package com.draratia.db.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implementation of PribeNiaDao; its column order and index maps must match PribeNiaEntity's
 * field order.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class PribeNiaDao_Impl(
  __db: RoomDatabase,
) : PribeNiaDao {
   /**
    * Database whose connections every public method borrows through performBlocking.
    */
   private val __db: RoomDatabase

   /**
    * Built once in init and reused by every save; it holds the INSERT OR REPLACE statement and its
    * binding.
    */
   private val __insertAdapterOfPribeNiaEntity: androidx.room.EntityInsertAdapter<PribeNiaEntity>

   /**
    * Built once in init and reused by every update; it matches rows by the entity's id.
    */
   private val __updateAdapterOfPribeNiaEntity:
      androidx.room.EntityDeleteOrUpdateAdapter<PribeNiaEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPribeNiaEntity = object : EntityInsertAdapter<PribeNiaEntity>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid; an entity with id 0
      // gets a new id, while one with id 5 replaces row 5.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PribeNiaEntity` (`id`,`content`,`date`,`sourcePath`,`releaseAdLocks`) VALUES (nullif(?, 0),?,?,?,?)"

      // Parameter positions 1–5 follow the column list in createQuery, so reordering one without
      // the other stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: PribeNiaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.content)
        statement.bindLong(3, entity.date)
        statement.bindText(4, entity.sourcePath)
        // releaseAdLocks is widened to Long for binding, and the reads narrow it back with
        // toInt().
        statement.bindLong(5, entity.releaseAdLocks.toLong())
      }
    }
    this.__updateAdapterOfPribeNiaEntity = object :
        EntityDeleteOrUpdateAdapter<PribeNiaEntity>() {
      // OR ABORT makes a constraint violation fail this statement instead of replacing rows.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `PribeNiaEntity` SET `id` = ?,`content` = ?,`date` = ?,`sourcePath` = ?,`releaseAdLocks` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PribeNiaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.content)
        statement.bindLong(3, entity.date)
        statement.bindText(4, entity.sourcePath)
        statement.bindLong(5, entity.releaseAdLocks.toLong())
        // The sixth parameter is the WHERE key and reuses entity.id, so setting id never moves a
        // row to a different key.
        statement.bindLong(6, entity.id)
      }
    }
  }

  public override fun savePribeNia(pribeNia: PribeNiaEntity): Long {
    // The false flag marks the work as writable and the true flag runs it in a transaction; the
    // result is the row id from the insert.
    return performBlocking(__db, false, true) {
                _connection -> PribeNiaDao_Impl.savePribeNiaOnConnection(this@PribeNiaDao_Impl,
            pribeNia, _connection)
        }
  }

  public override fun findPribeNia(id: Long): List<PribeNiaEntity> {
    // Returns an empty list when no row has this id, otherwise a single element because of LIMIT
    // 1.
    return performBlocking(__db, true, true) {
                _connection -> queryPribeNiaById(id, _connection)
        }
  }

  public override fun findPribeNia(startTime: Long, endTime: Long): List<PribeNiaEntity> {
    return performBlocking(__db, true, true) {
                _connection -> queryPribeNiaInRange(startTime, endTime, _connection)
        }
  }

  public override fun findPribeNia(): List<PribeNiaEntity> {
    return performBlocking(__db, true, true) {
                _connection -> queryAllPribeNia(_connection)
        }
  }

  public override fun deletePribeNia(id: Long) {
    // Deleting an id that does not exist raises no error; the statement simply changes no rows.
    performBlocking(__db, false, true) {
                _connection -> PribeNiaDao_Impl.deletePribeNiaByIdOnConnection(id, _connection)
        }
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true) {
                _connection -> PribeNiaDao_Impl.deleteAllPribeNiaOnConnection(_connection)
        }
  }

  public override fun updatePribeNia(pribeNia: PribeNiaEntity) {
    // The updated-row count from the helper is not passed back by this method.
    performBlocking(__db, false, true) {
                _connection ->
      PribeNiaDao_Impl.updatePribeNiaOnConnection(this@PribeNiaDao_Impl, pribeNia,
          _connection)
    }
  }

  public override fun getPribeNiaCount(): Int {
    return performBlocking(__db, true, true) {
                _connection -> countPribeNia(_connection)
        }
  }

  public override fun getPribeNiaList(): List<PribeNiaEntity> {
    return performBlocking(__db, true, true) {
                _connection -> queryPribeNiaList(_connection)
        }
  }

  /**
   * Helpers take the connection as a parameter so they run on whichever connection performBlocking
   * lends; the insert and update helpers also take the impl to reach its adapters.
   */
  public companion object {
    @JvmStatic
    public fun savePribeNiaOnConnection(impl: PribeNiaDao_Impl, entity: PribeNiaEntity,
        _connection: SQLiteConnection): Long {
      // Returns the row id SQLite assigned when the id was 0, otherwise the given id.
      return impl.__insertAdapterOfPribeNiaEntity.insertAndReturnId(_connection, entity)
    }

    /**
     * Returns how many rows were updated; a missing id updates none.
     */
    @JvmStatic
    public fun updatePribeNiaOnConnection(impl: PribeNiaDao_Impl, entity: PribeNiaEntity,
        _connection: SQLiteConnection): Int =
      impl.__updateAdapterOfPribeNiaEntity.handle(_connection, entity)

    private fun deletePribeNiaByIdOnConnection(id: Long, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM PribeNiaEntity WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in finally, so it is released even when binding or stepping
      // throws.
      try {
        _stmt.bindLong(1, id)
        // A single step executes the DELETE; it yields no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPribeNiaOnConnection(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM PribeNiaEntity"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs findPribeNia(id).
     */
    private fun queryPribeNiaById(id: Long, _connection: SQLiteConnection): List<PribeNiaEntity> {
      val _sql: String = "SELECT * FROM PribeNiaEntity WHERE id = ? LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // SELECT * positions depend on the table's column order, so each index is looked up by
        // name; a missing column throws.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _cursorIndexOfSourcePath: Int = getColumnIndexOrThrow(_stmt, "sourcePath")
        val _cursorIndexOfReleaseAdLocks: Int = getColumnIndexOrThrow(_stmt, "releaseAdLocks")
        val _result: MutableList<PribeNiaEntity> = mutableListOf()
        // step() returns false after the last row, so no matching row leaves the list empty.
        while (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_cursorIndexOfContent)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_cursorIndexOfDate)
          val _tmpSourcePath: String
          _tmpSourcePath = _stmt.getText(_cursorIndexOfSourcePath)
          val _tmpReleaseAdLocks: Int
          // Narrowing keeps only the low 32 bits, so a stored 4294967297 reads back as 1.
          _tmpReleaseAdLocks = _stmt.getLong(_cursorIndexOfReleaseAdLocks).toInt()
          _result.add(PribeNiaEntity(_tmpId,_tmpContent,_tmpDate,_tmpSourcePath,_tmpReleaseAdLocks))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Public, so a caller holding its own connection can call it directly without going through
     * performBlocking.
     */
    @JvmStatic
    public fun queryPribeNiaInRange(startTime: Long, endTime: Long,
        _connection: SQLiteConnection): List<PribeNiaEntity> {
      val _sql: String =
          "SELECT * FROM PribeNiaEntity WHERE  date >= ? AND date <= ? ORDER BY date DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions 1 and 2 match the two placeholders in order: the lower date bound, then the
        // upper.
        _stmt.bindLong(1, startTime)
        _stmt.bindLong(2, endTime)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _cursorIndexOfSourcePath: Int = getColumnIndexOrThrow(_stmt, "sourcePath")
        val _cursorIndexOfReleaseAdLocks: Int = getColumnIndexOrThrow(_stmt, "releaseAdLocks")
        val _result: MutableList<PribeNiaEntity> = mutableListOf()
        // Rows arrive newest first because of ORDER BY date DESC, and the list keeps that order.
        while (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_cursorIndexOfContent)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_cursorIndexOfDate)
          val _tmpSourcePath: String
          _tmpSourcePath = _stmt.getText(_cursorIndexOfSourcePath)
          val _tmpReleaseAdLocks: Int
          // Same narrowing as the by-id query: a stored Long outside Int range loses its high
          // bits.
          _tmpReleaseAdLocks = _stmt.getLong(_cursorIndexOfReleaseAdLocks).toInt()
          _result.add(PribeNiaEntity(_tmpId,_tmpContent,_tmpDate,_tmpSourcePath,_tmpReleaseAdLocks))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs the parameterless findPribeNia().
     */
    private fun queryAllPribeNia(_connection: SQLiteConnection): List<PribeNiaEntity> {
      val _sql: String =
          "SELECT `PribeNiaEntity`.`id` AS `id`, `PribeNiaEntity`.`content` AS `content`, `PribeNiaEntity`.`date` AS `date`, `PribeNiaEntity`.`sourcePath` AS `sourcePath`, `PribeNiaEntity`.`releaseAdLocks` AS `releaseAdLocks` FROM PribeNiaEntity ORDER BY date DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fixed indexes hold because the SELECT lists the five columns explicitly in this order;
        // any change to that column list must be mirrored here.
        val _cursorIndexOfId: Int = 0
        val _cursorIndexOfContent: Int = 1
        val _cursorIndexOfDate: Int = 2
        val _cursorIndexOfSourcePath: Int = 3
        val _cursorIndexOfReleaseAdLocks: Int = 4
        val _result: MutableList<PribeNiaEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_cursorIndexOfContent)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_cursorIndexOfDate)
          val _tmpSourcePath: String
          _tmpSourcePath = _stmt.getText(_cursorIndexOfSourcePath)
          val _tmpReleaseAdLocks: Int
          _tmpReleaseAdLocks = _stmt.getLong(_cursorIndexOfReleaseAdLocks).toInt()
          // Constructor arguments are positional and must follow PribeNiaEntity's parameter order.
          _result.add(PribeNiaEntity(_tmpId,_tmpContent,_tmpDate,_tmpSourcePath,_tmpReleaseAdLocks))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs getPribeNiaList().
     */
    private fun queryPribeNiaList(_connection: SQLiteConnection): List<PribeNiaEntity> {
      val _sql: String =
          "SELECT `PribeNiaEntity`.`id` AS `id`, `PribeNiaEntity`.`content` AS `content`, `PribeNiaEntity`.`date` AS `date`, `PribeNiaEntity`.`sourcePath` AS `sourcePath`, `PribeNiaEntity`.`releaseAdLocks` AS `releaseAdLocks` FROM PribeNiaEntity ORDER BY date DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Same fixed column order as queryAllPribeNia; the two queries return identical results.
        val _cursorIndexOfId: Int = 0
        val _cursorIndexOfContent: Int = 1
        val _cursorIndexOfDate: Int = 2
        val _cursorIndexOfSourcePath: Int = 3
        val _cursorIndexOfReleaseAdLocks: Int = 4
        val _result: MutableList<PribeNiaEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_cursorIndexOfContent)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_cursorIndexOfDate)
          val _tmpSourcePath: String
          _tmpSourcePath = _stmt.getText(_cursorIndexOfSourcePath)
          val _tmpReleaseAdLocks: Int
          _tmpReleaseAdLocks = _stmt.getLong(_cursorIndexOfReleaseAdLocks).toInt()
          _result.add(PribeNiaEntity(_tmpId,_tmpContent,_tmpDate,_tmpSourcePath,_tmpReleaseAdLocks))
        }
        // Returns an empty list for an empty table, never null.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs getPribeNiaCount().
     */
    private fun countPribeNia(_connection: SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(*) FROM PribeNiaEntity"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) without GROUP BY yields one row even for an empty table, so the else branch
        // gives 0 only when step finds no row.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read as Long and narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * No type converters are needed because every field maps directly to an SQLite integer or text
     * column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
