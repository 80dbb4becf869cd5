/*
 * Runs the SQL behind the article-content DAO directly on a Room connection. Each method prepares
 * a statement, binds its arguments, steps through the rows and closes the statement in a finally
 * block. Writes go through one shared insert adapter. The companion exposes that adapter as a
 * static helper for the interface's insert.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class ArticlesContentDao_Impl(
  private val __db: RoomDatabase,
) : ArticlesContentDao {
  /**
   * Built once per DAO and reused for every insert. Its SQL lists the columns in the same order
   * that bind fills placeholders 1 to 4.
   */
  private val __insertAdapterOfArticlesContentEntity: EntityInsertAdapter<ArticlesContentEntity> =
      object : EntityInsertAdapter<ArticlesContentEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ArticlesContentEntity` (`id`,`type`,`content`,`version`) VALUES (?,?,?,?)"

        // SQLite placeholders start at 1. Int fields are widened to Long because SQLite binds its
        // integers as 64-bit values.
        protected override fun bind(statement: SQLiteStatement, entity: ArticlesContentEntity) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindLong(2, entity.type.toLong())
          statement.bindText(3, entity.content)
          statement.bindLong(4, entity.version.toLong())
        }
      }

  public override suspend fun insertOrUpdate(vararg mood: ArticlesContentEntity): List<Long> = performSuspending(__db, false, true) { _connection ->
    insertOrUpdateOn(this, mood, _connection)
  }

  public override suspend fun queryAll(): List<ArticlesContentEntity> {
    // Every column is aliased in a fixed order, which lets the loop below read by positions 0 to 3
    // without looking up names.
    val _sql: String = "select `ArticlesContentEntity`.`id` AS `id`, `ArticlesContentEntity`.`type` AS `type`, `ArticlesContentEntity`.`content` AS `content`, `ArticlesContentEntity`.`version` AS `version` from ArticlesContentEntity "
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<ArticlesContentEntity> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, so an empty
        // table yields an empty list.
        while (_stmt.step()) {
          _result.add(
            ArticlesContentEntity(
              id = _stmt.getLong(0).toInt(),
              type = _stmt.getLong(1).toInt(),
              content = _stmt.getText(2),
              version = _stmt.getLong(3).toInt(),
            )
          )
        }
        // Stored integers are cut back to Int with toInt(), so a value above Int.MAX_VALUE written
        // by other code would wrap around.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun query(id: Int): ArticlesContentEntity? {
    // With select *, SQLite decides the column order from the table, so indexes are looked up by
    // name below.
    val _sql: String = "select * from ArticlesContentEntity where id=?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Throws if the table has no column with this name, rather than reading the wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _result: ArticlesContentEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          _result = ArticlesContentEntity(_tmpId,_tmpType,_tmpContent,_tmpVersion)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "delete FROM ArticlesContentEntity"
    // A delete produces no rows, so a single step() runs it. The statement is still closed in
    // finally if the step throws.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns one row id per entity, in the order they were passed. An empty array gives an empty
     * list.
     */
    @JvmStatic
    public fun insertOrUpdateOn(dao: ArticlesContentDao_Impl, entities: Array<out ArticlesContentEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfArticlesContentEntity.insertAndReturnIdsList(_connection, entities)

    /**
     * All columns are Int or String, which SQLite stores natively, so no type converters are
     * needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
