/*
 * Implements VideoLikeDao on a Room database. Each public method runs its SQL through
 * performSuspending on a connection handed out by the database. The three queries pass read-only
 * true and transaction false, and the insert passes read-only false and transaction true. Reads
 * prepare a statement, bind video ids as text, step through the rows into VideoLikeEntity values
 * and close the statement in a finally block. Writes go through a single insert adapter built in
 * init. The per-connection work sits in companion functions that the suspend lambdas call.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class VideoLikeDao_Impl(
  __db: RoomDatabase,
) : VideoLikeDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertOrUpdate call.
   */
  private val __insertAdapterOfVideoLikeEntity: EntityInsertAdapter<VideoLikeEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE removes any row with the same videoId before inserting, so an insert also
    // serves as an update of likeCount and addTime.
    this.__insertAdapterOfVideoLikeEntity = object : EntityInsertAdapter<VideoLikeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `VideoLikeEntity` (`videoId`,`likeCount`,`addTime`) VALUES (?,?,?)"

      // Placeholder positions are 1-based and must follow the column order in createQuery:
      // videoId, likeCount, addTime.
      protected override fun bind(statement: SQLiteStatement, entity: VideoLikeEntity) {
        statement.bindText(1, entity.videoId)
        statement.bindLong(2, entity.likeCount.toLong())
        statement.bindLong(3, entity.addTime)
      }
    }
  }

  /**
   * Returns one row id per entity in argument order, and the whole batch runs as one transaction.
   */
  public override suspend fun insertOrUpdate(vararg videoLikeEntity: VideoLikeEntity): List<Long> =
      performSuspending(__db, false, true) { _connection ->
        insertAndReturnIds(this, videoLikeEntity, _connection)
      }

  /**
   * Returns null when no row has this id; LIMIT 1 stops at the first match, which the primary key
   * makes the only possible one.
   */
  public override suspend fun queryVideoById(videoId: String): VideoLikeEntity? {
    val _sql: String = "SELECT * FROM VideoLikeEntity WHERE videoId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, videoId)
        // Indexes are looked up by name because SELECT * fixes no column order; a missing column
        // throws instead of reading the wrong field.
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "videoId")
        val _columnIndexOfLikeCount: Int = getColumnIndexOrThrow(_stmt, "likeCount")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _result: VideoLikeEntity?
        if (_stmt.step()) {
          val _tmpVideoId: String = _stmt.getText(_columnIndexOfVideoId)
          // The stored integer is read as a Long and narrowed with toInt, which keeps only its low
          // 32 bits.
          val _tmpLikeCount: Int = _stmt.getLong(_columnIndexOfLikeCount).toInt()
          val _tmpAddTime: Long = _stmt.getLong(_columnIndexOfAddTime)
          _result = VideoLikeEntity(_tmpVideoId, _tmpLikeCount, _tmpAddTime)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun queryAll(): List<VideoLikeEntity> {
    return performSuspending(__db, true, false) { _connection ->
      videoLikes(_connection)
    }
  }

  /**
   * The SQL is built on each call because IN needs one placeholder per id: for three ids
   * appendPlaceholders writes ?,?,? and the query ends in IN (?,?,?).
   */
  public override suspend fun queryVideosByIds(videoIds: List<String>): List<VideoLikeEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM VideoLikeEntity WHERE videoId IN (")
    appendPlaceholders(_stringBuilder, videoIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      selectVideosByIds(_sql, videoIds, _connection)
    }
  }

  public companion object {
    @JvmStatic
    public fun videoLikes(_connection: SQLiteConnection): List<VideoLikeEntity> = run {
      // Columns are read by position 0, 1 and 2, matching the order of this select list; the rows
      // come back newest addTime first.
      val _sql: String = "select `VideoLikeEntity`.`videoId` AS `videoId`, `VideoLikeEntity`.`likeCount` AS `likeCount`, `VideoLikeEntity`.`addTime` AS `addTime` from VideoLikeEntity  order by addTime desc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<VideoLikeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpVideoId: String = _stmt.getText(0)
          val _tmpLikeCount: Int = _stmt.getLong(1).toInt()
          val _tmpAddTime: Long = _stmt.getLong(2)
          _result.add(VideoLikeEntity(_tmpVideoId, _tmpLikeCount, _tmpAddTime))
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun selectVideosByIds(_sql: String, videoIds: List<String>, _connection: SQLiteConnection): List<VideoLikeEntity> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in videoIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "videoId")
        val _columnIndexOfLikeCount: Int = getColumnIndexOrThrow(_stmt, "likeCount")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _result: MutableList<VideoLikeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpVideoId: String = _stmt.getText(_columnIndexOfVideoId)
          val _tmpLikeCount: Int = _stmt.getLong(_columnIndexOfLikeCount).toInt()
          val _tmpAddTime: Long = _stmt.getLong(_columnIndexOfAddTime)
          _result.add(VideoLikeEntity(_tmpVideoId, _tmpLikeCount, _tmpAddTime))
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun insertAndReturnIds(dao: VideoLikeDao_Impl, entities: Array<out VideoLikeEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfVideoLikeEntity.insertAndReturnIdsList(_connection, entities)

    /**
     * Returns an empty list because all three columns map straight to String, Int or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
