/*
 * Implements the article content DAO on Room's SQLiteConnection API. insertOrUpdate runs a
 * transactional write through an insert adapter that issues INSERT OR REPLACE. query runs a
 * read-only transactional select by id and lang and maps the first row to an entity, or returns
 * null. Both overrides delegate to static companion helpers that take the connection
 * performSuspending hands them.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class HealthFaqArticlesContentDao_Impl(
  __db: RoomDatabase,
) : HealthFaqArticlesContentDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert call.
   */
  private val __insertAdapterOfHealthFaqArticlesContentEntity:
      EntityInsertAdapter<HealthFaqArticlesContentEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfHealthFaqArticlesContentEntity = object :
        EntityInsertAdapter<HealthFaqArticlesContentEntity>() {
      // The nine placeholders must line up with the 1-based bind indexes in bind below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `HealthFaqArticlesContentEntity` (`id`,`type`,`bgColor`,`imgUrl`,`title`,`orderNum`,`version`,`content`,`lang`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Int fields are widened to Long; nullable strings are bound as SQL NULL when absent, while
      // lang is always bound as text.
      protected override fun bind(statement: SQLiteStatement, entity: HealthFaqArticlesContentEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.type.toLong())
        val _tmpBgColor: String? = entity.bgColor
        if (_tmpBgColor == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBgColor)
        }
        val _tmpImgUrl: String? = entity.imgUrl
        if (_tmpImgUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImgUrl)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTitle)
        }
        statement.bindLong(6, entity.orderNum.toLong())
        statement.bindLong(7, entity.version.toLong())
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpContent)
        }
        statement.bindText(9, entity.lang)
      }
    }
  }

  /**
   * Returns one row id per entity, in input order; a row that conflicts on a unique key is
   * replaced rather than causing a failure.
   */
  public override suspend fun insertOrUpdate(mood: Array<HealthFaqArticlesContentEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    insertOrUpdateArticles(this, mood, _connection)
  }

  /**
   * The lang default declared on the interface still applies to callers, because an override
   * inherits the base default values.
   */
  public override suspend fun query(id: Int, lang: String): HealthFaqArticlesContentEntity? {
    return performSuspending(__db, true, true) { _connection ->
      queryArticleContent(lang, id, _connection)
    }
  }

  public companion object {

    @JvmStatic
    public fun queryArticleContent(lang: String, id: Int, _connection: SQLiteConnection): HealthFaqArticlesContentEntity? = run {
      val _sql: String = "select * from HealthFaqArticlesContentEntity where id=? and lang=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        _stmt.bindText(2, lang)
        // Column positions are resolved by name because of select *; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrderNum: Int = getColumnIndexOrThrow(_stmt, "orderNum")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _result: HealthFaqArticlesContentEntity?
        if (_stmt.step()) {
          // Stored integers are narrowed with toInt(), so values beyond the Int range would wrap.
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: Int = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpBgColor: String? =
              if (_stmt.isNull(_columnIndexOfBgColor)) null else _stmt.getText(_columnIndexOfBgColor)
          val _tmpImgUrl: String? =
              if (_stmt.isNull(_columnIndexOfImgUrl)) null else _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String? =
              if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
          val _tmpOrderNum: Int = _stmt.getLong(_columnIndexOfOrderNum).toInt()
          val _tmpVersion: Int = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpContent: String? =
              if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
          // lang is read without a null check, since the entity field is non-null.
          val _tmpLang: String = _stmt.getText(_columnIndexOfLang)
          _result = HealthFaqArticlesContentEntity(_tmpId, _tmpType, _tmpBgColor, _tmpImgUrl, _tmpTitle,
              _tmpOrderNum, _tmpVersion, _tmpContent, _tmpLang)
        } else {
          _result = null
        }
        _result
      } finally {
        // Runs even when binding or reading throws, so the statement is always released.
        _stmt.close()
      }
    }
    /**
     * Being inside the class's companion, this can reach the DAO's private insert adapter.
     */
    @JvmStatic
    public fun insertOrUpdateArticles(dao: HealthFaqArticlesContentDao_Impl, entities: Array<out HealthFaqArticlesContentEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfHealthFaqArticlesContentEntity.insertAndReturnIdsList(_connection, entities)

    /**
     * Every column is an Int or a String, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
