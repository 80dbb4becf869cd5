/*
 * Implements TrainDao on a Room database, writing and reading rows of the TrainEntity table. Every
 * DAO method passes a block to performSuspending or performBlocking, which supplies a
 * SQLiteConnection; the block then calls the shared insert adapter or a companion helper that
 * prepares a statement, binds arguments, steps through the rows and closes the statement in a
 * finally block. Entity reads turn the integer isComplete into a Boolean, the double kcal into a
 * Float and the trainType text into TrainLocalType through the private converter pair. Companion
 * helpers take the DAO instance only to reach that converter or the insert adapter.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ALWAYS_TRUE_WARNING", "UNCHECKED_CAST", "DEPRECATION")
public class TrainDao_Impl(
  __db: RoomDatabase,
) : TrainDao {
  /**
   * Database handle passed to every performSuspending and performBlocking call; assigned once in
   * init from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter built once in init and reused by both insertOrUpdate overloads through the
   * companion insert helpers, so its SQL is not rebuilt for each call.
   */
  private val __insertAdapterOfTrainEntity: EntityInsertAdapter<TrainEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE means a row whose id already exists is replaced by the new values instead
    // of making the insert fail, which is how insertOrUpdate covers both inserting and updating.
    this.__insertAdapterOfTrainEntity = object : EntityInsertAdapter<TrainEntity>() {
      // An id of 0 is bound as NULL so SQLite assigns a new row id
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TrainEntity` (`trainId`,`imgUrl`,`title`,`content`,`costTime`,`kcal`,`startTime`,`endTime`,`isComplete`,`id`,`trainType`,`customPlanId`,`localCourseId`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)"

      // Binds the 13 parameters in exactly the order of the column list in createQuery; adding,
      // removing or reordering a column means changing both places together, or values land in the
      // wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: TrainEntity) {
        statement.bindLong(1, entity.trainId)
        statement.bindText(2, entity.imgUrl)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.content)
        statement.bindLong(5, entity.costTime)
        // kcal is a Float but SQLite stores REAL as a double, so it is widened here and narrowed
        // back with toFloat on every read.
        statement.bindDouble(6, entity.kcal.toDouble())
        statement.bindLong(7, entity.startTime)
        statement.bindLong(8, entity.endTime)
        // The Boolean is stored as the integer 1 or 0; readers treat any nonzero value as true.
        val _tmp: Int = if (entity.isComplete) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        // The value bound at position 10 goes through nullif in the SQL, so an entity with id 0
        // gets a fresh row id while any other id targets that exact row.
        statement.bindLong(10, entity.id)
        // trainType is stored as the enum's name text, which __TrainLocalType_stringToEnum must be
        // able to map back on every read.
        statement.bindText(11, __TrainLocalType_enumToString(entity.trainType))
        statement.bindLong(12, entity.customPlanId)
        statement.bindLong(13, entity.localCourseId)
      }
    }
  }

  /**
   * Runs as a write inside a transaction; the returned Long is the row id from the insert, so a
   * caller that passed id 0 learns the id SQLite assigned.
   */
  public override suspend fun insertOrUpdate(entity: TrainEntity): Long = performSuspending(__db, false, true) { _connection ->
    return@performSuspending com.draratia.db.entity.TrainDao_Impl.insertTrainReturningId(this, entity, _connection)
  }

  /**
   * All entities are inserted on one connection within one transaction, and the returned list
   * holds one row id per entity; if any insert throws, the exception leaves the block and no list
   * is returned.
   */
  public override suspend fun insertOrUpdate(entity: Array<out TrainEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    return@performSuspending com.draratia.db.entity.TrainDao_Impl.insertTrainsReturningIds(this, entity, _connection)
  }

  /**
   * The when is used as an expression over the enum, so adding a TrainLocalType constant will not
   * compile until it gets a branch here; the text written must also match a branch in
   * __TrainLocalType_stringToEnum.
   */
  private fun __TrainLocalType_enumToString(_value: TrainLocalType): String {
    val _result: String = when (_value) {
      TrainLocalType.Normal -> "Normal"
      TrainLocalType.CustomPlan -> "CustomPlan"
    }
    return _result
  }

  /**
   * Inverse of the converter above; text that matches neither name, such as a value with different
   * case, throws IllegalArgumentException, which aborts the whole query that is reading the row.
   */
  private fun __TrainLocalType_stringToEnum(_value: String): TrainLocalType {
    val _result: TrainLocalType = when (_value) {
      "Normal" -> TrainLocalType.Normal
      "CustomPlan" -> TrainLocalType.CustomPlan
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Runs as a write inside a transaction; deleting an id that has no row changes nothing and
   * raises no error.
   */
  public override suspend fun delete(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    deleteTrainById(id, _connection)
  }

  /**
   * Blocking, so it runs on the caller's thread rather than suspending. Returns completed rows
   * (isComplete = 1) whose localCourseId appears in the given list, with no ORDER BY, so result
   * order is whatever SQLite produces.
   */
  public override fun queryCompletedTrainByLocalCourseIds(localCourseIds: List<Long>): List<TrainEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM TrainEntity WHERE localCourseId IN (")
    val _inputSize: Int = localCourseIds.size
    // Writes one "?" per id, comma separated; for three ids the SQL ends "IN (?,?,?) and
    // isComplete = 1". The statement is rebuilt on each call because the placeholder count follows
    // the list size, and completedStatement binds the ids in list order to match.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and isComplete = 1 ")
    val _sql: String = _stringBuilder.toString()
    // Read-only and not in a transaction, unlike the suspending reads that pass true for the
    // transaction flag.
    return performBlocking(__db, true, false) { _connection ->
      return@performBlocking com.draratia.db.entity.TrainDao_Impl.completedStatement(_sql, localCourseIds, this,
          _connection)
    }
  }

  /**
   * Read-only and run in a transaction; yields how many rows carry this trainId, and 0 when none
   * do.
   */
  public override suspend fun queryCountByTrainId(trainId: Long): Int = performSuspending(__db, true, true) { _connection ->
    countByTrainId(trainId, _connection)
  }

  /**
   * Read-only without a transaction; returns the 1-based position of a start time among rows with
   * the same trainId, computed by countRank.
   */
  public override suspend fun queryRank(startTime: Long, trainId: Long): Int = performSuspending(__db, true, false) { _connection ->
    countRank(startTime, trainId, _connection)
  }

  /**
   * Both bounds are inclusive and rows come back newest first; with startTime 100 and endTime 200,
   * rows starting at 100, 150 and 200 are returned in the order 200, 150, 100. If startTime
   * exceeds endTime the list is empty.
   */
  public override suspend fun queryTrain(startTime: Long, endTime: Long): List<TrainEntity> = performSuspending(__db, true, true) { _connection ->
    return@performSuspending com.draratia.db.entity.TrainDao_Impl.trainRangeStatement("select * from TrainEntity WHERE startTime >= ? and startTime <= ? ORDER BY startTime DESC", startTime, endTime, this,
          _connection)
  }

  /**
   * Blocking page read, newest start time first; pageSize 20 with offset 40 returns the 41st
   * through 60th rows. SQLite treats a negative LIMIT as no upper bound.
   */
  public override fun queryTrainByPage(pageSize: Int, offset: Int): List<TrainEntity> {
    val _sql: String = "SELECT * FROM TrainEntity ORDER BY startTime DESC LIMIT ? OFFSET ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // LIMIT is parameter 1 and OFFSET parameter 2, so the bind order follows the placeholder
        // order in the SQL above.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        // With SELECT * the column order comes from the table itself, so each index is looked up
        // by name; a missing column throws here before any row is read.
        val _columnIndexOfTrainId: Int = getColumnIndexOrThrow(_stmt, "trainId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCostTime: Int = getColumnIndexOrThrow(_stmt, "costTime")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrainType: Int = getColumnIndexOrThrow(_stmt, "trainType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: MutableList<TrainEntity> = mutableListOf()
        // Each step() moves to the next result row and returns false once rows run out, so an
        // empty table yields an empty list.
        while (_stmt.step()) {
          val _item: TrainEntity
          val _tmpTrainId: Long
          _tmpTrainId = _stmt.getLong(_columnIndexOfTrainId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpCostTime: Long
          _tmpCostTime = _stmt.getLong(_columnIndexOfCostTime)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpIsComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTrainType: TrainLocalType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTrainType)
          // The enum converter is reached through this@TrainDao_Impl because this code runs inside
          // the performBlocking lambda.
          _tmpTrainType = this@TrainDao_Impl.__TrainLocalType_stringToEnum(_tmp_1)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item =
              TrainEntity(_tmpTrainId,_tmpImgUrl,_tmpTitle,_tmpContent,_tmpCostTime,_tmpKcal,_tmpStartTime,_tmpEndTime,_tmpIsComplete,_tmpId,_tmpTrainType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking; returns a list holding at most the one row with the latest startTime, or an empty
   * list when the table is empty.
   */
  public override fun queryTrainLast(): List<TrainEntity> = performBlocking(__db, true, false) { _connection ->
    selectLastTrain(this, _connection)
  }

  /**
   * Blocking; returns every row sorted by startTime, newest first.
   */
  public override fun queryTrainList(): List<TrainEntity> = performBlocking(__db, true, false) { _connection ->
    selectTrainList(this, _connection)
  }

  /**
   * Suspending read in a transaction; null when the table is empty.
   */
  public override suspend fun queryTrainOne(): TrainEntity? = performSuspending(__db, true, true) { _connection ->
    selectTrainOne(this, _connection)
  }

  /**
   * Helpers that take an explicit connection, so they can run inside whatever performSuspending or
   * performBlocking block the DAO methods open.
   */
  public companion object {
    @JvmStatic
    public fun selectTrainOne(dao: TrainDao_Impl, _connection: SQLiteConnection): TrainEntity? = run {
      // The SQL has LIMIT 1 but no ORDER BY, so the query itself does not decide which row is
      // returned when there are several.
      com.draratia.db.entity.TrainDao_Impl.trainOneStatement("select `TrainEntity`.`trainId` AS `trainId`, `TrainEntity`.`imgUrl` AS `imgUrl`, `TrainEntity`.`title` AS `title`, `TrainEntity`.`content` AS `content`, `TrainEntity`.`costTime` AS `costTime`, `TrainEntity`.`kcal` AS `kcal`, `TrainEntity`.`startTime` AS `startTime`, `TrainEntity`.`endTime` AS `endTime`, `TrainEntity`.`isComplete` AS `isComplete`, `TrainEntity`.`id` AS `id`, `TrainEntity`.`trainType` AS `trainType`, `TrainEntity`.`customPlanId` AS `customPlanId`, `TrainEntity`.`localCourseId` AS `localCourseId` from TrainEntity limit 1", dao, _connection)
    }

    @JvmStatic
    public fun selectTrainList(dao: TrainDao_Impl, _connection: SQLiteConnection): List<TrainEntity> = run {
      // The SELECT lists all 13 columns explicitly in entity order, which is what lets
      // trainListStatement read them by fixed positions 0 to 12.
      com.draratia.db.entity.TrainDao_Impl.trainListStatement("SELECT `TrainEntity`.`trainId` AS `trainId`, `TrainEntity`.`imgUrl` AS `imgUrl`, `TrainEntity`.`title` AS `title`, `TrainEntity`.`content` AS `content`, `TrainEntity`.`costTime` AS `costTime`, `TrainEntity`.`kcal` AS `kcal`, `TrainEntity`.`startTime` AS `startTime`, `TrainEntity`.`endTime` AS `endTime`, `TrainEntity`.`isComplete` AS `isComplete`, `TrainEntity`.`id` AS `id`, `TrainEntity`.`trainType` AS `trainType`, `TrainEntity`.`customPlanId` AS `customPlanId`, `TrainEntity`.`localCourseId` AS `localCourseId` FROM  TrainEntity ORDER BY startTime DESC", dao, _connection)
    }

    @JvmStatic
    public fun selectLastTrain(dao: TrainDao_Impl, _connection: SQLiteConnection): List<TrainEntity> = run {
      // Same explicit column list as selectTrainList plus LIMIT 1, so lastTrainStatement's fixed
      // positions stay valid.
      com.draratia.db.entity.TrainDao_Impl.lastTrainStatement("SELECT `TrainEntity`.`trainId` AS `trainId`, `TrainEntity`.`imgUrl` AS `imgUrl`, `TrainEntity`.`title` AS `title`, `TrainEntity`.`content` AS `content`, `TrainEntity`.`costTime` AS `costTime`, `TrainEntity`.`kcal` AS `kcal`, `TrainEntity`.`startTime` AS `startTime`, `TrainEntity`.`endTime` AS `endTime`, `TrainEntity`.`isComplete` AS `isComplete`, `TrainEntity`.`id` AS `id`, `TrainEntity`.`trainType` AS `trainType`, `TrainEntity`.`customPlanId` AS `customPlanId`, `TrainEntity`.`localCourseId` AS `localCourseId` FROM  TrainEntity ORDER BY startTime DESC LIMIT 1", dao, _connection)
    }

    @JvmStatic
    public fun countRank(startTime: Long, trainId: Long, _connection: SQLiteConnection): Int = run {
      // COUNT(*) + 1 makes the rank 1-based: with two earlier rows for the same trainId the result
      // is 3, and the earliest row ranks 1. A row with an equal startTime is not counted, so ties
      // share a rank.
      com.draratia.db.entity.TrainDao_Impl.rankStatement("SELECT COUNT(*) + 1 FROM TrainEntity WHERE startTime < ? and trainId = ?", startTime, trainId, _connection)
    }

    @JvmStatic
    public fun countByTrainId(trainId: Long, _connection: SQLiteConnection): Int = run {
      // Counts only rows with exactly this trainId.
      com.draratia.db.entity.TrainDao_Impl.countStatement("select count(*) from TrainEntity WHERE trainId = ?", trainId, _connection)
    }

    @JvmStatic
    public fun deleteTrainById(id: Long, _connection: SQLiteConnection) = run {
      // Matches on the id column, not on trainId.
      com.draratia.db.entity.TrainDao_Impl.deleteStatement("delete from TrainEntity where id = ?", id, _connection)
    }

    /**
     * Empty because the only non-primitive column, trainType, is converted by the private
     * functions in this class rather than by a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun insertTrainsReturningIds(
      dao: TrainDao_Impl,
      entities: Array<out TrainEntity?>,
      _connection: SQLiteConnection,
    ): List<Long> {
      // The adapter inserts each entity in array order and returns the row ids in that same order.
      return dao.__insertAdapterOfTrainEntity.insertAndReturnIdsList(_connection, entities)
    }

    @JvmStatic
    public fun insertTrainReturningId(
      dao: TrainDao_Impl,
      entity: TrainEntity,
      _connection: SQLiteConnection,
    ): Long {
      // Returns the row id of the single inserted or replaced row.
      return dao.__insertAdapterOfTrainEntity.insertAndReturnId(_connection, entity)
    }

    private fun deleteStatement(
      _sql: String,
      id: Long,
      _connection: SQLiteConnection,
    ): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // A single step runs the DELETE; the statement has no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun rankStatement(
      _sql: String,
      startTime: Long,
      trainId: Long,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, trainId)
        val _result: Int
        // An aggregate query returns one row, from which column 0 is read; the else branch returns
        // 0 if step reports no row.
        if (_stmt.step()) {
          val _tmp: Int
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

    private fun countStatement(
      _sql: String,
      trainId: Long,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, trainId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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

    private fun completedStatement(
      _sql: String,
      localCourseIds: List<Long>,
      dao: TrainDao_Impl,
      _connection: SQLiteConnection,
    ): List<TrainEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters are numbered from 1, so for ids [5, 9] the value 5 binds to parameter 1 and 9
        // to parameter 2, matching the placeholders written by appendPlaceholders.
        for (_item in localCourseIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // SELECT * again, so indices are found by name rather than assumed.
        val _columnIndexOfTrainId: Int = getColumnIndexOrThrow(_stmt, "trainId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCostTime: Int = getColumnIndexOrThrow(_stmt, "costTime")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrainType: Int = getColumnIndexOrThrow(_stmt, "trainType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: MutableList<TrainEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: TrainEntity
          val _tmpTrainId: Long
          _tmpTrainId = _stmt.getLong(_columnIndexOfTrainId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpCostTime: Long
          _tmpCostTime = _stmt.getLong(_columnIndexOfCostTime)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpIsComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTrainType: TrainLocalType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTrainType)
          // Conversion goes through the dao argument because this helper lives in the companion
          // and has no instance of its own.
          _tmpTrainType = dao.__TrainLocalType_stringToEnum(_tmp_1)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item_1 =
              TrainEntity(_tmpTrainId,_tmpImgUrl,_tmpTitle,_tmpContent,_tmpCostTime,_tmpKcal,_tmpStartTime,_tmpEndTime,_tmpIsComplete,_tmpId,_tmpTrainType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun trainListStatement(_sql: String, dao: TrainDao_Impl, _connection: SQLiteConnection):
        List<TrainEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fixed positions rely on the explicit column list in selectTrainList's SQL; changing that
        // list's order without these numbers would read values into the wrong fields.
        val _columnIndexOfTrainId: Int = 0
        val _columnIndexOfImgUrl: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfContent: Int = 3
        val _columnIndexOfCostTime: Int = 4
        val _columnIndexOfKcal: Int = 5
        val _columnIndexOfStartTime: Int = 6
        val _columnIndexOfEndTime: Int = 7
        val _columnIndexOfIsComplete: Int = 8
        val _columnIndexOfId: Int = 9
        val _columnIndexOfTrainType: Int = 10
        val _columnIndexOfCustomPlanId: Int = 11
        val _columnIndexOfLocalCourseId: Int = 12
        val _result: MutableList<TrainEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TrainEntity
          val _tmpTrainId: Long
          _tmpTrainId = _stmt.getLong(_columnIndexOfTrainId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpCostTime: Long
          _tmpCostTime = _stmt.getLong(_columnIndexOfCostTime)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpIsComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTrainType: TrainLocalType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTrainType)
          _tmpTrainType = dao.__TrainLocalType_stringToEnum(_tmp_1)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item =
              TrainEntity(_tmpTrainId,_tmpImgUrl,_tmpTitle,_tmpContent,_tmpCostTime,_tmpKcal,_tmpStartTime,_tmpEndTime,_tmpIsComplete,_tmpId,_tmpTrainType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun lastTrainStatement(_sql: String, dao: TrainDao_Impl, _connection: SQLiteConnection):
        List<TrainEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These positions match the explicit column list in selectLastTrain's SQL; LIMIT 1 there
        // means the loop runs at most once.
        val _columnIndexOfTrainId: Int = 0
        val _columnIndexOfImgUrl: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfContent: Int = 3
        val _columnIndexOfCostTime: Int = 4
        val _columnIndexOfKcal: Int = 5
        val _columnIndexOfStartTime: Int = 6
        val _columnIndexOfEndTime: Int = 7
        val _columnIndexOfIsComplete: Int = 8
        val _columnIndexOfId: Int = 9
        val _columnIndexOfTrainType: Int = 10
        val _columnIndexOfCustomPlanId: Int = 11
        val _columnIndexOfLocalCourseId: Int = 12
        val _result: MutableList<TrainEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TrainEntity
          val _tmpTrainId: Long
          _tmpTrainId = _stmt.getLong(_columnIndexOfTrainId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpCostTime: Long
          _tmpCostTime = _stmt.getLong(_columnIndexOfCostTime)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpIsComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTrainType: TrainLocalType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTrainType)
          _tmpTrainType = dao.__TrainLocalType_stringToEnum(_tmp_1)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item =
              TrainEntity(_tmpTrainId,_tmpImgUrl,_tmpTitle,_tmpContent,_tmpCostTime,_tmpKcal,_tmpStartTime,_tmpEndTime,_tmpIsComplete,_tmpId,_tmpTrainType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun trainRangeStatement(
      _sql: String,
      startTime: Long,
      endTime: Long,
      dao: TrainDao_Impl,
      _connection: SQLiteConnection,
    ): List<TrainEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // startTime is parameter 1 and endTime parameter 2, matching the lower and upper bounds in
        // the range query.
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        // Looked up by name since the range query uses SELECT *.
        val _columnIndexOfTrainId: Int = getColumnIndexOrThrow(_stmt, "trainId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCostTime: Int = getColumnIndexOrThrow(_stmt, "costTime")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrainType: Int = getColumnIndexOrThrow(_stmt, "trainType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: MutableList<TrainEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TrainEntity
          val _tmpTrainId: Long
          _tmpTrainId = _stmt.getLong(_columnIndexOfTrainId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpCostTime: Long
          _tmpCostTime = _stmt.getLong(_columnIndexOfCostTime)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpIsComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTrainType: TrainLocalType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTrainType)
          _tmpTrainType = dao.__TrainLocalType_stringToEnum(_tmp_1)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item =
              TrainEntity(_tmpTrainId,_tmpImgUrl,_tmpTitle,_tmpContent,_tmpCostTime,_tmpKcal,_tmpStartTime,_tmpEndTime,_tmpIsComplete,_tmpId,_tmpTrainType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun trainOneStatement(_sql: String, dao: TrainDao_Impl, _connection: SQLiteConnection):
        TrainEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions match the explicit column list in selectTrainOne's SQL.
        val _columnIndexOfTrainId: Int = 0
        val _columnIndexOfImgUrl: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfContent: Int = 3
        val _columnIndexOfCostTime: Int = 4
        val _columnIndexOfKcal: Int = 5
        val _columnIndexOfStartTime: Int = 6
        val _columnIndexOfEndTime: Int = 7
        val _columnIndexOfIsComplete: Int = 8
        val _columnIndexOfId: Int = 9
        val _columnIndexOfTrainType: Int = 10
        val _columnIndexOfCustomPlanId: Int = 11
        val _columnIndexOfLocalCourseId: Int = 12
        val _result: TrainEntity?
        if (_stmt.step()) {
          val _tmpTrainId: Long
          _tmpTrainId = _stmt.getLong(_columnIndexOfTrainId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpCostTime: Long
          _tmpCostTime = _stmt.getLong(_columnIndexOfCostTime)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpIsComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTrainType: TrainLocalType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTrainType)
          _tmpTrainType = dao.__TrainLocalType_stringToEnum(_tmp_1)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _result =
              TrainEntity(_tmpTrainId,_tmpImgUrl,_tmpTitle,_tmpContent,_tmpCostTime,_tmpKcal,_tmpStartTime,_tmpEndTime,_tmpIsComplete,_tmpId,_tmpTrainType,_tmpCustomPlanId,_tmpLocalCourseId)
        } else {
          // No row means an empty table, reported as null instead of an exception.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
