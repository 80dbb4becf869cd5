/*
 * Stores and lists FaqEntity rows. insertOrUpdate writes any number of entities in one transaction
 * through an insert adapter that init builds once. queryAll reads every row back. Both go through
 * performSuspending, which supplies the connection, and the read closes its prepared statement in
 * a finally block.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class FaqDao_Impl(
  __db: RoomDatabase,
) : FaqDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFaqEntity: EntityInsertAdapter<FaqEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFaqEntity = object : EntityInsertAdapter<FaqEntity>() {
      // id is the third column here, so nullif wraps parameter 3. An id of 0 becomes NULL and
      // SQLite assigns a new id, while an existing id replaces that row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `FaqEntity` (`faqId`,`time`,`id`) VALUES (?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: FaqEntity) {
        statement.bindLong(1, entity.faqId.toLong())
        statement.bindLong(2, entity.time)
        statement.bindLong(3, entity.id)
      }
    }
  }

  public override suspend fun insertOrUpdate(vararg mood: FaqEntity): List<Long> = performSuspending(__db, false, true) { _connection ->
    insertOrUpdateFaqs(this, mood, _connection)
  }

  public override suspend fun queryAll(): List<FaqEntity> {
    val _sql: String = "select `FaqEntity`.`faqId` AS `faqId`, `FaqEntity`.`time` AS `time`, `FaqEntity`.`id` AS `id` from FaqEntity "
    // This read runs read-only and outside a transaction. Columns are read by positions 0 to 2,
    // which match the aliased select list, and there is no ORDER BY.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<FaqEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FaqEntity
          val _tmpFaqId: Int
          _tmpFaqId = _stmt.getLong(0).toInt()
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(1)
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          _item = FaqEntity(faqId = _tmpFaqId, time = _tmpTime, id = _tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns one row id per entity in mood, in argument order.
     */
    @JvmStatic
    public fun insertOrUpdateFaqs(dao: FaqDao_Impl, entities: Array<out FaqEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfFaqEntity.insertAndReturnIdsList(_connection, entities)

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
