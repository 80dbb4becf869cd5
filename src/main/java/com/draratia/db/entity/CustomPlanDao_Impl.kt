/*
 * Stores and reads custom plans, their course rows and their proportion rows in a Room database
 * through prepared SQLite statements. Writes go through three insert adapters that use INSERT OR
 * REPLACE. Reads map each result column into an entity constructor, using column indexes looked up
 * by name or fixed by an explicit SELECT list. The suspend methods hand a connection to companion
 * functions, which do the statement work inside performSuspending and reach the private adapters
 * and PlanState converters through their dao argument. Queries that return a plan with its courses
 * and proportions make two passes over one statement: the first collects plan ids into sparse
 * arrays of empty lists, the relation fetchers fill those lists with batched IN queries, and the
 * second builds the combined object.
 */
package com.draratia.db.entity

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements CustomPlanDao over one RoomDatabase. Each statement prepared in this class is closed
 * in a finally block, so none outlives the call that prepared it; the insert adapters prepare and
 * close their own statements.
 */
class CustomPlanDao_Impl(
  private val db: RoomDatabase,
) : CustomPlanDao {
  /**
   * Adapter for plan rows. createQuery supplies the SQL and bind fills its twenty placeholders in
   * the same column order, so adding or moving a column means changing both together.
   */
  private val insertAdapterOfCustomPlanEntity: EntityInsertAdapter<CustomPlanEntity> = object : EntityInsertAdapter<CustomPlanEntity>() {
    // The last value goes through nullif(?, 0). An entity whose id is 0 is written with a NULL id
    // so the database can assign the key, while a non-zero id is written as given and, through OR
    // REPLACE, overwrites any row that clashes with it on a key.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CustomPlanEntity` (`serverPlanId`,`imgUrl`,`title`,`planCycle`,`practiceDays`,`payStatus`,`peopleCount`,`kcal`,`uploadTime`,`subTitle`,`content`,`contentImgUrl`,`recommend`,`recommendImgUrl`,`planCategoryId`,`planState`,`createTime`,`startDate`,`endDate`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

    // Binds by position, 1 to 20, matching the column list above. Nullable fields bind an explicit
    // NULL instead of text or a number, and planState is bound as its name text.
    protected override fun bind(statement: SQLiteStatement, entity: CustomPlanEntity) {
      statement.bindLong(1, entity.serverPlanId)
      statement.bindText(2, entity.imgUrl)
      statement.bindText(3, entity.title)
      // Int fields widen to Long for bindLong, and the readers narrow them back with toInt, so
      // values inside the Int range round-trip unchanged.
      statement.bindLong(4, entity.planCycle.toLong())
      statement.bindLong(5, entity.practiceDays.toLong())
      statement.bindLong(6, entity.payStatus.toLong())
      statement.bindLong(7, entity.peopleCount.toLong())
      // kcal is a Float widened to Double for storage. Readers convert it back with toFloat, so a
      // stored Float comes back as the same Float.
      statement.bindDouble(8, entity.kcal.toDouble())
      statement.bindLong(9, entity.uploadTime)
      statement.bindText(10, entity.subTitle)
      // Each nullable property is copied to a local first so the null check smart-casts it for
      // bindText; the same pattern repeats for the other nullable columns below.
      val _tmpContent: String? = entity.content
      if (_tmpContent == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpContent)
      }
      val _tmpContentImgUrl: String? = entity.contentImgUrl
      if (_tmpContentImgUrl == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpContentImgUrl)
      }
      val _tmpRecommend: String? = entity.recommend
      if (_tmpRecommend == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpRecommend)
      }
      val _tmpRecommendImgUrl: String? = entity.recommendImgUrl
      if (_tmpRecommendImgUrl == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpRecommendImgUrl)
      }
      // planCategoryId is the only nullable number in the plan row. A null binds NULL, and readers
      // restore it as null by checking isNull before reading the value.
      val _tmpPlanCategoryId: Long? = entity.planCategoryId
      if (_tmpPlanCategoryId == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpPlanCategoryId)
      }
      // Stored as the enum name text. Readers turn it back with __PlanState_stringToEnum, which
      // throws on any text it does not know.
      statement.bindText(16, __PlanState_enumToString(entity.planState))
      statement.bindLong(17, entity.createTime)
      statement.bindText(18, entity.startDate)
      statement.bindText(19, entity.endDate)
      // id fills the final nullif slot, so an entity with id 0 is inserted with a NULL key rather
      // than with a key of 0.
      statement.bindLong(20, entity.id)
    }
  }

  /**
   * Adapter for course rows, with fourteen placeholders in the listed order. customPlanId ties
   * each course to a plan row and is the key that fetchCourseRelation groups by.
   */
  private val insertAdapterOfCustomPlanCourseEntity: EntityInsertAdapter<CustomPlanCourseEntity> = object : EntityInsertAdapter<CustomPlanCourseEntity>() {
    // Uses the same nullif rule as the plan adapter: an id of 0 is written as NULL, and a non-zero
    // id replaces any clashing row through OR REPLACE.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CustomPlanCourseEntity` (`customPlanId`,`dayth`,`cycle`,`courseId`,`imgUrl`,`title`,`owningDate`,`suggestType`,`type`,`costTime`,`isComplete`,`categoryId`,`categoryName`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

    protected override fun bind(statement: SQLiteStatement, entity: CustomPlanCourseEntity) {
      statement.bindLong(1, entity.customPlanId)
      statement.bindLong(2, entity.dayth.toLong())
      statement.bindLong(3, entity.cycle.toLong())
      statement.bindLong(4, entity.courseId)
      statement.bindText(5, entity.imgUrl)
      statement.bindText(6, entity.title)
      statement.bindText(7, entity.owningDate)
      statement.bindLong(8, entity.suggestType.toLong())
      statement.bindLong(9, entity.type.toLong())
      statement.bindLong(10, entity.costTime)
      // Booleans are stored as 1 or 0. Readers treat any non-zero value as true, so a stored 2
      // would also read back as true.
      val _tmp: Int = if (entity.isComplete) 1 else 0
      statement.bindLong(11, _tmp.toLong())
      // categoryId and categoryName are nullable and bind NULL when absent, so a course can exist
      // with no category.
      val _tmpCategoryId: Long? = entity.categoryId
      if (_tmpCategoryId == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmpCategoryId)
      }
      val _tmpCategoryName: String? = entity.categoryName
      if (_tmpCategoryName == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpCategoryName)
      }
      statement.bindLong(14, entity.id)
    }
  }

  /**
   * Adapter for proportion rows tied to a plan by customPlanId. color is the only nullable column,
   * and id again uses the nullif(?, 0) slot.
   */
  private val insertAdapterOfProportionEntity: EntityInsertAdapter<ProportionEntity> = object : EntityInsertAdapter<ProportionEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ProportionEntity` (`customPlanId`,`name`,`ratio`,`color`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

    protected override fun bind(statement: SQLiteStatement, entity: ProportionEntity) {
      statement.bindLong(1, entity.customPlanId)
      statement.bindText(2, entity.name)
      // ratio is a Float stored as Double; fetchProportionRelation reads it back with toFloat.
      statement.bindDouble(3, entity.ratio.toDouble())
      val _tmpColor: String? = entity.color
      if (_tmpColor == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpColor)
      }
      statement.bindLong(5, entity.id)
    }
  }

  /**
   * Maps each PlanState to its name. The when covers every constant with no else branch, so adding
   * a constant without a branch here fails to compile.
   */
  private fun __PlanState_enumToString(_value: PlanState): String = when (_value) {
    PlanState.ING -> "ING"
    PlanState.COMPLETE -> "COMPLETE"
    PlanState.EXPIRED -> "EXPIRED"
  }

  /**
   * Inverse of __PlanState_enumToString. Matching is exact and case-sensitive, so text such as
   * "ing", or any other value not written by that function, throws IllegalArgumentException and
   * fails the whole query that read it.
   */
  private fun __PlanState_stringToEnum(_value: String): PlanState = when (_value) {
    "ING" -> PlanState.ING
    "COMPLETE" -> PlanState.COMPLETE
    "EXPIRED" -> PlanState.EXPIRED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
  }

  /**
   * Runs as writable work in a transaction and returns the id from insertAndReturnId. Because of
   * OR REPLACE, a row that clashes on a key is replaced rather than rejected.
   */
  override suspend fun insertOrUpdatePlanEntity(data: CustomPlanEntity): Long = performSuspending(db, false, true) { _connection ->
    insertPlanEntityRow(this, data, _connection)
  }

  /**
   * Runs the interface's own body of insertOrUpdatePlanWithAll inside one transaction. Whatever
   * database calls that body makes either commit together or roll back together if one of them
   * throws.
   */
  override suspend fun insertOrUpdatePlanWithAll(data: CustomPlanWithAll) = performInTransactionSuspending(db) {
    super@CustomPlanDao_Impl.insertOrUpdatePlanWithAll(data)
  }

  /**
   * Inserts the whole array on one connection and returns one id per element, in array order.
   */
  override suspend fun insertOrUpdateCourseEntity(data: Array<out CustomPlanCourseEntity>): List<Long> = performSuspending(db, false, true) { _connection ->
    insertCourseEntities(this, data, _connection)
  }

  /**
   * Same as the course batch insert, but for proportion rows, returning their ids in array order.
   */
  override suspend fun insertOrUpdateProportionEntity(data: Array<out ProportionEntity>): List<Long> = performSuspending(db, false, true) { _connection ->
    insertProportionEntities(this, data, _connection)
  }

  /**
   * Read-only call that delegates to queryOngoingPlanEntity. That function returns the newest ING
   * plan whose endDate is not before compareDate, without its courses or proportions.
   */
  override suspend fun queryOngoingPlan(compareDate: String): CustomPlanEntity? = performSuspending(db, true, true) { _connection ->
    queryOngoingPlanEntity(compareDate, this, _connection)
  }

  /**
   * Same filter as queryOngoingPlan, but it also loads the plan's courses and proportions through
   * the relation fetchers.
   */
  override suspend fun queryOngoingPlanWithAll(compareDate: String): CustomPlanWithAll? = performSuspending(db, true, true) { _connection ->
    queryOngoingPlanWithAllEntity(compareDate, this, _connection)
  }

  /**
   * Looks up one course by its local id and returns null when no row matches.
   */
  override suspend fun queryCustomPlanCourse(localCourseId: Long): CustomPlanCourseEntity? {
    val _sql: String = "select * from CustomPlanCourseEntity WHERE id = ?"
    return performSuspending(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localCourseId)
        // getColumnIndexOrThrow resolves each column by name against the select * result. A
        // renamed or dropped column fails here with an exception before any row is read, and the
        // finally block still closes the statement.
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfCycle: Int = getColumnIndexOrThrow(_stmt, "cycle")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOwningDate: Int = getColumnIndexOrThrow(_stmt, "owningDate")
        val _columnIndexOfSuggestType: Int = getColumnIndexOrThrow(_stmt, "suggestType")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCostTime: Int = getColumnIndexOrThrow(_stmt, "costTime")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: CustomPlanCourseEntity?
        if (_stmt.step()) {
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpDayth: Int
          // dayth and the other Int columns are read as Long and narrowed with toInt, which keeps
          // only the low 32 bits of a value outside the Int range.
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpCycle: Int
          _tmpCycle = _stmt.getLong(_columnIndexOfCycle).toInt()
          val _tmpCourseId: Long
          _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOwningDate: String
          _tmpOwningDate = _stmt.getText(_columnIndexOfOwningDate)
          val _tmpSuggestType: Int
          _tmpSuggestType = _stmt.getLong(_columnIndexOfSuggestType).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCostTime: Long
          _tmpCostTime = _stmt.getLong(_columnIndexOfCostTime)
          val _tmpIsComplete: Boolean
          val _tmp: Int
          // isComplete comes back as a number and becomes true for any non-zero value, matching
          // the 1 or 0 the insert adapter writes.
          _tmp = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp != 0
          // Nullable columns are checked with isNull first, because reading a NULL with getLong
          // gives 0, which could not be told apart from a stored 0.
          val _tmpCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          }
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          // Constructor arguments are positional, so they must follow the entity's parameter
          // order. That order is also the column order the insert adapter writes.
          _result = CustomPlanCourseEntity(_tmpCustomPlanId,_tmpDayth,_tmpCycle,_tmpCourseId,_tmpImgUrl,_tmpTitle,_tmpOwningDate,_tmpSuggestType,_tmpType,_tmpCostTime,_tmpIsComplete,_tmpCategoryId,_tmpCategoryName,_tmpId)
        } else {
          _result = null
        }
        _result
      } finally {
        // Runs on every path, including when a column lookup throws, so the prepared statement is
        // always released.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every course on the given owningDate that has the given suggestType and completion
   * flag. The SQL has no ORDER BY, so the list order is whatever SQLite yields, and no match gives
   * an empty list.
   */
  override suspend fun queryCustomPlanCourseList(
    owningDate: String,
    suggestType: Int,
    isComplete: Boolean,
  ): List<CustomPlanCourseEntity> {
    val _sql: String = "select * from CustomPlanCourseEntity WHERE owningDate = ? and suggestType = ? and isComplete = ?"
    return performSuspending(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // owningDate is compared as exact text, so the caller must pass it in the same format in
        // which it was stored.
        _stmt.bindText(_argIndex, owningDate)
        _argIndex = 2
        _stmt.bindLong(_argIndex, suggestType.toLong())
        _argIndex = 3
        // The flag is bound as 1 or 0 to match how the insert adapter stores it. A stored value
        // other than 1 or 0 would match neither true nor false here, even though the readers treat
        // it as true.
        val _tmp: Int = if (isComplete) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfCycle: Int = getColumnIndexOrThrow(_stmt, "cycle")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOwningDate: Int = getColumnIndexOrThrow(_stmt, "owningDate")
        val _columnIndexOfSuggestType: Int = getColumnIndexOrThrow(_stmt, "suggestType")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCostTime: Int = getColumnIndexOrThrow(_stmt, "costTime")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<CustomPlanCourseEntity> = mutableListOf<CustomPlanCourseEntity>()
        // Each step moves to the next matching row. The loop builds one entity per row until step
        // returns false.
        while (_stmt.step()) {
          val _item: CustomPlanCourseEntity
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpCycle: Int
          _tmpCycle = _stmt.getLong(_columnIndexOfCycle).toInt()
          val _tmpCourseId: Long
          _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOwningDate: String
          _tmpOwningDate = _stmt.getText(_columnIndexOfOwningDate)
          val _tmpSuggestType: Int
          _tmpSuggestType = _stmt.getLong(_columnIndexOfSuggestType).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCostTime: Long
          _tmpCostTime = _stmt.getLong(_columnIndexOfCostTime)
          val _tmpIsComplete: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp_1 != 0
          val _tmpCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          }
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item = CustomPlanCourseEntity(_tmpCustomPlanId,_tmpDayth,_tmpCycle,_tmpCourseId,_tmpImgUrl,_tmpTitle,_tmpOwningDate,_tmpSuggestType,_tmpType,_tmpCostTime,_tmpIsComplete,_tmpCategoryId,_tmpCategoryName,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the completion flag on one course by its local id. An id with no row changes nothing, and
   * no error or row count comes back.
   */
  override suspend fun updateCourseComplete(isComplete: Boolean, localCourseId: Long) {
    val _sql: String = "UPDATE CustomPlanCourseEntity SET isComplete = ? WHERE id = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isComplete) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, localCourseId)
        // A single step runs the UPDATE; it produces no result rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Read-only lookup of one plan by id, together with its courses and proportions, or null when
   * the id has no plan.
   */
  override suspend fun queryPlanWithAll(id: Long): CustomPlanWithAll? = performSuspending(db, true, true) { _connection ->
    queryPlanWithAllById(id, this, _connection)
  }

  /**
   * Returns only the plan in the given state with the largest createTime, without relations, or
   * null when none is in that state.
   */
  override suspend fun queryPlanByPlanState(state: PlanState): CustomPlanEntity? = performSuspending(db, true, true) { _connection ->
    queryPlanByStateEntity(this, state, _connection)
  }

  /**
   * Lists every plan in the given state, newest createTime first, without relations.
   */
  override suspend fun queryPlanListByPlanState(state: PlanState): List<CustomPlanEntity> = performSuspending(db, true, true) { _connection ->
    queryPlanListByStateBinding(this, state, _connection)
  }

  /**
   * Removes every plan row whose planState matches. When no row matches, nothing changes.
   */
  override suspend fun deleteCustomPlansByState(state: PlanState): Unit = performSuspending(db, false, true) { _connection ->
    deletePlansByStateBinding(this, state, _connection)
  }

  /**
   * Returns the newest plan in the given state along with its courses and proportions, or null.
   */
  override suspend fun queryPlanWithAllByState(planState: PlanState): CustomPlanWithAll? = performSuspending(db, true, true) { _connection ->
    queryPlanWithAllByStateEntity(this, planState, _connection)
  }

  /**
   * Writes the new state onto the plan whose id is customPlanId. A missing id means no change and
   * no error.
   */
  override suspend fun updateCustomPlanState(planState: PlanState, customPlanId: Long): Unit = performSuspending(db, false, true) { _connection ->
    updatePlanStateById(this, planState, customPlanId, _connection)
  }

  /**
   * Fills, in place, the list stored under each plan id in _map with that plan's course rows.
   * Callers must seed the map with one empty list per id, because rows whose customPlanId has no
   * entry are skipped.
   */
  private fun fetchCourseRelation(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<CustomPlanCourseEntity>>) {
    // With no keys, the method returns before preparing any statement, and no query runs.
    if (_map.isEmpty()) return
    // More than 999 keys are split into batches so each IN list stays within 999 bound parameters.
    // recursiveFetchLongSparseArray calls back with sub-maps of at most 999 keys, so 2500 ids
    // become calls with 999, 999 and 502. The sub-maps hold the same list objects, so rows added
    // in those calls land in the caller's lists.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchCourseRelation(_connection, _tmpMap)
      }
      return
    }
    // Builds SELECT ... WHERE customPlanId IN (...) with one placeholder per key; for 3 keys,
    // appendPlaceholders adds ?,?,? .
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `customPlanId`,`dayth`,`cycle`,`courseId`,`imgUrl`,`title`,`owningDate`,`suggestType`,`type`,`costTime`,`isComplete`,`categoryId`,`categoryName`,`id` FROM `CustomPlanCourseEntity` WHERE `customPlanId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the sparse array's index order, which is ascending key order. Parameter
    // positions start at 1 and advance once per key.
    for (_index in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no customPlanId column, the method returns and leaves every list empty
      // rather than failing.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "customPlanId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the explicit SELECT column order above, so editing that list
      // means renumbering them.
      val _columnIndexOfCustomPlanId: Int = 0
      val _columnIndexOfDayth: Int = 1
      val _columnIndexOfCycle: Int = 2
      val _columnIndexOfCourseId: Int = 3
      val _columnIndexOfImgUrl: Int = 4
      val _columnIndexOfTitle: Int = 5
      val _columnIndexOfOwningDate: Int = 6
      val _columnIndexOfSuggestType: Int = 7
      val _columnIndexOfType: Int = 8
      val _columnIndexOfCostTime: Int = 9
      val _columnIndexOfIsComplete: Int = 10
      val _columnIndexOfCategoryId: Int = 11
      val _columnIndexOfCategoryName: Int = 12
      val _columnIndexOfId: Int = 13
      // A course row is added only when its customPlanId has a list in _map. Each list collects
      // its rows in the order the query returns them.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<CustomPlanCourseEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: CustomPlanCourseEntity
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpCycle: Int
          _tmpCycle = _stmt.getLong(_columnIndexOfCycle).toInt()
          val _tmpCourseId: Long
          _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOwningDate: String
          _tmpOwningDate = _stmt.getText(_columnIndexOfOwningDate)
          val _tmpSuggestType: Int
          _tmpSuggestType = _stmt.getLong(_columnIndexOfSuggestType).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCostTime: Long
          _tmpCostTime = _stmt.getLong(_columnIndexOfCostTime)
          val _tmpIsComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp != 0
          val _tmpCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          }
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item_1 = CustomPlanCourseEntity(_tmpCustomPlanId,_tmpDayth,_tmpCycle,_tmpCourseId,_tmpImgUrl,_tmpTitle,_tmpOwningDate,_tmpSuggestType,_tmpType,_tmpCostTime,_tmpIsComplete,_tmpCategoryId,_tmpCategoryName,_tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Does the same batching and in-place filling as fetchCourseRelation, but for proportion rows
   * grouped by customPlanId. The caller must seed one empty list per plan id.
   */
  private fun fetchProportionRelation(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ProportionEntity>>) {
    if (_map.isEmpty()) return
    // Over 999 keys, the work is split into batches of at most 999, and the shared list objects
    // collect the rows from every batch.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchProportionRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // One placeholder is added per key, and the keys are bound in ascending order starting at
    // position 1.
    _stringBuilder.append("SELECT `customPlanId`,`name`,`ratio`,`color`,`id` FROM `ProportionEntity` WHERE `customPlanId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_index in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // A missing customPlanId column leaves every proportion list empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "customPlanId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions 0 to 4 follow the SELECT order: customPlanId, name, ratio, color, id.
      val _columnIndexOfCustomPlanId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfRatio: Int = 2
      val _columnIndexOfColor: Int = 3
      val _columnIndexOfId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ProportionEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ProportionEntity
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpRatio: Float
          // ratio is read as Double and narrowed to Float, as the insert adapter widened it on the
          // way in.
          _tmpRatio = _stmt.getDouble(_columnIndexOfRatio).toFloat()
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item_1 = ProportionEntity(_tmpCustomPlanId,_tmpName,_tmpRatio,_tmpColor,_tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * These functions hold the statement work for the suspend methods and reach the private adapters
   * and converters through the dao argument. Each takes its connection from the caller and does
   * its work on that connection, inside the caller's performSuspending block.
   */
  public companion object {
    /**
     * Exposes the private course fetcher; the Any result is the Unit that the fetcher returns.
     */
    @JvmStatic
    public fun fetchCourseRelation(dao: CustomPlanDao_Impl, _connection: SQLiteConnection, _map: LongSparseArray<MutableList<CustomPlanCourseEntity>>): Any =
      dao.fetchCourseRelation(_connection, _map)

    /**
     * Exposes the private proportion fetcher in the same way; its result carries no data.
     */
    @JvmStatic
    public fun fetchProportionRelation(dao: CustomPlanDao_Impl, _connection: SQLiteConnection, _map: LongSparseArray<MutableList<ProportionEntity>>): Any =
      dao.fetchProportionRelation(_connection, _map)

    /**
     * Runs the plan-state UPDATE for one id. The state text is bound first and the id second,
     * matching the order of the two placeholders.
     */
    @JvmStatic
    public fun updatePlanStateById(dao: CustomPlanDao_Impl, planState: PlanState, customPlanId: Long, _connection: SQLiteConnection) = run {
      val _sql: String = "UPDATE CustomPlanEntity SET planState = ? WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The state is written as its name text, which is the form dao.__PlanState_stringToEnum
        // expects to read back.
        val _tmp: String = dao.__PlanState_enumToString(planState)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        _stmt.bindLong(_argIndex, customPlanId)
        // step executes the UPDATE. An id with no row leaves the table unchanged.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Loads the newest plan in planState together with its courses and proportions, using two
     * passes over one statement.
     */
    @JvmStatic
    public fun queryPlanWithAllByStateEntity(dao: CustomPlanDao_Impl, planState: PlanState, _connection: SQLiteConnection): CustomPlanWithAll? = run {
      // order by createTime desc limit 1 keeps only the plan with the largest createTime. When two
      // plans share that value, SQLite may return either one.
      val _sql: String = "select * from CustomPlanEntity WHERE planState = ? order by createTime desc limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = dao.__PlanState_enumToString(planState)
        _stmt.bindText(_argIndex, _tmp)
        val _columnIndexOfServerPlanId: Int = getColumnIndexOrThrow(_stmt, "serverPlanId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPlanCycle: Int = getColumnIndexOrThrow(_stmt, "planCycle")
        val _columnIndexOfPracticeDays: Int = getColumnIndexOrThrow(_stmt, "practiceDays")
        val _columnIndexOfPayStatus: Int = getColumnIndexOrThrow(_stmt, "payStatus")
        val _columnIndexOfPeopleCount: Int = getColumnIndexOrThrow(_stmt, "peopleCount")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfUploadTime: Int = getColumnIndexOrThrow(_stmt, "uploadTime")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfContentImgUrl: Int = getColumnIndexOrThrow(_stmt, "contentImgUrl")
        val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
        val _columnIndexOfRecommendImgUrl: Int = getColumnIndexOrThrow(_stmt, "recommendImgUrl")
        val _columnIndexOfPlanCategoryId: Int = getColumnIndexOrThrow(_stmt, "planCategoryId")
        val _columnIndexOfPlanState: Int = getColumnIndexOrThrow(_stmt, "planState")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // One empty list per plan id is seeded into each map before the relation fetchers run,
        // because those fetchers only add to lists that already exist.
        val _collectionCustomPlanCourses: LongSparseArray<MutableList<CustomPlanCourseEntity>> = LongSparseArray<MutableList<CustomPlanCourseEntity>>()
        val _collectionChart: LongSparseArray<MutableList<ProportionEntity>> = LongSparseArray<MutableList<ProportionEntity>>()
        // First pass: visits every result row only to register its id. With limit 1, this
        // registers at most one id.
        while (_stmt.step()) {
          if (!_collectionCustomPlanCourses.containsKey(_stmt.getLong(_columnIndexOfId))) {
            _collectionCustomPlanCourses.put(_stmt.getLong(_columnIndexOfId), ArrayList<CustomPlanCourseEntity>())
          }
          if (!_collectionChart.containsKey(_stmt.getLong(_columnIndexOfId))) {
            _collectionChart.put(_stmt.getLong(_columnIndexOfId), ArrayList<ProportionEntity>())
          }
        }
        // reset rewinds the statement and keeps its bound state text, so the second pass below
        // starts again at the first row.
        _stmt.reset()
        // Both fetchers must finish before the plan is built, because the lists placed into
        // CustomPlanWithAll are the same objects they fill.
        dao.fetchCourseRelation(_connection, _collectionCustomPlanCourses)
        dao.fetchProportionRelation(_connection, _collectionChart)
        // Second pass: only the first row is read, and no row gives null.
        val _result: CustomPlanWithAll?
        if (_stmt.step()) {
          val _tmpRelation: CustomPlanEntity
          val _tmpServerPlanId: Long
          _tmpServerPlanId = _stmt.getLong(_columnIndexOfServerPlanId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPlanCycle: Int
          _tmpPlanCycle = _stmt.getLong(_columnIndexOfPlanCycle).toInt()
          val _tmpPracticeDays: Int
          _tmpPracticeDays = _stmt.getLong(_columnIndexOfPracticeDays).toInt()
          val _tmpPayStatus: Int
          _tmpPayStatus = _stmt.getLong(_columnIndexOfPayStatus).toInt()
          val _tmpPeopleCount: Int
          _tmpPeopleCount = _stmt.getLong(_columnIndexOfPeopleCount).toInt()
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpUploadTime: Long
          _tmpUploadTime = _stmt.getLong(_columnIndexOfUploadTime)
          val _tmpSubTitle: String
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpContentImgUrl: String?
          if (_stmt.isNull(_columnIndexOfContentImgUrl)) {
            _tmpContentImgUrl = null
          } else {
            _tmpContentImgUrl = _stmt.getText(_columnIndexOfContentImgUrl)
          }
          val _tmpRecommend: String?
          if (_stmt.isNull(_columnIndexOfRecommend)) {
            _tmpRecommend = null
          } else {
            _tmpRecommend = _stmt.getText(_columnIndexOfRecommend)
          }
          val _tmpRecommendImgUrl: String?
          if (_stmt.isNull(_columnIndexOfRecommendImgUrl)) {
            _tmpRecommendImgUrl = null
          } else {
            _tmpRecommendImgUrl = _stmt.getText(_columnIndexOfRecommendImgUrl)
          }
          val _tmpPlanCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfPlanCategoryId)) {
            _tmpPlanCategoryId = null
          } else {
            _tmpPlanCategoryId = _stmt.getLong(_columnIndexOfPlanCategoryId)
          }
          val _tmpPlanState: PlanState
          // Unknown state text throws here, and the whole call fails after the relation queries
          // have already run.
          _tmpPlanState = dao.__PlanState_stringToEnum(_stmt.getText(_columnIndexOfPlanState))
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _tmpRelation = CustomPlanEntity(_tmpServerPlanId,_tmpImgUrl,_tmpTitle,_tmpPlanCycle,_tmpPracticeDays,_tmpPayStatus,_tmpPeopleCount,_tmpKcal,_tmpUploadTime,_tmpSubTitle,_tmpContent,_tmpContentImgUrl,_tmpRecommend,_tmpRecommendImgUrl,_tmpPlanCategoryId,_tmpPlanState,_tmpCreateTime,_tmpStartDate,_tmpEndDate,_tmpId)
          // The list for this id was seeded in the first pass, so this lookup finds it. error
          // would throw IllegalStateException only if the id read now had no seeded list.
          val _tmpCustomPlanCoursesCollection: MutableList<CustomPlanCourseEntity>? = _collectionCustomPlanCourses.get(_stmt.getLong(_columnIndexOfId))
          if (_tmpCustomPlanCoursesCollection == null) {
            error("Required value was null.")
          }
          val _tmpChartCollection: MutableList<ProportionEntity>? = _collectionChart.get(_stmt.getLong(_columnIndexOfId))
          if (_tmpChartCollection == null) {
            error("Required value was null.")
          }
          // Combines the plan with its filled course and proportion lists; either list may be
          // empty.
          _result = CustomPlanWithAll(_tmpRelation,_tmpCustomPlanCoursesCollection,_tmpChartCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Lists every plan in the given state, newest createTime first. No relation queries run here.
     */
    @JvmStatic
    public fun queryPlanListByStateBinding(dao: CustomPlanDao_Impl, state: PlanState, _connection: SQLiteConnection): List<CustomPlanEntity> = run {
      val _sql: String = "select * from CustomPlanEntity WHERE planState = ? order by createTime desc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = dao.__PlanState_enumToString(state)
        _stmt.bindText(_argIndex, _tmp)
        val _columnIndexOfServerPlanId: Int = getColumnIndexOrThrow(_stmt, "serverPlanId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPlanCycle: Int = getColumnIndexOrThrow(_stmt, "planCycle")
        val _columnIndexOfPracticeDays: Int = getColumnIndexOrThrow(_stmt, "practiceDays")
        val _columnIndexOfPayStatus: Int = getColumnIndexOrThrow(_stmt, "payStatus")
        val _columnIndexOfPeopleCount: Int = getColumnIndexOrThrow(_stmt, "peopleCount")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfUploadTime: Int = getColumnIndexOrThrow(_stmt, "uploadTime")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfContentImgUrl: Int = getColumnIndexOrThrow(_stmt, "contentImgUrl")
        val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
        val _columnIndexOfRecommendImgUrl: Int = getColumnIndexOrThrow(_stmt, "recommendImgUrl")
        val _columnIndexOfPlanCategoryId: Int = getColumnIndexOrThrow(_stmt, "planCategoryId")
        val _columnIndexOfPlanState: Int = getColumnIndexOrThrow(_stmt, "planState")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<CustomPlanEntity> = mutableListOf<CustomPlanEntity>()
        // Builds one CustomPlanEntity per row, and no match yields an empty list.
        while (_stmt.step()) {
          val _item: CustomPlanEntity
          val _tmpServerPlanId: Long
          _tmpServerPlanId = _stmt.getLong(_columnIndexOfServerPlanId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPlanCycle: Int
          _tmpPlanCycle = _stmt.getLong(_columnIndexOfPlanCycle).toInt()
          val _tmpPracticeDays: Int
          _tmpPracticeDays = _stmt.getLong(_columnIndexOfPracticeDays).toInt()
          val _tmpPayStatus: Int
          _tmpPayStatus = _stmt.getLong(_columnIndexOfPayStatus).toInt()
          val _tmpPeopleCount: Int
          _tmpPeopleCount = _stmt.getLong(_columnIndexOfPeopleCount).toInt()
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpUploadTime: Long
          _tmpUploadTime = _stmt.getLong(_columnIndexOfUploadTime)
          val _tmpSubTitle: String
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpContentImgUrl: String?
          if (_stmt.isNull(_columnIndexOfContentImgUrl)) {
            _tmpContentImgUrl = null
          } else {
            _tmpContentImgUrl = _stmt.getText(_columnIndexOfContentImgUrl)
          }
          val _tmpRecommend: String?
          if (_stmt.isNull(_columnIndexOfRecommend)) {
            _tmpRecommend = null
          } else {
            _tmpRecommend = _stmt.getText(_columnIndexOfRecommend)
          }
          val _tmpRecommendImgUrl: String?
          if (_stmt.isNull(_columnIndexOfRecommendImgUrl)) {
            _tmpRecommendImgUrl = null
          } else {
            _tmpRecommendImgUrl = _stmt.getText(_columnIndexOfRecommendImgUrl)
          }
          val _tmpPlanCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfPlanCategoryId)) {
            _tmpPlanCategoryId = null
          } else {
            _tmpPlanCategoryId = _stmt.getLong(_columnIndexOfPlanCategoryId)
          }
          val _tmpPlanState: PlanState
          // Unknown state text on any single row makes the whole list call throw.
          _tmpPlanState = dao.__PlanState_stringToEnum(_stmt.getText(_columnIndexOfPlanState))
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item = CustomPlanEntity(_tmpServerPlanId,_tmpImgUrl,_tmpTitle,_tmpPlanCycle,_tmpPracticeDays,_tmpPayStatus,_tmpPeopleCount,_tmpKcal,_tmpUploadTime,_tmpSubTitle,_tmpContent,_tmpContentImgUrl,_tmpRecommend,_tmpRecommendImgUrl,_tmpPlanCategoryId,_tmpPlanState,_tmpCreateTime,_tmpStartDate,_tmpEndDate,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Deletes all plan rows whose planState equals the state's name text.
     */
    @JvmStatic
    public fun deletePlansByStateBinding(dao: CustomPlanDao_Impl, state: PlanState, _connection: SQLiteConnection) = run {
      val _sql: String = "DELETE FROM CustomPlanEntity WHERE planState = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = dao.__PlanState_enumToString(state)
        _stmt.bindText(_argIndex, _tmp)
        // step runs the DELETE, which produces no result rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns the newest plan in the given state without its relations, or null.
     */
    @JvmStatic
    public fun queryPlanByStateEntity(dao: CustomPlanDao_Impl, state: PlanState, _connection: SQLiteConnection): CustomPlanEntity? = run {
      val _sql: String = "select * from CustomPlanEntity WHERE planState = ? order by createTime desc limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = dao.__PlanState_enumToString(state)
        _stmt.bindText(_argIndex, _tmp)
        val _columnIndexOfServerPlanId: Int = getColumnIndexOrThrow(_stmt, "serverPlanId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPlanCycle: Int = getColumnIndexOrThrow(_stmt, "planCycle")
        val _columnIndexOfPracticeDays: Int = getColumnIndexOrThrow(_stmt, "practiceDays")
        val _columnIndexOfPayStatus: Int = getColumnIndexOrThrow(_stmt, "payStatus")
        val _columnIndexOfPeopleCount: Int = getColumnIndexOrThrow(_stmt, "peopleCount")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfUploadTime: Int = getColumnIndexOrThrow(_stmt, "uploadTime")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfContentImgUrl: Int = getColumnIndexOrThrow(_stmt, "contentImgUrl")
        val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
        val _columnIndexOfRecommendImgUrl: Int = getColumnIndexOrThrow(_stmt, "recommendImgUrl")
        val _columnIndexOfPlanCategoryId: Int = getColumnIndexOrThrow(_stmt, "planCategoryId")
        val _columnIndexOfPlanState: Int = getColumnIndexOrThrow(_stmt, "planState")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // Only the first row is read; with limit 1 there is at most one.
        val _result: CustomPlanEntity?
        if (_stmt.step()) {
          val _tmpServerPlanId: Long
          _tmpServerPlanId = _stmt.getLong(_columnIndexOfServerPlanId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPlanCycle: Int
          _tmpPlanCycle = _stmt.getLong(_columnIndexOfPlanCycle).toInt()
          val _tmpPracticeDays: Int
          _tmpPracticeDays = _stmt.getLong(_columnIndexOfPracticeDays).toInt()
          val _tmpPayStatus: Int
          _tmpPayStatus = _stmt.getLong(_columnIndexOfPayStatus).toInt()
          val _tmpPeopleCount: Int
          _tmpPeopleCount = _stmt.getLong(_columnIndexOfPeopleCount).toInt()
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpUploadTime: Long
          _tmpUploadTime = _stmt.getLong(_columnIndexOfUploadTime)
          val _tmpSubTitle: String
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpContentImgUrl: String?
          if (_stmt.isNull(_columnIndexOfContentImgUrl)) {
            _tmpContentImgUrl = null
          } else {
            _tmpContentImgUrl = _stmt.getText(_columnIndexOfContentImgUrl)
          }
          val _tmpRecommend: String?
          if (_stmt.isNull(_columnIndexOfRecommend)) {
            _tmpRecommend = null
          } else {
            _tmpRecommend = _stmt.getText(_columnIndexOfRecommend)
          }
          val _tmpRecommendImgUrl: String?
          if (_stmt.isNull(_columnIndexOfRecommendImgUrl)) {
            _tmpRecommendImgUrl = null
          } else {
            _tmpRecommendImgUrl = _stmt.getText(_columnIndexOfRecommendImgUrl)
          }
          val _tmpPlanCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfPlanCategoryId)) {
            _tmpPlanCategoryId = null
          } else {
            _tmpPlanCategoryId = _stmt.getLong(_columnIndexOfPlanCategoryId)
          }
          val _tmpPlanState: PlanState
          _tmpPlanState = dao.__PlanState_stringToEnum(_stmt.getText(_columnIndexOfPlanState))
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result = CustomPlanEntity(_tmpServerPlanId,_tmpImgUrl,_tmpTitle,_tmpPlanCycle,_tmpPracticeDays,_tmpPayStatus,_tmpPeopleCount,_tmpKcal,_tmpUploadTime,_tmpSubTitle,_tmpContent,_tmpContentImgUrl,_tmpRecommend,_tmpRecommendImgUrl,_tmpPlanCategoryId,_tmpPlanState,_tmpCreateTime,_tmpStartDate,_tmpEndDate,_tmpId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Loads one plan by id with its courses and proportions, using the same two passes as
     * queryPlanWithAllByStateEntity.
     */
    @JvmStatic
    public fun queryPlanWithAllById(id: Long, dao: CustomPlanDao_Impl, _connection: SQLiteConnection): CustomPlanWithAll? = run {
      val _sql: String = "select * from CustomPlanEntity WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfServerPlanId: Int = getColumnIndexOrThrow(_stmt, "serverPlanId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPlanCycle: Int = getColumnIndexOrThrow(_stmt, "planCycle")
        val _columnIndexOfPracticeDays: Int = getColumnIndexOrThrow(_stmt, "practiceDays")
        val _columnIndexOfPayStatus: Int = getColumnIndexOrThrow(_stmt, "payStatus")
        val _columnIndexOfPeopleCount: Int = getColumnIndexOrThrow(_stmt, "peopleCount")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfUploadTime: Int = getColumnIndexOrThrow(_stmt, "uploadTime")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfContentImgUrl: Int = getColumnIndexOrThrow(_stmt, "contentImgUrl")
        val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
        val _columnIndexOfRecommendImgUrl: Int = getColumnIndexOrThrow(_stmt, "recommendImgUrl")
        val _columnIndexOfPlanCategoryId: Int = getColumnIndexOrThrow(_stmt, "planCategoryId")
        val _columnIndexOfPlanState: Int = getColumnIndexOrThrow(_stmt, "planState")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _collectionCustomPlanCourses: LongSparseArray<MutableList<CustomPlanCourseEntity>> = LongSparseArray<MutableList<CustomPlanCourseEntity>>()
        val _collectionChart: LongSparseArray<MutableList<ProportionEntity>> = LongSparseArray<MutableList<ProportionEntity>>()
        // The first pass registers the id of the matching row, if any. An id with no plan leaves
        // both maps empty, so the fetchers return at once.
        while (_stmt.step()) {
          if (!_collectionCustomPlanCourses.containsKey(_stmt.getLong(_columnIndexOfId))) {
            _collectionCustomPlanCourses.put(_stmt.getLong(_columnIndexOfId), ArrayList<CustomPlanCourseEntity>())
          }
          if (!_collectionChart.containsKey(_stmt.getLong(_columnIndexOfId))) {
            _collectionChart.put(_stmt.getLong(_columnIndexOfId), ArrayList<ProportionEntity>())
          }
        }
        // Rewinds the statement so the plan row can be read again after the relation queries.
        _stmt.reset()
        // The fetchers prepare their own statements on the same connection while this statement is
        // still open.
        dao.fetchCourseRelation(_connection, _collectionCustomPlanCourses)
        dao.fetchProportionRelation(_connection, _collectionChart)
        // Null when no plan has this id.
        val _result: CustomPlanWithAll?
        if (_stmt.step()) {
          val _tmpRelation: CustomPlanEntity
          val _tmpServerPlanId: Long
          _tmpServerPlanId = _stmt.getLong(_columnIndexOfServerPlanId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPlanCycle: Int
          _tmpPlanCycle = _stmt.getLong(_columnIndexOfPlanCycle).toInt()
          val _tmpPracticeDays: Int
          _tmpPracticeDays = _stmt.getLong(_columnIndexOfPracticeDays).toInt()
          val _tmpPayStatus: Int
          _tmpPayStatus = _stmt.getLong(_columnIndexOfPayStatus).toInt()
          val _tmpPeopleCount: Int
          _tmpPeopleCount = _stmt.getLong(_columnIndexOfPeopleCount).toInt()
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpUploadTime: Long
          _tmpUploadTime = _stmt.getLong(_columnIndexOfUploadTime)
          val _tmpSubTitle: String
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpContentImgUrl: String?
          if (_stmt.isNull(_columnIndexOfContentImgUrl)) {
            _tmpContentImgUrl = null
          } else {
            _tmpContentImgUrl = _stmt.getText(_columnIndexOfContentImgUrl)
          }
          val _tmpRecommend: String?
          if (_stmt.isNull(_columnIndexOfRecommend)) {
            _tmpRecommend = null
          } else {
            _tmpRecommend = _stmt.getText(_columnIndexOfRecommend)
          }
          val _tmpRecommendImgUrl: String?
          if (_stmt.isNull(_columnIndexOfRecommendImgUrl)) {
            _tmpRecommendImgUrl = null
          } else {
            _tmpRecommendImgUrl = _stmt.getText(_columnIndexOfRecommendImgUrl)
          }
          val _tmpPlanCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfPlanCategoryId)) {
            _tmpPlanCategoryId = null
          } else {
            _tmpPlanCategoryId = _stmt.getLong(_columnIndexOfPlanCategoryId)
          }
          val _tmpPlanState: PlanState
          _tmpPlanState = dao.__PlanState_stringToEnum(_stmt.getText(_columnIndexOfPlanState))
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _tmpRelation = CustomPlanEntity(_tmpServerPlanId,_tmpImgUrl,_tmpTitle,_tmpPlanCycle,_tmpPracticeDays,_tmpPayStatus,_tmpPeopleCount,_tmpKcal,_tmpUploadTime,_tmpSubTitle,_tmpContent,_tmpContentImgUrl,_tmpRecommend,_tmpRecommendImgUrl,_tmpPlanCategoryId,_tmpPlanState,_tmpCreateTime,_tmpStartDate,_tmpEndDate,_tmpId)
          val _tmpCustomPlanCoursesCollection: MutableList<CustomPlanCourseEntity>? = _collectionCustomPlanCourses.get(_stmt.getLong(_columnIndexOfId))
          if (_tmpCustomPlanCoursesCollection == null) {
            error("Required value was null.")
          }
          val _tmpChartCollection: MutableList<ProportionEntity>? = _collectionChart.get(_stmt.getLong(_columnIndexOfId))
          if (_tmpChartCollection == null) {
            error("Required value was null.")
          }
          _result = CustomPlanWithAll(_tmpRelation,_tmpCustomPlanCoursesCollection,_tmpChartCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns the newest plan that is ING and whose endDate is at or after compareDate, together
     * with its relations.
     */
    @JvmStatic
    public fun queryOngoingPlanWithAllEntity(compareDate: String, dao: CustomPlanDao_Impl, _connection: SQLiteConnection): CustomPlanWithAll? = run {
      // endDate and compareDate are compared as text, so the filter is correct only when both use
      // one fixed-width, zero-padded format; for example, the text "9" sorts after "10". 'ING' is
      // the exact text that __PlanState_enumToString writes for PlanState.ING.
      val _sql: String = "select * from CustomPlanEntity WHERE planState = 'ING' AND endDate >= ? order by createTime desc limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, compareDate)
        val _columnIndexOfServerPlanId: Int = getColumnIndexOrThrow(_stmt, "serverPlanId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPlanCycle: Int = getColumnIndexOrThrow(_stmt, "planCycle")
        val _columnIndexOfPracticeDays: Int = getColumnIndexOrThrow(_stmt, "practiceDays")
        val _columnIndexOfPayStatus: Int = getColumnIndexOrThrow(_stmt, "payStatus")
        val _columnIndexOfPeopleCount: Int = getColumnIndexOrThrow(_stmt, "peopleCount")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfUploadTime: Int = getColumnIndexOrThrow(_stmt, "uploadTime")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfContentImgUrl: Int = getColumnIndexOrThrow(_stmt, "contentImgUrl")
        val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
        val _columnIndexOfRecommendImgUrl: Int = getColumnIndexOrThrow(_stmt, "recommendImgUrl")
        val _columnIndexOfPlanCategoryId: Int = getColumnIndexOrThrow(_stmt, "planCategoryId")
        val _columnIndexOfPlanState: Int = getColumnIndexOrThrow(_stmt, "planState")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _collectionCustomPlanCourses: LongSparseArray<MutableList<CustomPlanCourseEntity>> = LongSparseArray<MutableList<CustomPlanCourseEntity>>()
        val _collectionChart: LongSparseArray<MutableList<ProportionEntity>> = LongSparseArray<MutableList<ProportionEntity>>()
        // First pass: registers at most one plan id, because of limit 1.
        while (_stmt.step()) {
          if (!_collectionCustomPlanCourses.containsKey(_stmt.getLong(_columnIndexOfId))) {
            _collectionCustomPlanCourses.put(_stmt.getLong(_columnIndexOfId), ArrayList<CustomPlanCourseEntity>())
          }
          if (!_collectionChart.containsKey(_stmt.getLong(_columnIndexOfId))) {
            _collectionChart.put(_stmt.getLong(_columnIndexOfId), ArrayList<ProportionEntity>())
          }
        }
        // Rewinds the statement so the same row can be read into the result after the relation
        // lists are filled.
        _stmt.reset()
        // Relation lists are filled before the plan is built, and the result holds these same list
        // objects.
        dao.fetchCourseRelation(_connection, _collectionCustomPlanCourses)
        dao.fetchProportionRelation(_connection, _collectionChart)
        // Null when no plan is ongoing at compareDate.
        val _result: CustomPlanWithAll?
        if (_stmt.step()) {
          val _tmpRelation: CustomPlanEntity
          val _tmpServerPlanId: Long
          _tmpServerPlanId = _stmt.getLong(_columnIndexOfServerPlanId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPlanCycle: Int
          _tmpPlanCycle = _stmt.getLong(_columnIndexOfPlanCycle).toInt()
          val _tmpPracticeDays: Int
          _tmpPracticeDays = _stmt.getLong(_columnIndexOfPracticeDays).toInt()
          val _tmpPayStatus: Int
          _tmpPayStatus = _stmt.getLong(_columnIndexOfPayStatus).toInt()
          val _tmpPeopleCount: Int
          _tmpPeopleCount = _stmt.getLong(_columnIndexOfPeopleCount).toInt()
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpUploadTime: Long
          _tmpUploadTime = _stmt.getLong(_columnIndexOfUploadTime)
          val _tmpSubTitle: String
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpContentImgUrl: String?
          if (_stmt.isNull(_columnIndexOfContentImgUrl)) {
            _tmpContentImgUrl = null
          } else {
            _tmpContentImgUrl = _stmt.getText(_columnIndexOfContentImgUrl)
          }
          val _tmpRecommend: String?
          if (_stmt.isNull(_columnIndexOfRecommend)) {
            _tmpRecommend = null
          } else {
            _tmpRecommend = _stmt.getText(_columnIndexOfRecommend)
          }
          val _tmpRecommendImgUrl: String?
          if (_stmt.isNull(_columnIndexOfRecommendImgUrl)) {
            _tmpRecommendImgUrl = null
          } else {
            _tmpRecommendImgUrl = _stmt.getText(_columnIndexOfRecommendImgUrl)
          }
          val _tmpPlanCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfPlanCategoryId)) {
            _tmpPlanCategoryId = null
          } else {
            _tmpPlanCategoryId = _stmt.getLong(_columnIndexOfPlanCategoryId)
          }
          val _tmpPlanState: PlanState
          _tmpPlanState = dao.__PlanState_stringToEnum(_stmt.getText(_columnIndexOfPlanState))
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _tmpRelation = CustomPlanEntity(_tmpServerPlanId,_tmpImgUrl,_tmpTitle,_tmpPlanCycle,_tmpPracticeDays,_tmpPayStatus,_tmpPeopleCount,_tmpKcal,_tmpUploadTime,_tmpSubTitle,_tmpContent,_tmpContentImgUrl,_tmpRecommend,_tmpRecommendImgUrl,_tmpPlanCategoryId,_tmpPlanState,_tmpCreateTime,_tmpStartDate,_tmpEndDate,_tmpId)
          val _tmpCustomPlanCoursesCollection: MutableList<CustomPlanCourseEntity>? = _collectionCustomPlanCourses.get(_stmt.getLong(_columnIndexOfId))
          if (_tmpCustomPlanCoursesCollection == null) {
            error("Required value was null.")
          }
          val _tmpChartCollection: MutableList<ProportionEntity>? = _collectionChart.get(_stmt.getLong(_columnIndexOfId))
          if (_tmpChartCollection == null) {
            error("Required value was null.")
          }
          _result = CustomPlanWithAll(_tmpRelation,_tmpCustomPlanCoursesCollection,_tmpChartCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Applies the same filter as queryOngoingPlanWithAllEntity but returns the bare plan, so no
     * relation queries run.
     */
    @JvmStatic
    public fun queryOngoingPlanEntity(compareDate: String, dao: CustomPlanDao_Impl, _connection: SQLiteConnection): CustomPlanEntity? = run {
      val _sql: String = "select * from CustomPlanEntity WHERE planState = 'ING' AND endDate >= ? order by createTime desc limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, compareDate)
        val _columnIndexOfServerPlanId: Int = getColumnIndexOrThrow(_stmt, "serverPlanId")
        val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPlanCycle: Int = getColumnIndexOrThrow(_stmt, "planCycle")
        val _columnIndexOfPracticeDays: Int = getColumnIndexOrThrow(_stmt, "practiceDays")
        val _columnIndexOfPayStatus: Int = getColumnIndexOrThrow(_stmt, "payStatus")
        val _columnIndexOfPeopleCount: Int = getColumnIndexOrThrow(_stmt, "peopleCount")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfUploadTime: Int = getColumnIndexOrThrow(_stmt, "uploadTime")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfContentImgUrl: Int = getColumnIndexOrThrow(_stmt, "contentImgUrl")
        val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
        val _columnIndexOfRecommendImgUrl: Int = getColumnIndexOrThrow(_stmt, "recommendImgUrl")
        val _columnIndexOfPlanCategoryId: Int = getColumnIndexOrThrow(_stmt, "planCategoryId")
        val _columnIndexOfPlanState: Int = getColumnIndexOrThrow(_stmt, "planState")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // At most one row comes back, and null means no match.
        val _result: CustomPlanEntity?
        if (_stmt.step()) {
          val _tmpServerPlanId: Long
          _tmpServerPlanId = _stmt.getLong(_columnIndexOfServerPlanId)
          val _tmpImgUrl: String
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPlanCycle: Int
          _tmpPlanCycle = _stmt.getLong(_columnIndexOfPlanCycle).toInt()
          val _tmpPracticeDays: Int
          _tmpPracticeDays = _stmt.getLong(_columnIndexOfPracticeDays).toInt()
          val _tmpPayStatus: Int
          _tmpPayStatus = _stmt.getLong(_columnIndexOfPayStatus).toInt()
          val _tmpPeopleCount: Int
          _tmpPeopleCount = _stmt.getLong(_columnIndexOfPeopleCount).toInt()
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpUploadTime: Long
          _tmpUploadTime = _stmt.getLong(_columnIndexOfUploadTime)
          val _tmpSubTitle: String
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpContentImgUrl: String?
          if (_stmt.isNull(_columnIndexOfContentImgUrl)) {
            _tmpContentImgUrl = null
          } else {
            _tmpContentImgUrl = _stmt.getText(_columnIndexOfContentImgUrl)
          }
          val _tmpRecommend: String?
          if (_stmt.isNull(_columnIndexOfRecommend)) {
            _tmpRecommend = null
          } else {
            _tmpRecommend = _stmt.getText(_columnIndexOfRecommend)
          }
          val _tmpRecommendImgUrl: String?
          if (_stmt.isNull(_columnIndexOfRecommendImgUrl)) {
            _tmpRecommendImgUrl = null
          } else {
            _tmpRecommendImgUrl = _stmt.getText(_columnIndexOfRecommendImgUrl)
          }
          val _tmpPlanCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfPlanCategoryId)) {
            _tmpPlanCategoryId = null
          } else {
            _tmpPlanCategoryId = _stmt.getLong(_columnIndexOfPlanCategoryId)
          }
          val _tmpPlanState: PlanState
          _tmpPlanState = dao.__PlanState_stringToEnum(_stmt.getText(_columnIndexOfPlanState))
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result = CustomPlanEntity(_tmpServerPlanId,_tmpImgUrl,_tmpTitle,_tmpPlanCycle,_tmpPracticeDays,_tmpPayStatus,_tmpPeopleCount,_tmpKcal,_tmpUploadTime,_tmpSubTitle,_tmpContent,_tmpContentImgUrl,_tmpRecommend,_tmpRecommendImgUrl,_tmpPlanCategoryId,_tmpPlanState,_tmpCreateTime,_tmpStartDate,_tmpEndDate,_tmpId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Inserts or replaces one plan and returns the id from insertAndReturnId, which is the row id
     * of the row written.
     */
    @JvmStatic
    public fun insertPlanEntityRow(dao: CustomPlanDao_Impl, entity: CustomPlanEntity, _connection: SQLiteConnection): Long =
        dao.insertAdapterOfCustomPlanEntity.insertAndReturnId(_connection, entity)

    /**
     * Inserts the course array and returns one id per element, in array order.
     */
    @JvmStatic
    public fun insertCourseEntities(dao: CustomPlanDao_Impl, entities: Array<out CustomPlanCourseEntity>, _connection: SQLiteConnection): List<Long> =
        dao.insertAdapterOfCustomPlanCourseEntity.insertAndReturnIdsList(_connection, entities)

    /**
     * Inserts the proportion array and returns one id per element, in array order.
     */
    @JvmStatic
    public fun insertProportionEntities(dao: CustomPlanDao_Impl, entities: Array<out ProportionEntity>, _connection: SQLiteConnection): List<Long> =
        dao.insertAdapterOfProportionEntity.insertAndReturnIdsList(_connection, entities)

    /**
     * Returns an empty list. The only conversion in this class, between PlanState and text, is
     * done by its own private functions, so no converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
