/*
 * Keeps browse-history rows for videos in the VideoBrowseEntity table and maps them to and from
 * VideoBrowseEntity objects. Writes go through one insert adapter built in init, which binds the
 * sixteen fields to an INSERT OR REPLACE statement. The single-row lookup finds columns by name,
 * while the full list reads them by fixed position. Each public method passes a connection block
 * to Room's perform helpers, which choose a reader or writer connection and decide whether a
 * transaction wraps the work. The companion holds the connection-level bodies, so the instance
 * methods stay thin wrappers, and insertEntities takes the DAO instance to reach its adapter.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements VideoBrowsesDao against the supplied RoomDatabase, which every call uses to obtain a
 * connection.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class VideoBrowsesDao_Impl(
  __db: RoomDatabase,
) : VideoBrowsesDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert; it holds the SQL text and the mapping from
   * fields to placeholders.
   */
  private val __insertAdapterOfVideoBrowseEntity: EntityInsertAdapter<VideoBrowseEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfVideoBrowseEntity = object : EntityInsertAdapter<VideoBrowseEntity>() {
      // With INSERT OR REPLACE, a row that conflicts on a unique constraint is deleted and the new
      // row is written, so inserting the same key twice leaves one row holding the latest values.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `VideoBrowseEntity` (`videoId`,`url`,`srcVideoId`,`coverImgUrl`,`title`,`content`,`mediaId`,`mediaName`,`mediaIcon`,`mediaHomeUrl`,`category`,`likeCount`,`followFlag`,`likeFlag`,`publishTime`,`addTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column order in createQuery, so moving a column there
      // without renumbering here would store fields in the wrong columns. Non-null fields are
      // bound directly, and nullable ones are bound with bindNull when they are null.
      protected override fun bind(statement: SQLiteStatement, entity: VideoBrowseEntity) {
        statement.bindText(1, entity.videoId)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.srcVideoId)
        statement.bindText(4, entity.coverImgUrl)
        statement.bindText(5, entity.title)
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpContent)
        }
        statement.bindText(7, entity.mediaId)
        statement.bindText(8, entity.mediaName)
        val _tmpMediaIcon: String? = entity.mediaIcon
        if (_tmpMediaIcon == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMediaIcon)
        }
        val _tmpMediaHomeUrl: String? = entity.mediaHomeUrl
        if (_tmpMediaHomeUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpMediaHomeUrl)
        }
        // category is a nullable Int, widened to Long for binding; null becomes SQL NULL rather
        // than 0.
        val _tmpCategory: Int? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpCategory.toLong())
        }
        // The Int counter and flags are widened to Long, and the two time fields are already Long.
        statement.bindLong(12, entity.likeCount.toLong())
        statement.bindLong(13, entity.followFlag.toLong())
        statement.bindLong(14, entity.likeFlag.toLong())
        statement.bindLong(15, entity.publishTime)
        statement.bindLong(16, entity.addTime)
      }
    }
  }

  /**
   * Blocks the caller and runs in a write transaction (not read-only, in a transaction). It
   * returns one row id per entity, in argument order, and an empty vararg inserts nothing.
   */
  public override fun insertOrUpdate(vararg videoBrowseEntity: VideoBrowseEntity): List<Long> = performBlocking(__db, false, true) { _connection ->
    insertEntities(this, videoBrowseEntity, _connection)
  }

  /**
   * Suspending read-only call with no transaction; through videoQuery the list comes back newest
   * addTime first, and it is empty when the table is empty.
   */
  public override suspend fun queryAll(): List<VideoBrowseEntity> {
    return performSuspending(__db, true, false) { _connection ->
      videoQuery(_connection)
    }
  }

  /**
   * Blocking read-only lookup that returns at most one row because of LIMIT 1, and null when no
   * row has this videoId.
   */
  public override fun getVideoById(videoId: String): VideoBrowseEntity? {
    val _sql: String = "SELECT * FROM VideoBrowseEntity WHERE videoId = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, videoId)
        // Positions are looked up by name because SELECT * takes its column order from the table
        // definition; a missing column throws instead of reading the wrong one.
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "videoId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfSrcVideoId: Int = getColumnIndexOrThrow(_stmt, "srcVideoId")
        val _columnIndexOfCoverImgUrl: Int = getColumnIndexOrThrow(_stmt, "coverImgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfMediaName: Int = getColumnIndexOrThrow(_stmt, "mediaName")
        val _columnIndexOfMediaIcon: Int = getColumnIndexOrThrow(_stmt, "mediaIcon")
        val _columnIndexOfMediaHomeUrl: Int = getColumnIndexOrThrow(_stmt, "mediaHomeUrl")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfLikeCount: Int = getColumnIndexOrThrow(_stmt, "likeCount")
        val _columnIndexOfFollowFlag: Int = getColumnIndexOrThrow(_stmt, "followFlag")
        val _columnIndexOfLikeFlag: Int = getColumnIndexOrThrow(_stmt, "likeFlag")
        val _columnIndexOfPublishTime: Int = getColumnIndexOrThrow(_stmt, "publishTime")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _result: VideoBrowseEntity?
        if (_stmt.step()) {
          val _tmpVideoId: String
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpSrcVideoId: String
          _tmpSrcVideoId = _stmt.getText(_columnIndexOfSrcVideoId)
          val _tmpCoverImgUrl: String
          _tmpCoverImgUrl = _stmt.getText(_columnIndexOfCoverImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // Nullable columns are checked with isNull first, so SQL NULL becomes Kotlin null.
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          val _tmpMediaName: String
          _tmpMediaName = _stmt.getText(_columnIndexOfMediaName)
          val _tmpMediaIcon: String?
          if (_stmt.isNull(_columnIndexOfMediaIcon)) {
            _tmpMediaIcon = null
          } else {
            _tmpMediaIcon = _stmt.getText(_columnIndexOfMediaIcon)
          }
          val _tmpMediaHomeUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaHomeUrl)) {
            _tmpMediaHomeUrl = null
          } else {
            _tmpMediaHomeUrl = _stmt.getText(_columnIndexOfMediaHomeUrl)
          }
          val _tmpCategory: Int?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            // category is read as a 64-bit integer and converted back to Int with toInt.
            _tmpCategory = _stmt.getLong(_columnIndexOfCategory).toInt()
          }
          val _tmpLikeCount: Int
          _tmpLikeCount = _stmt.getLong(_columnIndexOfLikeCount).toInt()
          val _tmpFollowFlag: Int
          _tmpFollowFlag = _stmt.getLong(_columnIndexOfFollowFlag).toInt()
          val _tmpLikeFlag: Int
          _tmpLikeFlag = _stmt.getLong(_columnIndexOfLikeFlag).toInt()
          val _tmpPublishTime: Long
          _tmpPublishTime = _stmt.getLong(_columnIndexOfPublishTime)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          _result = VideoBrowseEntity(_tmpVideoId,_tmpUrl,_tmpSrcVideoId,_tmpCoverImgUrl,_tmpTitle,_tmpContent,_tmpMediaId,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpCategory,_tmpLikeCount,_tmpFollowFlag,_tmpLikeFlag,_tmpPublishTime,_tmpAddTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking read-only count of all rows, delegated to videoCount.
   */
  public override fun getCount(): Int {
    return performBlocking(__db, true, false) { _connection ->
      videoCount(_connection)
    }
  }

  /**
   * Blocking write transaction that removes the oldest browse entries through oldVideoQuery.
   */
  public override fun deleteOldest() {
    return performBlocking(__db, false, true) { _connection ->
      oldVideoQuery(_connection)
    }
  }

  /**
   * Runs the interface's default insertOrUpdateWithCheck inside one suspending transaction, so all
   * of its reads and writes commit together, or all roll back if it throws.
   */
  public override suspend fun insertOrUpdateWithCheck(vararg videoBrowseEntity: VideoBrowseEntity):
      List<Long> = performInTransactionSuspending(__db) {
    super@VideoBrowsesDao_Impl.insertOrUpdateWithCheck(*videoBrowseEntity)
  }

  public companion object {
    /**
     * Deletes every row whose addTime equals the smallest addTime, so ties remove more than one
     * row: with addTime values 100, 100 and 250, both rows with 100 are deleted. On an empty table
     * MIN yields NULL, the comparison matches nothing, and no row is deleted. The connection must
     * allow writes.
     */
    @JvmStatic
    public fun oldVideoQuery(_connection: SQLiteConnection): Unit = run {
      val _sql: String = "DELETE FROM VideoBrowseEntity WHERE addTime = (SELECT MIN(addTime) FROM VideoBrowseEntity)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no result rows, so a single step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * COUNT(*) always produces exactly one row, so the value read from column 0 is the table's row
     * count, and the else branch returns 0 only if step reports no row.
     */
    @JvmStatic
    public fun videoCount(_connection: SQLiteConnection): Int = run {
      val _sql: String = "SELECT COUNT(*) FROM VideoBrowseEntity"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Loads every row ordered by addTime descending, newest first, and builds one entity per
     * result row.
     */
    @JvmStatic
    public fun videoQuery(_connection: SQLiteConnection): List<VideoBrowseEntity> = run {
      val _sql: String = "select `VideoBrowseEntity`.`videoId` AS `videoId`, `VideoBrowseEntity`.`url` AS `url`, `VideoBrowseEntity`.`srcVideoId` AS `srcVideoId`, `VideoBrowseEntity`.`coverImgUrl` AS `coverImgUrl`, `VideoBrowseEntity`.`title` AS `title`, `VideoBrowseEntity`.`content` AS `content`, `VideoBrowseEntity`.`mediaId` AS `mediaId`, `VideoBrowseEntity`.`mediaName` AS `mediaName`, `VideoBrowseEntity`.`mediaIcon` AS `mediaIcon`, `VideoBrowseEntity`.`mediaHomeUrl` AS `mediaHomeUrl`, `VideoBrowseEntity`.`category` AS `category`, `VideoBrowseEntity`.`likeCount` AS `likeCount`, `VideoBrowseEntity`.`followFlag` AS `followFlag`, `VideoBrowseEntity`.`likeFlag` AS `likeFlag`, `VideoBrowseEntity`.`publishTime` AS `publishTime`, `VideoBrowseEntity`.`addTime` AS `addTime` from VideoBrowseEntity  order by addTime desc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are read by position, matching the explicit select list above
        val _result: MutableList<VideoBrowseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: VideoBrowseEntity
          val _tmpVideoId: String
          _tmpVideoId = _stmt.getText(0)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(1)
          val _tmpSrcVideoId: String
          _tmpSrcVideoId = _stmt.getText(2)
          val _tmpCoverImgUrl: String
          _tmpCoverImgUrl = _stmt.getText(3)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(4)
          val _tmpContent: String?
          if (_stmt.isNull(5)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(5)
          }
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(6)
          val _tmpMediaName: String
          _tmpMediaName = _stmt.getText(7)
          val _tmpMediaIcon: String?
          if (_stmt.isNull(8)) {
            _tmpMediaIcon = null
          } else {
            _tmpMediaIcon = _stmt.getText(8)
          }
          val _tmpMediaHomeUrl: String?
          if (_stmt.isNull(9)) {
            _tmpMediaHomeUrl = null
          } else {
            _tmpMediaHomeUrl = _stmt.getText(9)
          }
          val _tmpCategory: Int?
          if (_stmt.isNull(10)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getLong(10).toInt()
          }
          val _tmpLikeCount: Int
          _tmpLikeCount = _stmt.getLong(11).toInt()
          val _tmpFollowFlag: Int
          _tmpFollowFlag = _stmt.getLong(12).toInt()
          val _tmpLikeFlag: Int
          _tmpLikeFlag = _stmt.getLong(13).toInt()
          val _tmpPublishTime: Long
          _tmpPublishTime = _stmt.getLong(14)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(15)
          _item = VideoBrowseEntity(_tmpVideoId,_tmpUrl,_tmpSrcVideoId,_tmpCoverImgUrl,_tmpTitle,_tmpContent,_tmpMediaId,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpCategory,_tmpLikeCount,_tmpFollowFlag,_tmpLikeFlag,_tmpPublishTime,_tmpAddTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Takes the DAO because the insert adapter is an instance field. The adapter binds and steps
     * its statement once per entity and collects the row ids in order.
     */
    @JvmStatic
    public fun insertEntities(dao: VideoBrowsesDao_Impl, entities: Array<out VideoBrowseEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfVideoBrowseEntity.insertAndReturnIdsList(_connection, entities)

    /**
     * Empty because every column is stored as text or integer, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
