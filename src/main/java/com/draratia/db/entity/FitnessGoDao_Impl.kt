/*
 * Maps FitnessGoEntity rows and their FitnessGoDetailEntity rows between Kotlin objects and two
 * SQLite tables, using Room's adapter and statement APIs. Each DAO override builds or picks an SQL
 * string and hands a SQLiteConnection to performSuspending or performBlocking. Those helpers then
 * run either a companion run* function or an inline block. Writes go through five adapters built
 * once in init. Reads bind arguments, resolve column indexes and rebuild entities field by field,
 * with enum columns stored as constant names through private converter pairs that the companion
 * reaches through its dao argument. Results of type FitnessGoWithAll come from reading the go rows
 * twice around one batched detail fetch, which fills a LongSparseArray keyed by go id.
 */
package com.draratia.db.entity

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.draratia.business.health.model.BrandType
import kotlin.reflect.KClass

/**
 * Implements FitnessGoDao around one RoomDatabase and five prebuilt adapters. Every override
 * passes Room's performSuspending or performBlocking two flags, read-only and in-transaction,
 * which decide whether the work may write and whether it runs inside a transaction. The suppressed
 * unchecked-cast warning covers the LongSparseArray cast in runFetchDetailRelationship.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class FitnessGoDao_Impl(
  __db: RoomDatabase,
) : FitnessGoDao {
  /**
   * The database that every performSuspending and performBlocking call runs against. It is
   * assigned once in init from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Upserting insert for go rows (INSERT OR REPLACE). Only insertOrUpdateGoEntity uses it, so a
   * row that clashes with a stored one deletes that row and is written in its place instead of
   * failing.
   */
  private val __insertAdapterOfFitnessGoEntity: EntityInsertAdapter<FitnessGoEntity>

  /**
   * Strict insert for go rows (INSERT OR ABORT). Only insert uses it, so a clashing id makes the
   * statement fail instead of overwriting the stored row.
   */
  private val __insertAdapterOfFitnessGoEntity_1: EntityInsertAdapter<FitnessGoEntity>

  /**
   * Strict insert for detail rows (INSERT OR ABORT), used only by insertDetail. The suffix pattern
   * is the reverse of the go adapters: here the unsuffixed adapter is the one that aborts.
   */
  private val __insertAdapterOfFitnessGoDetailEntity: EntityInsertAdapter<FitnessGoDetailEntity>

  /**
   * Upserting insert for detail rows (INSERT OR REPLACE), used only by insertOrUpdateDetail.
   */
  private val __insertAdapterOfFitnessGoDetailEntity_1: EntityInsertAdapter<FitnessGoDetailEntity>

  /**
   * Rewrites every column of the go row matched by id. Only update uses it, through runUpdateGo.
   */
  private val __updateAdapterOfFitnessGoEntity: EntityDeleteOrUpdateAdapter<FitnessGoEntity>

  /**
   * Builds all adapters once per DAO instance. Each adapter's bind must number its parameters in
   * the same order as the column list in its createQuery, because binding is by position, not by
   * name.
   */
  init {
    this.__db = __db
    // Both go insert adapters share the same 19-column list and the same bind body, and differ
    // only in the conflict clause. A column change therefore has to be made in both of them and in
    // the update adapter.
    this.__insertAdapterOfFitnessGoEntity = object : EntityInsertAdapter<FitnessGoEntity>() {
      // The sixteenth value is wrapped in nullif(?, 0), so a bound id of 0 becomes SQL NULL and
      // the new row is written without an explicit key. Any other id, for example 42, is written
      // as 42, and under REPLACE it takes the place of a stored row 42 if there is one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `FitnessGoEntity` (`startTime`,`goType`,`goState`,`updateTime`,`stepNum`,`duration`,`endTime`,`trackPath`,`fitnessPlanId`,`fitnessPlanIconUrl`,`fitnessType`,`fitnessLocalType`,`brandType`,`distance`,`thirdDataId`,`id`,`motionFunType`,`customPlanId`,`localCourseId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)"

      // Parameters are numbered from 1 and follow the column list exactly. Position 16 is id, the
      // value the nullif wrapper inspects.
      protected override fun bind(statement: SQLiteStatement, entity: FitnessGoEntity) {
        statement.bindLong(1, entity.startTime)
        // Enum fields are stored as the text the private converters produce, for example
        // GoState.OVER becomes the string OVER. The literal filters in the query methods depend on
        // those exact spellings.
        statement.bindText(2, __GoType_enumToString(entity.goType))
        statement.bindText(3, __GoState_enumToString(entity.goState))
        statement.bindLong(4, entity.updateTime)
        // Int fields are widened with toLong because SQLiteStatement binds integers only as Long.
        statement.bindLong(5, entity.stepNum.toLong())
        statement.bindLong(6, entity.duration)
        // Each nullable field is copied to a local so the compiler can smart-cast it after the
        // null check. A null value is written as SQL NULL, not as a default such as 0, and reads
        // turn it back into null.
        val _tmpEndTime: Long? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpEndTime)
        }
        val _tmpTrackPath: String? = entity.trackPath
        if (_tmpTrackPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTrackPath)
        }
        val _tmpFitnessPlanId: Long? = entity.fitnessPlanId
        if (_tmpFitnessPlanId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpFitnessPlanId)
        }
        val _tmpFitnessPlanIconUrl: String? = entity.fitnessPlanIconUrl
        if (_tmpFitnessPlanIconUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpFitnessPlanIconUrl)
        }
        val _tmpFitnessType: Int? = entity.fitnessType
        if (_tmpFitnessType == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpFitnessType.toLong())
        }
        // fitnessLocalType is stored by name. Several queries compare it against the literals
        // FITNESS and TRAIN, so those spellings in the converter and in the SQL must stay in step.
        statement.bindText(12, __FitnessLocalType_enumToString(entity.fitnessLocalType))
        statement.bindText(13, __BrandType_enumToString(entity.brandType))
        statement.bindDouble(14, entity.distance)
        // thirdDataId is bound as non-null text, and queryGoByThirdDataId later matches rows on
        // this same string.
        statement.bindText(15, entity.thirdDataId)
        // id goes to position 16, inside nullif, so a 0 id is sent as NULL rather than as the
        // number 0.
        statement.bindLong(16, entity.id)
        statement.bindLong(17, entity.motionFunType.toLong())
        statement.bindLong(18, entity.customPlanId)
        statement.bindLong(19, entity.localCourseId)
      }
    }
    // Same columns and binding as the REPLACE adapter above, but with INSERT OR ABORT. This
    // adapter serves insert, where re-inserting an id that already exists (say 42) raises an error
    // instead of replacing the stored row.
    this.__insertAdapterOfFitnessGoEntity_1 = object : EntityInsertAdapter<FitnessGoEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `FitnessGoEntity` (`startTime`,`goType`,`goState`,`updateTime`,`stepNum`,`duration`,`endTime`,`trackPath`,`fitnessPlanId`,`fitnessPlanIconUrl`,`fitnessType`,`fitnessLocalType`,`brandType`,`distance`,`thirdDataId`,`id`,`motionFunType`,`customPlanId`,`localCourseId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FitnessGoEntity) {
        statement.bindLong(1, entity.startTime)
        statement.bindText(2, __GoType_enumToString(entity.goType))
        statement.bindText(3, __GoState_enumToString(entity.goState))
        statement.bindLong(4, entity.updateTime)
        statement.bindLong(5, entity.stepNum.toLong())
        statement.bindLong(6, entity.duration)
        val _tmpEndTime: Long? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpEndTime)
        }
        val _tmpTrackPath: String? = entity.trackPath
        if (_tmpTrackPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTrackPath)
        }
        val _tmpFitnessPlanId: Long? = entity.fitnessPlanId
        if (_tmpFitnessPlanId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpFitnessPlanId)
        }
        val _tmpFitnessPlanIconUrl: String? = entity.fitnessPlanIconUrl
        if (_tmpFitnessPlanIconUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpFitnessPlanIconUrl)
        }
        val _tmpFitnessType: Int? = entity.fitnessType
        if (_tmpFitnessType == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpFitnessType.toLong())
        }
        statement.bindText(12, __FitnessLocalType_enumToString(entity.fitnessLocalType))
        statement.bindText(13, __BrandType_enumToString(entity.brandType))
        statement.bindDouble(14, entity.distance)
        statement.bindText(15, entity.thirdDataId)
        statement.bindLong(16, entity.id)
        statement.bindLong(17, entity.motionFunType.toLong())
        statement.bindLong(18, entity.customPlanId)
        statement.bindLong(19, entity.localCourseId)
      }
    }
    // Detail insert with INSERT OR ABORT, used by insertDetail. It has 12 columns, and the last
    // one, id, follows the same nullif(?, 0) rule: a detail with id 0 is inserted without an
    // explicit key.
    this.__insertAdapterOfFitnessGoDetailEntity = object :
        EntityInsertAdapter<FitnessGoDetailEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `FitnessGoDetailEntity` (`goId`,`createTime`,`curStepNum`,`curDuration`,`longitude`,`latitude`,`altitude`,`barId`,`barStepNum`,`barDuration`,`curDistance`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: FitnessGoDetailEntity) {
        // goId links the detail to a go's id. The relationship fetch and queryGoDetails both
        // select detail rows by this value.
        statement.bindLong(1, entity.goId)
        statement.bindLong(2, entity.createTime)
        statement.bindLong(3, entity.curStepNum.toLong())
        statement.bindLong(4, entity.curDuration)
        // Coordinates are optional: a detail without them keeps NULL in longitude, latitude and
        // altitude, and reads turn each NULL back into null.
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpLongitude)
        }
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpLatitude)
        }
        val _tmpAltitude: Double? = entity.altitude
        if (_tmpAltitude == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpAltitude)
        }
        // barId, barStepNum and barDuration are also nullable and are bound as NULL when absent.
        val _tmpBarId: Long? = entity.barId
        if (_tmpBarId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpBarId)
        }
        val _tmpBarStepNum: Int? = entity.barStepNum
        if (_tmpBarStepNum == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpBarStepNum.toLong())
        }
        val _tmpBarDuration: Long? = entity.barDuration
        if (_tmpBarDuration == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpBarDuration)
        }
        // curDistance is a non-null Double and is always bound as a real value.
        statement.bindDouble(11, entity.curDistance)
        // id is bound last, at position 12, into the nullif wrapper.
        statement.bindLong(12, entity.id)
      }
    }
    // Detail upsert with INSERT OR REPLACE, used by insertOrUpdateDetail. Its binding matches the
    // ABORT adapter above, so a detail whose id clashes with a stored detail takes that row's
    // place.
    this.__insertAdapterOfFitnessGoDetailEntity_1 = object :
        EntityInsertAdapter<FitnessGoDetailEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `FitnessGoDetailEntity` (`goId`,`createTime`,`curStepNum`,`curDuration`,`longitude`,`latitude`,`altitude`,`barId`,`barStepNum`,`barDuration`,`curDistance`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: FitnessGoDetailEntity) {
        statement.bindLong(1, entity.goId)
        statement.bindLong(2, entity.createTime)
        statement.bindLong(3, entity.curStepNum.toLong())
        statement.bindLong(4, entity.curDuration)
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpLongitude)
        }
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpLatitude)
        }
        val _tmpAltitude: Double? = entity.altitude
        if (_tmpAltitude == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpAltitude)
        }
        val _tmpBarId: Long? = entity.barId
        if (_tmpBarId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpBarId)
        }
        val _tmpBarStepNum: Int? = entity.barStepNum
        if (_tmpBarStepNum == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpBarStepNum.toLong())
        }
        val _tmpBarDuration: Long? = entity.barDuration
        if (_tmpBarDuration == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpBarDuration)
        }
        statement.bindDouble(11, entity.curDistance)
        statement.bindLong(12, entity.id)
      }
    }
    // Updates the go row whose id equals the entity's id. It binds 20 parameters: the nineteen
    // column values in insert order, then the id again for the WHERE clause.
    this.__updateAdapterOfFitnessGoEntity = object :
        EntityDeleteOrUpdateAdapter<FitnessGoEntity>() {
      // UPDATE OR ABORT fails the statement on a constraint clash. If no row has the given id,
      // nothing changes and no error is raised.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `FitnessGoEntity` SET `startTime` = ?,`goType` = ?,`goState` = ?,`updateTime` = ?,`stepNum` = ?,`duration` = ?,`endTime` = ?,`trackPath` = ?,`fitnessPlanId` = ?,`fitnessPlanIconUrl` = ?,`fitnessType` = ?,`fitnessLocalType` = ?,`brandType` = ?,`distance` = ?,`thirdDataId` = ?,`id` = ?,`motionFunType` = ?,`customPlanId` = ?,`localCourseId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FitnessGoEntity) {
        statement.bindLong(1, entity.startTime)
        statement.bindText(2, __GoType_enumToString(entity.goType))
        statement.bindText(3, __GoState_enumToString(entity.goState))
        statement.bindLong(4, entity.updateTime)
        statement.bindLong(5, entity.stepNum.toLong())
        statement.bindLong(6, entity.duration)
        val _tmpEndTime: Long? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpEndTime)
        }
        val _tmpTrackPath: String? = entity.trackPath
        if (_tmpTrackPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTrackPath)
        }
        val _tmpFitnessPlanId: Long? = entity.fitnessPlanId
        if (_tmpFitnessPlanId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpFitnessPlanId)
        }
        val _tmpFitnessPlanIconUrl: String? = entity.fitnessPlanIconUrl
        if (_tmpFitnessPlanIconUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpFitnessPlanIconUrl)
        }
        val _tmpFitnessType: Int? = entity.fitnessType
        if (_tmpFitnessType == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpFitnessType.toLong())
        }
        statement.bindText(12, __FitnessLocalType_enumToString(entity.fitnessLocalType))
        statement.bindText(13, __BrandType_enumToString(entity.brandType))
        statement.bindDouble(14, entity.distance)
        statement.bindText(15, entity.thirdDataId)
        // Position 16 sets id to the entity's own id, the same value the WHERE clause matches, so
        // the key does not change through update.
        statement.bindLong(16, entity.id)
        statement.bindLong(17, entity.motionFunType.toLong())
        statement.bindLong(18, entity.customPlanId)
        statement.bindLong(19, entity.localCourseId)
        // Position 20 fills WHERE id = ?. For example, an entity with id 42 rewrites only row 42.
        statement.bindLong(20, entity.id)
      }
    }
  }

  /**
   * Inserts one go with the ABORT adapter inside a write transaction (read-only false,
   * in-transaction true). It returns the rowid SQLite reports for the new row.
   */
  public override suspend fun insert(data: FitnessGoEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    runInsertGo(this@FitnessGoDao_Impl, data, _connection)
  }

  /**
   * Overwrites the stored go that has the same id, in a write transaction. The changed-row count
   * from the adapter is not passed on, so updating a missing id completes without any signal.
   */
  public override suspend fun update(data: FitnessGoEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    runUpdateGo(this@FitnessGoDao_Impl, data, _connection)
  }

  /**
   * Inserts one detail with the ABORT adapter and returns its rowid. A clashing id throws, and the
   * exception leaves the surrounding transaction.
   */
  public override suspend fun insertDetail(data: FitnessGoDetailEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    runInsertDetail(this, data, _connection)
  }

  /**
   * Upserts any number of details in one transaction and returns one rowid per argument, in
   * argument order. A call with no arguments writes nothing.
   */
  public override suspend fun insertOrUpdateDetail(vararg data: FitnessGoDetailEntity): List<Long>
      = performSuspending(__db, false, true) { _connection ->
    runInsertOrUpdateDetail(this, data, _connection)
  }

  /**
   * Upserts go rows with the REPLACE adapter in one transaction. A row with an existing id is
   * replaced as a whole, and the result lists one rowid per entity in argument order.
   */
  public override suspend fun insertOrUpdateGoEntity(vararg data: FitnessGoEntity): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    runInsertOrUpdateGoEntity(this, data, _connection)
  }

  /**
   * Deletes every go row whose id is in ids, in a write transaction on the calling thread. The SQL
   * is built with one placeholder per id before the connection is taken: three ids give IN
   * (?,?,?).
   */
  public override fun deleteGoByIds(ids: List<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM FitnessGoEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    // With an empty list this produces IN (), which SQLite evaluates as matching no row, so
    // nothing is deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // performBlocking runs on the caller's thread and holds it until the delete has finished.
    performBlocking(__db, false, true) { _connection ->
      runDeleteGoByIds(_sql, ids, _connection)
    }
  }

  /**
   * Deletes at most one go by id inside a write transaction. An id with no row deletes nothing and
   * raises no error.
   */
  public override suspend fun deleteGoById(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FitnessGoEntity WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // A single step runs the DELETE. It yields no rows, so the returned flag is ignored.
      _stmt.step()
    } finally {
      // Closing in finally releases the prepared statement even when binding or stepping throws.
      _stmt.close()
    }
  }

  /**
   * Looks up one go by its thirdDataId in a read transaction. It returns null when no row matches.
   */
  public override suspend fun queryGoByThirdDataId(thirdDataId: String): FitnessGoEntity? = performSuspending(__db, true, true) { _connection ->
    runGoByThirdDataIdQuery(thirdDataId, this, _connection)
  }

  /**
   * Returns all detail rows of one go sorted by createTime ascending, so rows created at 300, 100
   * and 200 come back as 100, 200, 300. A go with no details yields an empty list, never null.
   */
  public override suspend fun queryGoDetails(goId: Long): MutableList<FitnessGoDetailEntity> {
    val _sql: String = "select * from FitnessGoDetailEntity where goId =? order by createTime asc"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, goId)
        // select * gives no guaranteed column order, so each index is looked up by name. A missing
        // column throws before any row is read.
        val _columnIndexOfGoId: Int = getColumnIndexOrThrow(_stmt, "goId")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfCurStepNum: Int = getColumnIndexOrThrow(_stmt, "curStepNum")
        val _columnIndexOfCurDuration: Int = getColumnIndexOrThrow(_stmt, "curDuration")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfAltitude: Int = getColumnIndexOrThrow(_stmt, "altitude")
        val _columnIndexOfBarId: Int = getColumnIndexOrThrow(_stmt, "barId")
        val _columnIndexOfBarStepNum: Int = getColumnIndexOrThrow(_stmt, "barStepNum")
        val _columnIndexOfBarDuration: Int = getColumnIndexOrThrow(_stmt, "barDuration")
        val _columnIndexOfCurDistance: Int = getColumnIndexOrThrow(_stmt, "curDistance")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // A fresh list is filled row by row. It stays empty when the first step already returns
        // false.
        val _result: MutableList<FitnessGoDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FitnessGoDetailEntity
          val _tmpGoId: Long
          _tmpGoId = _stmt.getLong(_columnIndexOfGoId)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpCurStepNum: Int
          // curStepNum is read as Long and narrowed with toInt, which keeps only the low 32 bits
          // of a value outside Int range.
          _tmpCurStepNum = _stmt.getLong(_columnIndexOfCurStepNum).toInt()
          val _tmpCurDuration: Long
          _tmpCurDuration = _stmt.getLong(_columnIndexOfCurDuration)
          // Nullable columns go through isNull first. getDouble on NULL returns 0.0, which would
          // erase the difference between no value and zero.
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpAltitude: Double?
          if (_stmt.isNull(_columnIndexOfAltitude)) {
            _tmpAltitude = null
          } else {
            _tmpAltitude = _stmt.getDouble(_columnIndexOfAltitude)
          }
          val _tmpBarId: Long?
          if (_stmt.isNull(_columnIndexOfBarId)) {
            _tmpBarId = null
          } else {
            _tmpBarId = _stmt.getLong(_columnIndexOfBarId)
          }
          val _tmpBarStepNum: Int?
          if (_stmt.isNull(_columnIndexOfBarStepNum)) {
            _tmpBarStepNum = null
          } else {
            _tmpBarStepNum = _stmt.getLong(_columnIndexOfBarStepNum).toInt()
          }
          val _tmpBarDuration: Long?
          if (_stmt.isNull(_columnIndexOfBarDuration)) {
            _tmpBarDuration = null
          } else {
            _tmpBarDuration = _stmt.getLong(_columnIndexOfBarDuration)
          }
          val _tmpCurDistance: Double
          _tmpCurDistance = _stmt.getDouble(_columnIndexOfCurDistance)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          // Values go to the constructor by position, so their order must follow
          // FitnessGoDetailEntity's parameters, from goId first to id last.
          _item =
              FitnessGoDetailEntity(_tmpGoId,_tmpCreateTime,_tmpCurStepNum,_tmpCurDuration,_tmpLongitude,_tmpLatitude,_tmpAltitude,_tmpBarId,_tmpBarStepNum,_tmpBarDuration,_tmpCurDistance,_tmpId)
          _result.add(_item)
        }
        // The list is the block's value, so performSuspending returns it after finally has closed
        // the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all go rows whose goType is in types and whose goState is in states. The SQL has no
   * ORDER BY, so the rows come in no set order. Both IN lists are sized here from the argument
   * lists.
   */
  public override suspend fun queryGoByTypeAndState(
    types: List<GoType>,
    states: List<GoState>,
  ): List<FitnessGoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goType IN (")
    val _inputSize: Int = types.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The second IN list follows the first, so runGoByTypeAndStateQuery receives _inputSize to
    // know where the states begin.
    _stringBuilder.append(") And goState IN (")
    val _inputSize_1: Int = states.size
    appendPlaceholders(_stringBuilder, _inputSize_1)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The flags mean read-only with no transaction; this single SELECT reads the rows in one
    // statement.
    return performSuspending(__db, true, false) { _connection ->
      runGoByTypeAndStateQuery(_sql, types, this, _inputSize, states, _connection)
    }
  }

  public override suspend fun queryGoWithAll(id: Long): FitnessGoWithAll? = performSuspending(__db, true, true) { _connection ->
    runGoWithAllQuery(id, this, _connection)
  }

  public override suspend fun queryGoWithAllByPlanId(fitnessPlanId: Long): FitnessGoWithAll? = performSuspending(__db, true, true) { _connection ->
    runGoWithAllByPlanIdQuery(fitnessPlanId, this, _connection)
  }

  /**
   * Blocking read of completed go rows for the given local course ids, each paired with its detail
   * rows. It runs in a read transaction because the go rows are read twice around the detail
   * fetch.
   */
  override fun queryCompletedFitnessByLocalCourseIds(localCourseIds: List<Long>): List<FitnessGoWithAll> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE localCourseId IN (")
    val _inputSize: Int = localCourseIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The literal 'OVER' must match what __GoState_enumToString writes for GoState.OVER, so only
    // rows in that state are returned.
    _stringBuilder.append(") and goState = 'OVER'")
    val _sql: String = _stringBuilder.toString()
    // The result is computed on the calling thread. An empty id list gives IN (), which matches no
    // row, so the result is an empty list.
    return performBlocking(__db, true, true) { _connection ->
      runCompletedFitnessByLocalCourseIdsQuery(_sql, localCourseIds, this, _connection)
    }
  }

  /**
   * Returns go rows in any of the given states whose fitnessLocalType is FITNESS, with the newest
   * updateTime first. An empty states list yields an empty result.
   */
  public override suspend fun queryFitnessByState(states: List<GoState>): List<FitnessGoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (")
    val _inputSize: Int = states.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The type filter is a literal in the SQL, not a bound value, so it must equal the converter's
    // text for FitnessLocalType.FITNESS.
    _stringBuilder.append(") and fitnessLocalType = 'FITNESS' ORDER BY updateTime DESC")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      runFitnessByStateQuery(_sql, states, this, _connection)
    }
  }

  /**
   * Works like queryFitnessByState with a second IN filter on goType. States fill the first
   * placeholders and types fill the rest.
   */
  public override suspend fun queryFitnessByStateAndPlanMachine(
    states: List<GoState>,
    types: List<GoType>,
  ): List<FitnessGoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (")
    // Example: two states and one type build goState IN (?,?) and goType IN (?). The states bind
    // at positions 1 and 2 and the type at position 3.
    val _inputSize: Int = states.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and goType IN (")
    val _inputSize_1: Int = types.size
    appendPlaceholders(_stringBuilder, _inputSize_1)
    _stringBuilder.append(") and fitnessLocalType = 'FITNESS' ORDER BY updateTime DESC")
    val _sql: String = _stringBuilder.toString()
    // _inputSize, the number of states, is passed on so the run function knows where the type
    // placeholders begin.
    return performSuspending(__db, true, false) { _connection ->
      runFitnessByStateAndPlanMachineQuery(_sql, states, this, _inputSize, types, _connection)
    }
  }

  /**
   * Works like queryFitnessByStateAndPlanMachine, but the second filter is on motionFunType, an
   * integer column, matched against funTypes.
   */
  public override suspend fun queryFitnessByStateAndFunType(
    states: List<GoState>,
    funTypes: List<Int>,
  ): List<FitnessGoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (")
    val _inputSize: Int = states.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // funTypes are bound as integers, unlike the enum lists, which are bound as text.
    _stringBuilder.append(") and motionFunType IN (")
    val _inputSize_1: Int = funTypes.size
    appendPlaceholders(_stringBuilder, _inputSize_1)
    _stringBuilder.append(") and fitnessLocalType = 'FITNESS' ORDER BY updateTime DESC")
    val _sql: String = _stringBuilder.toString()
    // Read-only and without a transaction, like the other single-SELECT list queries.
    return performSuspending(__db, true, false) { _connection ->
      runFitnessByStateAndFunTypeQuery(_sql, states, this, _inputSize, funTypes, _connection)
    }
  }

  /**
   * Returns go rows in the given states whose fitnessLocalType is TRAIN, with the newest
   * updateTime first.
   */
  public override suspend fun queryTrainByState(states: List<GoState>): List<FitnessGoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (")
    val _inputSize: Int = states.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // TRAIN is a literal here, so it must equal the converter's text for FitnessLocalType.TRAIN.
    _stringBuilder.append(") and fitnessLocalType = 'TRAIN' ORDER BY updateTime DESC")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      runTrainByStateQuery(_sql, states, this, _connection)
    }
  }

  /**
   * Returns the single go in any of the given states with the largest updateTime, whatever its
   * fitnessLocalType, or null if none match. When several rows share the top updateTime, the SQL
   * leaves open which one is returned.
   */
  public override suspend fun queryNewestGoByState(states: List<GoState>): FitnessGoEntity? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (")
    val _inputSize: Int = states.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // LIMIT 1 after the descending sort keeps only the newest row, which the run function reads
    // with one step.
    _stringBuilder.append(") ORDER BY updateTime DESC LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      runNewestGoByStateQuery(_sql, states, this, _connection)
    }
  }

  /**
   * Uses the same filter as queryTrainByState but returns at most one row. The result is a list
   * holding zero or one go rather than a nullable entity.
   */
  public override suspend fun queryTrainByStateLast(states: List<GoState>): List<FitnessGoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (")
    val _inputSize: Int = states.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // Identical to queryTrainByState's SQL apart from the trailing LIMIT 1.
    _stringBuilder.append(") and fitnessLocalType = 'TRAIN' ORDER BY updateTime DESC LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      runTrainByStateLastQuery(_sql, states, this, _connection)
    }
  }

  /**
   * FITNESS counterpart of queryTrainByStateLast: a list holding at most one go, the newest by
   * updateTime.
   */
  public override suspend fun queryFitnessByStateLast(states: List<GoState>): List<FitnessGoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (")
    val _inputSize: Int = states.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and fitnessLocalType = 'FITNESS' ORDER BY updateTime DESC LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      runFitnessByStateLastQuery(_sql, states, this, _connection)
    }
  }

  /**
   * Returns the go with the latest startTime among the given types, or null. It orders by
   * startTime, not by updateTime as the state queries do.
   */
  public override suspend fun queryLatestGoByGoType(types: List<GoType>): FitnessGoEntity? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goType IN (")
    val _inputSize: Int = types.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // An empty types list gives IN (), so no row matches and the result is null.
    _stringBuilder.append(") ORDER BY startTime DESC LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      runLatestGoByGoTypeQuery(_sql, types, this, _connection)
    }
  }

  /**
   * Returns the 1-based position of a TRAIN session starting at startTime among the TRAIN sessions
   * of the same plan, counted by earlier starts. It runs read-only with no transaction.
   */
  public override suspend fun queryTrainRank(startTime: Long, fitnessPlanId: Long): Int = performSuspending(__db, true, false) { _connection ->
    runTrainRankQuery(startTime, fitnessPlanId, _connection)
  }

  /**
   * Returns one go row, or null when the table is empty. With LIMIT 1 and no ORDER BY, the SQL
   * leaves open which row that is.
   */
  public override suspend fun queryFitnessGoOne(): FitnessGoEntity? {
    // Adding or reordering a column in this SELECT means shifting the hard-coded indexes below,
    // and the constructor call, to match.
    val _sql: String =
        "SELECT `FitnessGoEntity`.`startTime` AS `startTime`, `FitnessGoEntity`.`goType` AS `goType`, `FitnessGoEntity`.`goState` AS `goState`, `FitnessGoEntity`.`updateTime` AS `updateTime`, `FitnessGoEntity`.`stepNum` AS `stepNum`, `FitnessGoEntity`.`duration` AS `duration`, `FitnessGoEntity`.`endTime` AS `endTime`, `FitnessGoEntity`.`trackPath` AS `trackPath`, `FitnessGoEntity`.`fitnessPlanId` AS `fitnessPlanId`, `FitnessGoEntity`.`fitnessPlanIconUrl` AS `fitnessPlanIconUrl`, `FitnessGoEntity`.`fitnessType` AS `fitnessType`, `FitnessGoEntity`.`fitnessLocalType` AS `fitnessLocalType`, `FitnessGoEntity`.`brandType` AS `brandType`, `FitnessGoEntity`.`distance` AS `distance`, `FitnessGoEntity`.`thirdDataId` AS `thirdDataId`, `FitnessGoEntity`.`id` AS `id`, `FitnessGoEntity`.`motionFunType` AS `motionFunType`, `FitnessGoEntity`.`customPlanId` AS `customPlanId`, `FitnessGoEntity`.`localCourseId` AS `localCourseId` FROM FitnessGoEntity LIMIT 1"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are selected explicitly in entity field order.
        val _columnIndexOfStartTime: Int = 0
        val _columnIndexOfGoType: Int = 1
        val _columnIndexOfGoState: Int = 2
        val _columnIndexOfUpdateTime: Int = 3
        val _columnIndexOfStepNum: Int = 4
        val _columnIndexOfDuration: Int = 5
        val _columnIndexOfEndTime: Int = 6
        val _columnIndexOfTrackPath: Int = 7
        val _columnIndexOfFitnessPlanId: Int = 8
        val _columnIndexOfFitnessPlanIconUrl: Int = 9
        val _columnIndexOfFitnessType: Int = 10
        val _columnIndexOfFitnessLocalType: Int = 11
        val _columnIndexOfBrandType: Int = 12
        val _columnIndexOfDistance: Int = 13
        val _columnIndexOfThirdDataId: Int = 14
        val _columnIndexOfId: Int = 15
        val _columnIndexOfMotionFunType: Int = 16
        val _columnIndexOfCustomPlanId: Int = 17
        val _columnIndexOfLocalCourseId: Int = 18
        // Only the first step is read. false means there was no row, and the result is null.
        val _result: FitnessGoEntity?
        if (_stmt.step()) {
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          // Text that no converter branch knows throws IllegalArgumentException. One bad goType
          // value therefore fails the whole call instead of yielding a partial entity.
          _tmpGoType = __GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = __GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              __FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          // thirdDataId is read without an isNull check, which matches the non-null String field
          // that the insert binds.
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          // The constructor takes all nineteen values by position, in the same order as the SELECT
          // list.
          _result =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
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
   * Returns the go in the given states with the largest updateTime inside startTime..endTime, both
   * ends included, or null. Example: a range of 100..200 over rows at 100, 150, 200 and 250
   * returns the row at 200. It runs blocking and without a transaction.
   */
  public override fun queryGoByStateAndTime(
    states: List<GoState>,
    startTime: Long,
    endTime: Long,
  ): FitnessGoEntity? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (")
    val _inputSize: Int = states.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The time bounds are appended as two placeholders after the state list. Both are compared
    // with the updateTime column, not with the startTime or endTime columns.
    _stringBuilder.append(") and ")
    _stringBuilder.append("updateTime")
    _stringBuilder.append(" >= ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and ")
    _stringBuilder.append("updateTime")
    _stringBuilder.append(" <= ")
    _stringBuilder.append("?")
    _stringBuilder.append(" ORDER BY updateTime DESC LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    // The read runs on the caller's thread with the read-only flag set and no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // States fill positions 1 through n, each converted to its stored text.
        for (_item: GoState in states) {
          _stmt.bindText(_argIndex, __GoState_enumToString(_item))
          _argIndex++
        }
        // Setting the index to 1 + _inputSize puts startTime right after the states. With two
        // states, startTime binds at 3 and endTime at 4.
        _argIndex = 1 + _inputSize
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = _argIndex + 1
        _stmt.bindLong(_argIndex, endTime)
        // Indexes are resolved by name because select * gives no guaranteed column order.
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        // Only the first row is read; the SQL's LIMIT 1 allows no more.
        val _result: FitnessGoEntity?
        if (_stmt.step()) {
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = __GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = __GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              __FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _result =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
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
   * Writes each BrandType as its constant name. The when is exhaustive, so adding a constant to
   * BrandType stops compilation until a branch is added here.
   */
  private fun __BrandType_enumToString(_value: BrandType): String {
    val _result: String = when (_value) {
      BrandType.APP -> "APP"
      BrandType.GOOGLE -> "GOOGLE"
      BrandType.HUAWEI -> "HUAWEI"
      BrandType.GARMIN -> "GARMIN"
      BrandType.SAMSUNG -> "SAMSUNG"
    }
    return _result
  }

  /**
   * Reverse mapping for reads. It accepts exactly the five names written above, case-sensitively,
   * and throws IllegalArgumentException for anything else, for example app in lowercase.
   */
  private fun __BrandType_stringToEnum(_value: String): BrandType {
    val _result: BrandType = when (_value) {
      "APP" -> BrandType.APP
      "GOOGLE" -> BrandType.GOOGLE
      "HUAWEI" -> BrandType.HUAWEI
      "GARMIN" -> BrandType.GARMIN
      "SAMSUNG" -> BrandType.SAMSUNG
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Stores FitnessLocalType by name. FITNESS and TRAIN here are the exact strings the SQL literals
   * compare against; CUSTOM_PLAN has no literal filter in this class.
   */
  private fun __FitnessLocalType_enumToString(_value: FitnessLocalType): String {
    val _result: String = when (_value) {
      FitnessLocalType.FITNESS -> "FITNESS"
      FitnessLocalType.TRAIN -> "TRAIN"
      FitnessLocalType.CUSTOM_PLAN -> "CUSTOM_PLAN"
    }
    return _result
  }

  /**
   * Any stored text other than the three names throws, which fails the whole query that read it.
   */
  private fun __FitnessLocalType_stringToEnum(_value: String): FitnessLocalType {
    val _result: FitnessLocalType = when (_value) {
      "FITNESS" -> FitnessLocalType.FITNESS
      "TRAIN" -> FitnessLocalType.TRAIN
      "CUSTOM_PLAN" -> FitnessLocalType.CUSTOM_PLAN
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Writes GoState by name. OVER is also hard-coded in queryCompletedFitnessByLocalCourseIds, so
   * renaming it here alone would break that filter.
   */
  private fun __GoState_enumToString(_value: GoState): String {
    val _result: String = when (_value) {
      GoState.RUNNING -> "RUNNING"
      GoState.PAUSE -> "PAUSE"
      GoState.STOP -> "STOP"
      GoState.OVER -> "OVER"
    }
    return _result
  }

  /**
   * Maps the four stored state names back and throws on any other text.
   */
  private fun __GoState_stringToEnum(_value: String): GoState {
    val _result: GoState = when (_value) {
      "RUNNING" -> GoState.RUNNING
      "PAUSE" -> GoState.PAUSE
      "STOP" -> GoState.STOP
      "OVER" -> GoState.OVER
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Writes GoType by name; these strings are bound as text in the goType IN filters.
   */
  private fun __GoType_enumToString(_value: GoType): String {
    val _result: String = when (_value) {
      GoType.GENERAL -> "GENERAL"
      GoType.PLAN_OUT -> "PLAN_OUT"
      GoType.PLAN_MACHINE -> "PLAN_MACHINE"
    }
    return _result
  }

  /**
   * Maps the three stored type names back; unknown text throws IllegalArgumentException.
   */
  private fun __GoType_stringToEnum(_value: String): GoType {
    val _result: GoType = when (_value) {
      "GENERAL" -> GoType.GENERAL
      "PLAN_OUT" -> GoType.PLAN_OUT
      "PLAN_MACHINE" -> GoType.PLAN_MACHINE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Fills the lists already in _map, keyed by go id, with every detail row whose goId equals the
   * key. Only keys present are queried, and rows are added to the existing lists rather than to
   * new ones. Callers first read the go rows to build the map, then read them again to attach the
   * filled lists.
   */
  private
      fun __fetchRelationshipFitnessGoDetailEntityAscomStepcounterDbEntityFitnessGoDetailEntity(_connection:
      SQLiteConnection, _map: LongSparseArray<MutableList<FitnessGoDetailEntity>>): Unit {
    // No keys means no query: it returns before preparing anything on the connection.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys the work is split. recursiveFetchLongSparseArray copies keys and their list
    // objects into sub-maps of up to 999 entries and calls this method on each, so rows still land
    // in the caller's lists. For example, 2500 keys run as 999, 999 and 502.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipFitnessGoDetailEntityAscomStepcounterDbEntityFitnessGoDetailEntity(_connection,
            _tmpMap)
        Unit
      }
      // The sub-map calls have already filled every list, so the large map itself is never
      // queried.
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are named explicitly in detail constructor order, which lets the reading loop use
    // the constant indexes 0 to 11.
    _stringBuilder.append("SELECT `goId`,`createTime`,`curStepNum`,`curDuration`,`longitude`,`latitude`,`altitude`,`barId`,`barStepNum`,`barDuration`,`curDistance`,`id` FROM `FitnessGoDetailEntity` WHERE `goId` IN (")
    val _inputSize: Int = _map.size()
    // One placeholder per key, so three go ids give goId IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in LongSparseArray order, which is ascending by key. All that matters is one
    // key per placeholder.
    for (_i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name; it is also index 0 in the explicit column list.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "goId")
      // Without a key column no row could be matched to a list, so the method returns with the
      // lists unchanged. The finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfGoId: Int = 0
      val _columnIndexOfCreateTime: Int = 1
      val _columnIndexOfCurStepNum: Int = 2
      val _columnIndexOfCurDuration: Int = 3
      val _columnIndexOfLongitude: Int = 4
      val _columnIndexOfLatitude: Int = 5
      val _columnIndexOfAltitude: Int = 6
      val _columnIndexOfBarId: Int = 7
      val _columnIndexOfBarStepNum: Int = 8
      val _columnIndexOfBarDuration: Int = 9
      val _columnIndexOfCurDistance: Int = 10
      val _columnIndexOfId: Int = 11
      // Each result row is attached to the list of its goId, and one go can receive many rows.
      // Three detail rows with goId 5 all go into the list under key 5.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Only keys in the map have lists, so a row whose goId has no entry is skipped.
        val _tmpRelation: MutableList<FitnessGoDetailEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: FitnessGoDetailEntity
          val _tmpGoId: Long
          _tmpGoId = _stmt.getLong(_columnIndexOfGoId)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpCurStepNum: Int
          _tmpCurStepNum = _stmt.getLong(_columnIndexOfCurStepNum).toInt()
          val _tmpCurDuration: Long
          _tmpCurDuration = _stmt.getLong(_columnIndexOfCurDuration)
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpAltitude: Double?
          if (_stmt.isNull(_columnIndexOfAltitude)) {
            _tmpAltitude = null
          } else {
            _tmpAltitude = _stmt.getDouble(_columnIndexOfAltitude)
          }
          val _tmpBarId: Long?
          if (_stmt.isNull(_columnIndexOfBarId)) {
            _tmpBarId = null
          } else {
            _tmpBarId = _stmt.getLong(_columnIndexOfBarId)
          }
          val _tmpBarStepNum: Int?
          if (_stmt.isNull(_columnIndexOfBarStepNum)) {
            _tmpBarStepNum = null
          } else {
            _tmpBarStepNum = _stmt.getLong(_columnIndexOfBarStepNum).toInt()
          }
          val _tmpBarDuration: Long?
          if (_stmt.isNull(_columnIndexOfBarDuration)) {
            _tmpBarDuration = null
          } else {
            _tmpBarDuration = _stmt.getLong(_columnIndexOfBarDuration)
          }
          val _tmpCurDistance: Double
          _tmpCurDistance = _stmt.getDouble(_columnIndexOfCurDistance)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item_1 =
              FitnessGoDetailEntity(_tmpGoId,_tmpCreateTime,_tmpCurStepNum,_tmpCurDuration,_tmpLongitude,_tmpLatitude,_tmpAltitude,_tmpBarId,_tmpBarStepNum,_tmpBarDuration,_tmpCurDistance,_tmpId)
          // Rows are appended in the order the SELECT yields them. Unlike queryGoDetails, this
          // SELECT has no ORDER BY, so these lists are not sorted by createTime.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds the query and write bodies as static functions. They take the DAO as dao to reach its
   * private adapters and converters, which a companion object is allowed to access.
   */
  public companion object {

    /**
     * Returns FITNESS go rows that match the states and motionFunType values, newest updateTime
     * first, for SQL already built by queryFitnessByStateAndFunType. _inputSize must equal
     * states.size, or the bindings of the two lists would overlap or leave placeholders unbound.
     */
    @JvmStatic
    public fun runFitnessByStateAndFunTypeQuery(_sql: String, states: List<GoState>, dao: FitnessGoDao_Impl, _inputSize: Int, funTypes: List<Int>, _connection: SQLiteConnection): List<FitnessGoEntity> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: GoState in states) {
          _stmt.bindText(_argIndex, dao.__GoState_enumToString(_item))
          _argIndex++
        }
        // Jumping to 1 + _inputSize starts funTypes right after the last state. With two states
        // and funTypes [3, 5], 3 binds at position 3 and 5 at position 4.
        _argIndex = 1 + _inputSize
        for (_item_1: Int in funTypes) {
          _stmt.bindLong(_argIndex, _item_1.toLong())
          _argIndex++
        }
        // Index lookups happen once per call, before any row is read, and apply to every row of
        // the loop.
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: MutableList<FitnessGoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_2: FitnessGoEntity
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          // Each enum column goes through the DAO's converter. Unknown text throws and aborts the
          // whole list, not just that row.
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item_2 =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
          // Rows are appended in SQL order, so the list keeps the updateTime DESC ordering.
          _result.add(_item_2)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the states and then the goType names into the SQL from
     * queryFitnessByStateAndPlanMachine, and builds one FitnessGoEntity per row.
     */
    @JvmStatic
    public fun runFitnessByStateAndPlanMachineQuery(_sql: String, states: List<GoState>, dao: FitnessGoDao_Impl, _inputSize: Int, types: List<GoType>, _connection: SQLiteConnection): List<FitnessGoEntity> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: GoState in states) {
          _stmt.bindText(_argIndex, dao.__GoState_enumToString(_item))
          _argIndex++
        }
        // Types start at 1 + _inputSize, the position after the last state.
        _argIndex = 1 + _inputSize
        for (_item_1: GoType in types) {
          // Types are bound as the converter's text, the same form the insert adapters write.
          _stmt.bindText(_argIndex, dao.__GoType_enumToString(_item_1))
          _argIndex++
        }
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: MutableList<FitnessGoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_2: FitnessGoEntity
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item_2 =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item_2)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds types first and states second, the reverse of the other two-list queries, because
     * queryGoByTypeAndState puts the goType IN list first in its SQL.
     */
    @JvmStatic
    public fun runGoByTypeAndStateQuery(_sql: String, types: List<GoType>, dao: FitnessGoDao_Impl, _inputSize: Int, states: List<GoState>, _connection: SQLiteConnection): List<FitnessGoEntity> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: GoType in types) {
          _stmt.bindText(_argIndex, dao.__GoType_enumToString(_item))
          _argIndex++
        }
        // Example: types [GENERAL] and states [RUNNING, PAUSE] bind GENERAL at 1, then RUNNING at
        // 2 and PAUSE at 3.
        _argIndex = 1 + _inputSize
        for (_item_1: GoState in states) {
          _stmt.bindText(_argIndex, dao.__GoState_enumToString(_item_1))
          _argIndex++
        }
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: MutableList<FitnessGoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_2: FitnessGoEntity
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item_2 =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item_2)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    /**
     * Returns the go with the latest startTime for fitnessPlanId, together with all its detail
     * rows, or null when the plan has no go. It reads the go row to collect its id, fetches
     * details for that id, then re-runs the statement to build the result.
     */
    @JvmStatic
    public fun runGoWithAllByPlanIdQuery(fitnessPlanId: Long, dao: FitnessGoDao_Impl, _connection: SQLiteConnection): FitnessGoWithAll? = run {
      // LIMIT 1 after ORDER BY startTime DESC keeps only the newest go of the plan, so the detail
      // fetch covers at most one id.
      val _sql: String =
          "select * from FitnessGoEntity WHERE fitnessPlanId = ? ORDER BY startTime DESC LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fitnessPlanId)
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        // Keyed by go id; each value is an empty list that the relationship fetch fills in place.
        val _collectionDetail: LongSparseArray<MutableList<FitnessGoDetailEntity>> =
            LongSparseArray<MutableList<FitnessGoDetailEntity>>()
        // The first pass reads only ids. Each distinct id gets one empty list, and a repeated id
        // is not added twice.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionDetail.containsKey(_tmpKey)) {
            _collectionDetail.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the statement to its first row and keeps its bindings, so the second pass
        // reads the same go rows. The read transaction opened by queryGoWithAllByPlanId keeps both
        // passes on the same data.
        _stmt.reset()
        // Runs between the passes so every list is filled before any FitnessGoWithAll is built.
        dao.__fetchRelationshipFitnessGoDetailEntityAscomStepcounterDbEntityFitnessGoDetailEntity(_connection,
            _collectionDetail)
        // After reset, the first step returns the same newest row again. If the plan has no go,
        // both passes saw no row and the result is null.
        val _result: FitnessGoWithAll?
        if (_stmt.step()) {
          val _tmpGo: FitnessGoEntity
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpGo =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpDetailCollection: MutableList<FitnessGoDetailEntity>
          val _key: Long
          // The id is read again as the map key; it comes from the same column as _tmpId.
          _key = _stmt.getLong(_columnIndexOfId)
          // Every id from the first pass has a list, so this check throws only if the second pass
          // returns a row the first pass did not see.
          _tmpDetailCollection = checkNotNull(_collectionDetail.get(_key)) { "Required value was null." }
          // The go and its detail list, which may be empty, form the result.
          _result = FitnessGoWithAll(_tmpGo,_tmpDetailCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns the go with the given id plus its detail rows, or null if there is no such go. It
     * uses the same two-pass read as runGoWithAllByPlanIdQuery.
     */
    @JvmStatic
    public fun runGoWithAllQuery(id: Long, dao: FitnessGoDao_Impl, _connection: SQLiteConnection): FitnessGoWithAll? = run {
      // Matching on id yields at most one row, and LIMIT 1 caps it in any case.
      val _sql: String = "select * from FitnessGoEntity WHERE id = ? LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _collectionDetail: LongSparseArray<MutableList<FitnessGoDetailEntity>> =
            LongSparseArray<MutableList<FitnessGoDetailEntity>>()
        // At most one id is collected here. The detail fetch is then one IN list with a single
        // placeholder, or it returns at once when no go has the id.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionDetail.containsKey(_tmpKey)) {
            _collectionDetail.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds for the second pass that builds the entity; the bound id stays in place.
        _stmt.reset()
        dao.__fetchRelationshipFitnessGoDetailEntityAscomStepcounterDbEntityFitnessGoDetailEntity(_connection,
            _collectionDetail)
        val _result: FitnessGoWithAll?
        if (_stmt.step()) {
          val _tmpGo: FitnessGoEntity
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpGo =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpDetailCollection: MutableList<FitnessGoDetailEntity>
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfId)
          _tmpDetailCollection = checkNotNull(_collectionDetail.get(_key)) { "Required value was null." }
          _result = FitnessGoWithAll(_tmpGo,_tmpDetailCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the goType names into the SQL from queryLatestGoByGoType and reads only the first row,
     * the one with the largest startTime.
     */
    @JvmStatic
    public fun runLatestGoByGoTypeQuery(_sql: String, types: List<GoType>, dao: FitnessGoDao_Impl, _connection: SQLiteConnection): FitnessGoEntity? = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Types fill positions 1 to n; this query has no other parameters.
        for (_item: GoType in types) {
          _stmt.bindText(_argIndex, dao.__GoType_enumToString(_item))
          _argIndex++
        }
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: FitnessGoEntity?
        if (_stmt.step()) {
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _result =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the TRAIN LIMIT 1 query from queryTrainByStateLast. The loop reads at most one row, so
     * the list has zero or one entry.
     */
    @JvmStatic
    public fun runTrainByStateLastQuery(_sql: String, states: List<GoState>, dao: FitnessGoDao_Impl, _connection: SQLiteConnection): List<FitnessGoEntity> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: GoState in states) {
          _stmt.bindText(_argIndex, dao.__GoState_enumToString(_item))
          _argIndex++
        }
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: MutableList<FitnessGoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: FitnessGoEntity
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item_1 =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Body of queryFitnessByState: binds the state names, then collects FITNESS rows in the
     * updateTime-descending order the SQL returns.
     */
    @JvmStatic
    public fun runFitnessByStateQuery(_sql: String, states: List<GoState>, dao: FitnessGoDao_Impl, _connection: SQLiteConnection): List<FitnessGoEntity> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: GoState in states) {
          _stmt.bindText(_argIndex, dao.__GoState_enumToString(_item))
          _argIndex++
        }
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: MutableList<FitnessGoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: FitnessGoEntity
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item_1 =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns completed go rows for the given localCourseIds, each with its detail rows, one entry
     * per matching go and in no set order. A course id with no completed go adds nothing.
     */
    @JvmStatic
    public fun runCompletedFitnessByLocalCourseIdsQuery(_sql: String, localCourseIds: List<Long>, dao: FitnessGoDao_Impl, _connection: SQLiteConnection): List<FitnessGoWithAll> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Course ids are bound as plain integers at positions 1 to n. They are the only
        // parameters, because the OVER state is a literal.
        for (_item: Long in localCourseIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _collectionDetail: LongSparseArray<MutableList<FitnessGoDetailEntity>> =
            LongSparseArray<MutableList<FitnessGoDetailEntity>>()
        // The first pass collects the id of every matching go, one empty list per distinct id. The
        // detail fetch below then runs a single IN query for all of them, split into batches above
        // 999 keys.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionDetail.containsKey(_tmpKey)) {
            _collectionDetail.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds before the fetch. The fetch prepares its own statement on the same connection,
        // and this one is stepped again only afterwards.
        _stmt.reset()
        dao.__fetchRelationshipFitnessGoDetailEntityAscomStepcounterDbEntityFitnessGoDetailEntity(_connection,
            _collectionDetail)
        val _result: MutableList<FitnessGoWithAll> = mutableListOf()
        // Second pass: one FitnessGoWithAll per go row, each carrying the list filled for its id.
        while (_stmt.step()) {
          val _item_1: FitnessGoWithAll
          val _tmpGo: FitnessGoEntity
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpGo =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpDetailCollection: MutableList<FitnessGoDetailEntity>
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfId)
          // The first pass put a list under every id, so checkNotNull holds for every row the
          // first pass also saw.
          _tmpDetailCollection = checkNotNull(_collectionDetail.get(_key)) { "Required value was null." }
          _item_1 = FitnessGoWithAll(_tmpGo,_tmpDetailCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Body of queryNewestGoByState: binds the states and turns the first row, if any, into an
     * entity.
     */
    @JvmStatic
    public fun runNewestGoByStateQuery(_sql: String, states: List<GoState>, dao: FitnessGoDao_Impl, _connection: SQLiteConnection): FitnessGoEntity? = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: GoState in states) {
          _stmt.bindText(_argIndex, dao.__GoState_enumToString(_item))
          _argIndex++
        }
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: FitnessGoEntity?
        if (_stmt.step()) {
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _result =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Body of queryFitnessByStateLast. It reads rows the same way as runTrainByStateLastQuery;
     * only the type literal in the SQL differs.
     */
    @JvmStatic
    public fun runFitnessByStateLastQuery(_sql: String, states: List<GoState>, dao: FitnessGoDao_Impl, _connection: SQLiteConnection): List<FitnessGoEntity> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: GoState in states) {
          _stmt.bindText(_argIndex, dao.__GoState_enumToString(_item))
          _argIndex++
        }
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: MutableList<FitnessGoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: FitnessGoEntity
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item_1 =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Body of queryTrainByState: all TRAIN rows in the given states, kept in the SQL's
     * updateTime-descending order.
     */
    @JvmStatic
    public fun runTrainByStateQuery(_sql: String, states: List<GoState>, dao: FitnessGoDao_Impl, _connection: SQLiteConnection): List<FitnessGoEntity> = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: GoState in states) {
          _stmt.bindText(_argIndex, dao.__GoState_enumToString(_item))
          _argIndex++
        }
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: MutableList<FitnessGoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: FitnessGoEntity
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _item_1 =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the update adapter on the caller's connection. handle yields the number of rows
     * changed, which is 0 when the id is absent.
     */
    @JvmStatic
    public fun runUpdateGo(dao: FitnessGoDao_Impl, data: FitnessGoEntity, _connection: SQLiteConnection) = run {
      dao.__updateAdapterOfFitnessGoEntity.handle(_connection, data)
    }

    /**
     * Inserts with the ABORT adapter and returns the rowid of the new row.
     */
    @JvmStatic
    public fun runInsertGo(dao: FitnessGoDao_Impl, data: FitnessGoEntity, _connection: SQLiteConnection): Long = run {
      val _result: Long = dao.__insertAdapterOfFitnessGoEntity_1.insertAndReturnId(_connection, data)
      _result
    }

    /**
     * Executes the DELETE built by deleteGoByIds, binding the ids at positions 1 to n in list
     * order. Ids with no row are ignored.
     */
    @JvmStatic
    public fun runDeleteGoByIds(_sql: String, ids: List<Long>, _connection: SQLiteConnection) = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // One step runs the whole DELETE.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Counts TRAIN rows of the same plan that started strictly earlier and adds 1. Example: plan
     * rows starting at 200, 500, 1000 and 1500, with startTime 1000, count 2 and return 3; the row
     * at 1000 itself is not counted.
     */
    @JvmStatic
    public fun runTrainRankQuery(startTime: Long, fitnessPlanId: Long, _connection: SQLiteConnection): Int = run {
      val _sql: String =
          "SELECT COUNT(*) + 1 FROM FitnessGoEntity WHERE startTime < ? and fitnessPlanId = ? and fitnessLocalType = 'TRAIN'"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, fitnessPlanId)
        val _result: Int
        // COUNT(*) yields one row even when nothing matches, so this path gives at least 1. The
        // value 0 is returned only if step produces no row.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read as Long from column 0 and narrowed to Int.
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
     * Inserts one detail through the ABORT adapter and returns its rowid.
     */
    @JvmStatic
    public fun runInsertDetail(dao: FitnessGoDao_Impl, entity: FitnessGoDetailEntity, _connection: SQLiteConnection): Long =
        dao.__insertAdapterOfFitnessGoDetailEntity.insertAndReturnId(_connection, entity)

    /**
     * Upserts the details in array order through the REPLACE adapter. The returned list holds one
     * rowid per element.
     */
    @JvmStatic
    public fun runInsertOrUpdateDetail(dao: FitnessGoDao_Impl, entities: Array<out FitnessGoDetailEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfFitnessGoDetailEntity_1.insertAndReturnIdsList(_connection, entities)

    /**
     * Upserts go rows through the REPLACE adapter; the list of rowids follows the array order.
     */
    @JvmStatic
    public fun runInsertOrUpdateGoEntity(dao: FitnessGoDao_Impl, entities: Array<out FitnessGoEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfFitnessGoEntity.insertAndReturnIdsList(_connection, entities)

    /**
     * Fills each list in the map with the detail rows of the go whose id is its key.
     */
    @JvmStatic
    public fun runFetchDetailRelationship(dao: FitnessGoDao_Impl, _connection: SQLiteConnection, _map: LongSparseArray<*>) {
      // The map's values must be mutable lists meant for FitnessGoDetailEntity. The cast is
      // unchecked, so a map with another value type is not rejected here.
      dao.__fetchRelationshipFitnessGoDetailEntityAscomStepcounterDbEntityFitnessGoDetailEntity(_connection,
          _map as LongSparseArray<MutableList<FitnessGoDetailEntity>>)
    }

    /**
     * Body of queryGoByThirdDataId: binds thirdDataId as text and maps the first matching row, or
     * returns null.
     */
    @JvmStatic
    public fun runGoByThirdDataIdQuery(thirdDataId: String, dao: FitnessGoDao_Impl, _connection: SQLiteConnection): FitnessGoEntity? {
      // LIMIT 1 means that if several go rows share a thirdDataId, only one of them is returned.
      val _sql: String = "select * from FitnessGoEntity where thirdDataId =? LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // try is used as an expression, so its value is returned after finally has closed the
      // statement.
      return try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, thirdDataId)
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfGoType: Int = getColumnIndexOrThrow(_stmt, "goType")
        val _columnIndexOfGoState: Int = getColumnIndexOrThrow(_stmt, "goState")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfStepNum: Int = getColumnIndexOrThrow(_stmt, "stepNum")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrackPath: Int = getColumnIndexOrThrow(_stmt, "trackPath")
        val _columnIndexOfFitnessPlanId: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanId")
        val _columnIndexOfFitnessPlanIconUrl: Int = getColumnIndexOrThrow(_stmt, "fitnessPlanIconUrl")
        val _columnIndexOfFitnessType: Int = getColumnIndexOrThrow(_stmt, "fitnessType")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfBrandType: Int = getColumnIndexOrThrow(_stmt, "brandType")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfThirdDataId: Int = getColumnIndexOrThrow(_stmt, "thirdDataId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMotionFunType: Int = getColumnIndexOrThrow(_stmt, "motionFunType")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _result: FitnessGoEntity?
        if (_stmt.step()) {
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpGoType: GoType
          _tmpGoType = dao.__GoType_stringToEnum(_stmt.getText(_columnIndexOfGoType))
          val _tmpGoState: GoState
          _tmpGoState = dao.__GoState_stringToEnum(_stmt.getText(_columnIndexOfGoState))
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStepNum: Int
          _tmpStepNum = _stmt.getLong(_columnIndexOfStepNum).toInt()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpTrackPath: String?
          if (_stmt.isNull(_columnIndexOfTrackPath)) {
            _tmpTrackPath = null
          } else {
            _tmpTrackPath = _stmt.getText(_columnIndexOfTrackPath)
          }
          val _tmpFitnessPlanId: Long?
          if (_stmt.isNull(_columnIndexOfFitnessPlanId)) {
            _tmpFitnessPlanId = null
          } else {
            _tmpFitnessPlanId = _stmt.getLong(_columnIndexOfFitnessPlanId)
          }
          val _tmpFitnessPlanIconUrl: String?
          if (_stmt.isNull(_columnIndexOfFitnessPlanIconUrl)) {
            _tmpFitnessPlanIconUrl = null
          } else {
            _tmpFitnessPlanIconUrl = _stmt.getText(_columnIndexOfFitnessPlanIconUrl)
          }
          val _tmpFitnessType: Int?
          if (_stmt.isNull(_columnIndexOfFitnessType)) {
            _tmpFitnessType = null
          } else {
            _tmpFitnessType = _stmt.getLong(_columnIndexOfFitnessType).toInt()
          }
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              dao.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpBrandType: BrandType
          _tmpBrandType = dao.__BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType))
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpThirdDataId: String
          _tmpThirdDataId = _stmt.getText(_columnIndexOfThirdDataId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMotionFunType: Int
          _tmpMotionFunType = _stmt.getLong(_columnIndexOfMotionFunType).toInt()
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _result =
              FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpBrandType,_tmpDistance,_tmpThirdDataId,_tmpId,_tmpMotionFunType,_tmpCustomPlanId,_tmpLocalCourseId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns no converter classes. The enum columns are handled by the private converter methods
     * of the DAO, not by registered TypeConverters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
