/*
 * Implements FitnessPlanDao on a RoomDatabase: it writes FitnessPlanEntity and FitnessBarEntity
 * rows, and reads plan rows either alone or paired with their bar rows as FitnessPlanWithAll. Each
 * public suspend method opens a connection through performSuspending and passes it to a companion
 * helper that prepares one SQL statement, binds arguments, steps it and closes it in a finally
 * block. Reads that return FitnessPlanWithAll step their statement twice: the first pass collects
 * plan ids into a LongSparseArray, the private relation fetcher fills one bar list per id with a
 * second query, and the second pass builds each plan and attaches its list. Both enum types are
 * stored as their constant names through paired private converters, and several SQL filters
 * compare against those same names.
 */
package com.draratia.db.entity

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements FitnessPlanDao on the RoomDatabase passed to the constructor; every statement below
 * runs on a connection taken from that database. Apart from the database reference and the two
 * insert adapters the instance keeps no mutable state, so nothing carries over between calls. The
 * companion helpers receive this instance as _this only to reach the private converters, the
 * adapters and the relation fetcher.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class FitnessPlanDao_Impl(
  private val __db: RoomDatabase,
) : FitnessPlanDao {
  /**
   * Writes plan rows with INSERT OR REPLACE, so a plan that collides with an existing row on a
   * unique key is not rejected: SQLite deletes the old row and inserts the new one whole, so no
   * column of the old row is merged into the new one. insertPlanEntitiesAndGetIds is the only
   * caller shown, and it uses the adapter's list-returning insert so each entity yields its row
   * id.
   */
  private val __insertAdapterOfFitnessPlanEntity: EntityInsertAdapter<FitnessPlanEntity> = object : EntityInsertAdapter<FitnessPlanEntity>() {
    // The sixteen column names pair by position with bind indices 1 to 16 below; adding a field to
    // the entity means extending this column list, the placeholder list and bind in the same slot,
    // or values land in the wrong columns.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FitnessPlanEntity` (`week`,`dayth`,`type`,`iconUrl`,`totalMinute`,`fitnessState`,`id`,`kcal`,`isCus`,`cusDayPos`,`cusDateMillis`,`fitnessLocalType`,`trainTitle`,`trainContent`,`customPlanId`,`localCourseId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Converts each entity field to a SQLite storage type. Ints widen to Long, the Float kcal
    // widens to Double, the Boolean becomes 1 or 0 and both enums become their constant names,
    // which is exactly what the read paths decode; for example kcal 12.5f is stored as 12.5 and
    // read back as 12.5f.
    protected override fun bind(statement: SQLiteStatement, entity: FitnessPlanEntity) {
      statement.bindLong(1, entity.week.toLong())
      statement.bindLong(2, entity.dayth.toLong())
      statement.bindLong(3, entity.type.toLong())
      statement.bindText(4, entity.iconUrl)
      statement.bindLong(5, entity.totalMinute.toLong())
      // The text written here comes from __FitnessState_enumToString and must stay within what
      // __FitnessState_stringToEnum accepts, or every later read of this row throws.
      statement.bindText(6, __FitnessState_enumToString(entity.fitnessState))
      statement.bindLong(7, entity.id)
      statement.bindDouble(8, entity.kcal.toDouble())
      // isCus is stored as 1 for true and 0 for false. The SQL filters below test isCus = 1 and
      // isCus = 0 literally, while the decoders treat any non-zero value as true.
      val _tmp: Int = if (entity.isCus) 1 else 0
      statement.bindLong(9, _tmp.toLong())
      statement.bindLong(10, entity.cusDayPos.toLong())
      // cusDateMillis is bound as a Long, unchanged; the date-range queries compare this column
      // directly with their bounds.
      statement.bindLong(11, entity.cusDateMillis)
      // FitnessLocalType is stored by name, and the queries that filter on fitnessLocalType =
      // 'FITNESS' depend on this write producing exactly that text for FitnessLocalType.FITNESS.
      statement.bindText(12, __FitnessLocalType_enumToString(entity.fitnessLocalType))
      statement.bindText(13, entity.trainTitle)
      statement.bindText(14, entity.trainContent)
      statement.bindLong(15, entity.customPlanId)
      statement.bindLong(16, entity.localCourseId)
    }
  }

  /**
   * Writes bar rows, also with INSERT OR REPLACE. The planId column is what the relation fetch
   * matches against a plan's id, so a bar appears under a plan only when this value equals that
   * plan's id.
   */
  private val __insertAdapterOfFitnessBarEntity: EntityInsertAdapter<FitnessBarEntity> = object : EntityInsertAdapter<FitnessBarEntity>() {
    // Five columns, bound by position in this order by bind below.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FitnessBarEntity` (`planId`,`idx`,`type`,`minute`,`id`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: FitnessBarEntity) {
      // planId is bound first; the relation fetch later reads it both by the name planId and at
      // position 0 of its own SELECT.
      statement.bindLong(1, entity.planId)
      statement.bindLong(2, entity.idx.toLong())
      statement.bindLong(3, entity.type.toLong())
      statement.bindLong(4, entity.minute.toLong())
      statement.bindLong(5, entity.id)
    }
  }

  /**
   * Maps each FitnessLocalType to the text stored in the fitnessLocalType column. The when has no
   * else, so adding an enum constant stops compilation until a text is chosen here, and that text
   * must then also be added to __FitnessLocalType_stringToEnum for reads to succeed.
   */
  private fun __FitnessLocalType_enumToString(_value: FitnessLocalType): String = when (_value) {
    FitnessLocalType.FITNESS -> "FITNESS"
    FitnessLocalType.TRAIN -> "TRAIN"
    FitnessLocalType.CUSTOM_PLAN -> "CUSTOM_PLAN"
  }

  /**
   * Inverse of the mapping above, applied to every plan row read. Matching is exact and
   * case-sensitive: text such as 'fitness' or anything not produced by the forward mapping throws
   * IllegalArgumentException, and since the throw happens inside the row loop it aborts the whole
   * query, not just that row.
   */
  private fun __FitnessLocalType_stringToEnum(_value: String): FitnessLocalType = when (_value) {
    "FITNESS" -> FitnessLocalType.FITNESS
    "TRAIN" -> FitnessLocalType.TRAIN
    "CUSTOM_PLAN" -> FitnessLocalType.CUSTOM_PLAN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  /**
   * Maps FitnessState to its stored text. It is used when inserting plans and when binding state
   * arguments for the updates and the state-filtered selects, so the comparison fitnessState = ?
   * sees the same spelling that the insert stored.
   */
  private fun __FitnessState_enumToString(_value: FitnessState): String = when (_value) {
    FitnessState.OVER -> "OVER"
    FitnessState.NOT_OVER -> "NOT_OVER"
  }

  /**
   * Reverse of the FitnessState mapping. A stored value other than the two accepted names makes
   * the read throw IllegalArgumentException, ending the query that hit it.
   */
  private fun __FitnessState_stringToEnum(_value: String): FitnessState = when (_value) {
    "OVER" -> FitnessState.OVER
    "NOT_OVER" -> FitnessState.NOT_OVER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  /**
   * Inserts or replaces the given plans in one writable transaction and returns their row ids in
   * argument order. Only plan rows are written here; bars are written separately through
   * insertOrUpdateBarEntity.
   */
  public override suspend fun insertOrUpdatePlanEntity(vararg `data`: FitnessPlanEntity):
      List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = FitnessPlanDao_Impl.insertPlanEntitiesAndGetIds(this@FitnessPlanDao_Impl,
        `data`, _connection)
    _result
  }

  /**
   * Inserts or replaces bar rows and returns their row ids in order. This call writes only the bar
   * table, and a bar is later shown under a plan purely by matching its planId.
   */
  public override suspend fun insertOrUpdateBarEntity(vararg `data`: FitnessBarEntity):
      List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = FitnessPlanDao_Impl.insertBarEntitiesAndGetIds(this@FitnessPlanDao_Impl,
        `data`, _connection)
    _result
  }

  /**
   * Returns every row with isCus = 1, ordered by cusDayPos ascending, each with its bars. The two
   * true flags passed to performSuspending mark the work read-only and in a transaction, so the
   * plan query and the bar query inside it see the same data.
   */
  public override suspend fun queryCusFitness(): List<FitnessPlanWithAll> = performSuspending(__db, true,
      true) { _connection ->
    val _result: List<FitnessPlanWithAll> = FitnessPlanDao_Impl.selectCusFitnessRows(this@FitnessPlanDao_Impl,
        _connection)
    _result
  }

  /**
   * Returns rows with isCus = 0 and fitnessLocalType FITNESS, with bars. The SQL has no ORDER BY,
   * so list order is whatever SQLite yields.
   */
  public override suspend fun queryUnCusFitnessPlanWithAll(): List<FitnessPlanWithAll> =
      performSuspending(__db, true, true) { _connection ->
    val _result: List<FitnessPlanWithAll> = FitnessPlanDao_Impl.selectUnCusFitnessRows(this@FitnessPlanDao_Impl,
        _connection)
    _result
  }

  /**
   * Runs the same SQL as queryCusFitness through its own helper. The result is never null: no
   * matching rows gives an empty list.
   */
  public override suspend fun queryCusFitnessCanNull(): List<FitnessPlanWithAll> =
      performSuspending(__db, true, true) { _connection ->
    val _result: List<FitnessPlanWithAll> = FitnessPlanDao_Impl.selectCusNullableFitnessRows(this@FitnessPlanDao_Impl,
        _connection)
    _result
  }

  /**
   * Returns the isCus = 1 row with the given state and the largest cusDayPos, with bars. The
   * return type is non-null, so when no row matches the call ends in an IllegalStateException from
   * the helper; callers must be ready for that.
   */
  public override suspend fun queryNewestCusFitness(state: FitnessState): FitnessPlanWithAll =
      performSuspending(__db, true, true) { _connection ->
    val _result: FitnessPlanWithAll = FitnessPlanDao_Impl.selectNewestCusFitnessRow(this@FitnessPlanDao_Impl,
        state, _connection)
    _result
  }

  /**
   * Sets the state of the plan with this id. The Boolean from the helper is coerced away by the
   * Unit return, so an unknown id is silent: nothing changes and no error is raised.
   */
  public override suspend fun updatePlanState(
    id: Long,
    newState: FitnessState,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    FitnessPlanDao_Impl.runUpdatePlanState(this@FitnessPlanDao_Impl, newState,
        id, _connection)
  }

  /**
   * Sets the state on every isCus = 0 row of the given type in one statement. Rows of any
   * fitnessLocalType are affected, unlike the FITNESS-only selects, which only see FITNESS rows.
   */
  public override suspend fun updateUnCusFitnessPlanState(newState: FitnessState, type: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    FitnessPlanDao_Impl.runUpdateUnCusState(this@FitnessPlanDao_Impl, newState,
        type, _connection)
  }

  /**
   * Returns one isCus = 1 row whose cusDateMillis lies in the inclusive range from startTime to
   * endTime, or null. With 1000 and 2000, rows at exactly 1000 and 2000 both qualify; if startTime
   * exceeds endTime no row can match and the result is null.
   */
  public override suspend fun queryCusFitnessByDate(startTime: Long, endTime: Long):
      FitnessPlanWithAll? = performSuspending(__db, true, true) { _connection ->
    val _result: FitnessPlanWithAll? = FitnessPlanDao_Impl.selectCusFitnessByDateRow(startTime, endTime, this@FitnessPlanDao_Impl,
        _connection)
    _result
  }

  /**
   * Same filter and LIMIT 1 as queryCusFitnessByDate through a separate helper. With no ORDER BY,
   * which row is returned when several fall in the range is not fixed by the query.
   */
  public override suspend fun querySingleCusFitnessPlanWithAllByDate(startTime: Long, endTime: Long):
      FitnessPlanWithAll? = performSuspending(__db, true, true) { _connection ->
    val _result: FitnessPlanWithAll? = FitnessPlanDao_Impl.selectSingleCusByDateRow(startTime, endTime, this@FitnessPlanDao_Impl,
        _connection)
    _result
  }

  /**
   * Returns every isCus = 1 row in the inclusive cusDateMillis range, with bars, as a mutable
   * list; an empty range gives an empty list, not null.
   */
  public override suspend fun queryCusFitnessPlanWithAllByDate(startTime: Long, endTime: Long):
      MutableList<FitnessPlanWithAll> = performSuspending(__db, true, true) { _connection ->
    val _result: MutableList<FitnessPlanWithAll> = FitnessPlanDao_Impl.selectCusPlanWithAllByDateRows(startTime, endTime, this@FitnessPlanDao_Impl,
        _connection)
    _result
  }

  /**
   * Returns one isCus = 0 FITNESS row with the given state and type, or null when none matches.
   */
  public override suspend fun queryUnCusFitnessPlanWithAllByStateAndType(state: FitnessState,
      type: Int): FitnessPlanWithAll? = performSuspending(__db, true, true) { _connection ->
    val _result: FitnessPlanWithAll? = FitnessPlanDao_Impl.selectUnCusByStateAndTypeRow(this@FitnessPlanDao_Impl,
        state, type, _connection)
    _result
  }

  /**
   * Deletes every isCus = 1 plan row with one statement inside a writable transaction. Only
   * FitnessPlanEntity is named in the SQL, so the statement itself removes no bar rows.
   */
  public override suspend fun deleteCusFitnessPlans(): Unit = performSuspending(__db, false, true) { _connection ->
    FitnessPlanDao_Impl.runDeleteCusPlans(_connection)
  }

  /**
   * Counts isCus = 1 rows. The helper needs no DAO instance because it binds nothing and decodes
   * no enum.
   */
  public override suspend fun queryCusFitnessCount(): Int = performSuspending(__db, true, true) { _connection ->
    val _result: Int = FitnessPlanDao_Impl.countCusFitnessRows(_connection)
    _result
  }

  /**
   * Same inclusive date-range selection as queryCusFitnessPlanWithAllByDate, served by a separate
   * helper whose SQL is identical.
   */
  public override suspend fun queryCusFitnessListByDate(startTime: Long, endTime: Long):
      MutableList<FitnessPlanWithAll> = performSuspending(__db, true, true) { _connection ->
    val _result: MutableList<FitnessPlanWithAll> = FitnessPlanDao_Impl.selectCusFitnessListByDateRows(startTime, endTime, this@FitnessPlanDao_Impl,
        _connection)
    _result
  }

  /**
   * Returns all isCus = 1 rows ordered by cusDayPos, with bars, through a third helper carrying
   * the same SQL as queryCusFitness; the return type is a MutableList.
   */
  public override suspend fun queryCusFitnessPlanWithAll(): MutableList<FitnessPlanWithAll> =
      performSuspending(__db, true, true) { _connection ->
    val _result: MutableList<FitnessPlanWithAll> = FitnessPlanDao_Impl.selectCusPlanWithAllRows(this@FitnessPlanDao_Impl,
        _connection)
    _result
  }

  /**
   * Same count as queryCusFitnessCount, produced from identical SQL by a separate helper.
   */
  public override suspend fun queryCusFitnessPlanWithAllCount(): Int = performSuspending(__db, true,
      true) { _connection ->
    val _result: Int = FitnessPlanDao_Impl.countCusPlanWithAllRows(_connection)
    _result
  }

  /**
   * Reads one plan row by id without bars; it is the only read here that skips the relation fetch,
   * so it runs one query instead of two. Returns null when no row has the id.
   */
  public override suspend fun queryPlanById(id: Long): FitnessPlanEntity? = performSuspending(__db,
      true, true) { _connection ->
    val _result: FitnessPlanEntity? = FitnessPlanDao_Impl.selectPlanByIdRow(id, this@FitnessPlanDao_Impl,
        _connection)
    _result
  }

  /**
   * Reads one plan by id together with its bars. When the id is absent the id map stays empty, the
   * bar query is skipped and the result is null.
   */
  public override suspend fun queryPlanWithAll(id: Long): FitnessPlanWithAll? = performSuspending(__db,
      true, true) { _connection ->
    val _result: FitnessPlanWithAll? = FitnessPlanDao_Impl.selectPlanWithAllRow(id,
        this@FitnessPlanDao_Impl, _connection)
    _result
  }

  /**
   * Returns FITNESS rows filtered by the flag: true selects isCus = 1 and false selects isCus = 0,
   * each with bars.
   */
  public override suspend fun queryFitnessPlanWithAll(isCustom: Boolean): MutableList<FitnessPlanWithAll> =
      performSuspending(__db, true, true) { _connection ->
    val _result: MutableList<FitnessPlanWithAll> = FitnessPlanDao_Impl.selectFitnessPlanWithAllRows(isCustom,
        this@FitnessPlanDao_Impl, _connection)
    _result
  }

  /**
   * Runs the interface's default insertOrUpdatePlanWithAll inside one transaction opened by
   * performInTransactionSuspending, so the writes it makes through this database commit together,
   * or roll back together if it throws.
   */
  public override suspend fun insertOrUpdatePlanWithAll(vararg `data`: FitnessPlanWithAll):
      Unit = performInTransactionSuspending(__db) {
    // super@FitnessPlanDao_Impl targets the default body declared on FitnessPlanDao; calling
    // insertOrUpdatePlanWithAll on this instance instead would re-enter this override and recurse
    // without end.
    super@FitnessPlanDao_Impl.insertOrUpdatePlanWithAll(*`data`)
  }

  /**
   * Overwrites week, dayth, type, iconUrl, totalMinute, trainTitle and trainContent of the plan
   * with this id and returns the number of rows changed, 0 when no row has the id. State, kcal,
   * isCus, cusDayPos, cusDateMillis, the local type and the two linked ids keep their stored
   * values.
   */
  public override suspend fun updatePlan(
    week: Int,
    dayth: Int,
    type: Int,
    iconUrl: String,
    totalMinute: Int,
    trainTitle: String,
    trainContent: String,
    id: Long,
  ): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = FitnessPlanDao_Impl.runUpdatePlan(week, dayth, type, iconUrl,
        totalMinute, trainTitle, trainContent, id, _connection)
    _result
  }

  // Fills each plan id's list with its bars; key sets above 999 are fetched in batches.
  private fun __fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<FitnessBarEntity>>): Unit  {
    // An empty map means no plan rows were read, so no SQL is sent; returning early also avoids
    // building an IN list with no placeholders.
    if (_map.isEmpty()) {
      return
    }
    // recursiveFetchLongSparseArray splits the keys into smaller maps and calls this function
    // again on each, so no single statement binds more than 999 ids; the bars found for each part
    // end up in this map's lists.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _tmpMap)
      }
      // Returning here keeps the full key set from also being queried in one oversized statement.
      return
    }
    // The SQL is built on each call because the placeholder count equals the key count: three plan
    // ids give IN (?,?,?).
    val _stringBuilder: java.lang.StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `planId`,`idx`,`type`,`minute`,`id` FROM `FitnessBarEntity` WHERE `planId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Prepared on the caller's connection, so this query runs inside the caller's transaction and
    // sees the same rows as the plan query that collected the ids.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Placeholders are 1-based, so the key at array position i is bound at index i + 1.
    var _argIndex: Int = 1
    // LongSparseArray keeps its keys sorted ascending, so ids are bound in numeric order; that
    // order does not affect which rows come back.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 instead of throwing when no column has that name, and then the
      // lists are left empty. Because planId is first in the SELECT above, the lookup finds it at
      // position 0.
      val _itemPlanIdIndex: Int = getColumnIndex(_stmt, "planId")
      if (_itemPlanIdIndex == -1) {
        return
      }
      // Each bar row is routed to its plan's list by planId. Bars are appended in the order SQLite
      // returns them; the query has no ORDER BY, so callers needing them ordered by idx must sort.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemPlanIdIndex)
        val _values: MutableList<FitnessBarEntity>? = _map[_tmpKey]
        // A null lookup means the row's planId is not a key of this map, and the row is skipped.
        if (_values != null) {
          val _item_1: FitnessBarEntity
          val _tmpPlanId: Long
          // Positions 0 to 4 follow the SELECT column order above rather than a name lookup;
          // reordering that column list requires changing these indices too.
          _tmpPlanId = _stmt.getLong(0)
          val _tmpIdx: Int
          // Int fields are read as Long and narrowed with toInt(), which keeps only the low 32
          // bits: a stored 4294967297 would read as 1.
          _tmpIdx = _stmt.getLong(1).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(2).toInt()
          val _tmpMinute: Int
          _tmpMinute = _stmt.getLong(3).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(4)
          _item_1 = FitnessBarEntity(_tmpPlanId,_tmpIdx,_tmpType,_tmpMinute,_tmpId)
          _values.add(_item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement even when a step throws partway through the
      // loop.
      _stmt.close()
    }
  }

  /**
   * Holds the statement-level helpers. Each one receives the SQLiteConnection that its calling
   * suspend method obtained from performSuspending and uses it only while that block runs, since
   * the block owns the connection. Helpers that decode enums, use an adapter or fetch bars also
   * take the DAO as _this, because those members belong to the instance.
   */
  public companion object {
    /**
     * Fills each list in the map with the bars of the plan whose id is its key.
     */
    @JvmStatic
    public fun fetchBarEntities(dao: FitnessPlanDao_Impl, _connection: SQLiteConnection, _map: LongSparseArray<*>) {
      // The cast is unchecked: type erasure lets a map with other value types through, and the
      // mismatch shows up only later when the fetcher uses a value as a list of FitnessBarEntity.
      dao.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection,
          _map as LongSparseArray<MutableList<FitnessBarEntity>>)
    }

    /**
     * Returns no classes: the enums handled here are converted by the private functions above, not
     * by registered type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Inserts through the plan adapter on the given connection; the returned ids follow the order
     * of the entities array.
     */
    @JvmStatic
    public fun insertPlanEntitiesAndGetIds(_this: FitnessPlanDao_Impl, entities:
        Array<out FitnessPlanEntity>, _connection: SQLiteConnection): List<Long> {
      val _resultList: List<Long> = _this.__insertAdapterOfFitnessPlanEntity.insertAndReturnIdsList(_connection,
          entities)
      return _resultList
    }

    /**
     * Same for bars through the bar adapter, again one id per entity in array order.
     */
    @JvmStatic
    public fun insertBarEntitiesAndGetIds(_this: FitnessPlanDao_Impl, entities:
        Array<out FitnessBarEntity>, _connection: SQLiteConnection): List<Long> {
      val _resultList: List<Long> = _this.__insertAdapterOfFitnessBarEntity.insertAndReturnIdsList(_connection,
          entities)
      return _resultList
    }

    /**
     * Reads isCus = 1 rows by cusDayPos with their bars, in two passes over one statement. Its
     * SELECT names all sixteen columns explicitly, which is why the indices below are constants
     * instead of name lookups.
     */
    private fun selectCusFitnessRows(_this: FitnessPlanDao_Impl, _connection: SQLiteConnection):
        MutableList<FitnessPlanWithAll> {
      val _sql: String =
          "select `FitnessPlanEntity`.`week` AS `week`, `FitnessPlanEntity`.`dayth` AS `dayth`, `FitnessPlanEntity`.`type` AS `type`, `FitnessPlanEntity`.`iconUrl` AS `iconUrl`, `FitnessPlanEntity`.`totalMinute` AS `totalMinute`, `FitnessPlanEntity`.`fitnessState` AS `fitnessState`, `FitnessPlanEntity`.`id` AS `id`, `FitnessPlanEntity`.`kcal` AS `kcal`, `FitnessPlanEntity`.`isCus` AS `isCus`, `FitnessPlanEntity`.`cusDayPos` AS `cusDayPos`, `FitnessPlanEntity`.`cusDateMillis` AS `cusDateMillis`, `FitnessPlanEntity`.`fitnessLocalType` AS `fitnessLocalType`, `FitnessPlanEntity`.`trainTitle` AS `trainTitle`, `FitnessPlanEntity`.`trainContent` AS `trainContent`, `FitnessPlanEntity`.`customPlanId` AS `customPlanId`, `FitnessPlanEntity`.`localCourseId` AS `localCourseId` from FitnessPlanEntity where isCus = 1 order by cusDayPos asc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These positions must match the SELECT list exactly, week at 0 through localCourseId at
        // 15; changing either side alone reads values into the wrong fields or fails on text
        // decoding.
        val _columnIndexOfWeek: Int = 0
        val _columnIndexOfDayth: Int = 1
        val _columnIndexOfType: Int = 2
        val _columnIndexOfIconUrl: Int = 3
        val _columnIndexOfTotalMinute: Int = 4
        val _columnIndexOfFitnessState: Int = 5
        val _columnIndexOfId: Int = 6
        val _columnIndexOfKcal: Int = 7
        val _columnIndexOfIsCus: Int = 8
        val _columnIndexOfCusDayPos: Int = 9
        val _columnIndexOfCusDateMillis: Int = 10
        val _columnIndexOfFitnessLocalType: Int = 11
        val _columnIndexOfTrainTitle: Int = 12
        val _columnIndexOfTrainContent: Int = 13
        val _columnIndexOfCustomPlanId: Int = 14
        val _columnIndexOfLocalCourseId: Int = 15
        // Maps each plan id to the list its bars will fill; the first pass creates the lists, the
        // fetcher fills them and the second pass hands them out.
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        // First pass: only the id column is read, and each distinct id gets one empty list; the
        // containsKey check keeps the existing list if an id repeats.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        // reset rewinds the statement so it can be stepped again from its first row once the bars
        // are loaded.
        _stmt.reset()
        // Loads every bar whose planId is among the collected ids, in one IN query or several
        // batches, before any plan object is built.
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: MutableList<FitnessPlanWithAll> = mutableListOf()
        // Second pass: rebuilds each plan from its sixteen columns and pairs it with its already
        // filled list.
        while (_stmt.step()) {
          val _item: FitnessPlanWithAll
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          // The insert adapter always binds this and the other text columns from the entity's
          // values, so rows written through it hold text here for getText to read.
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          // kcal is stored as REAL and narrowed to Float, so a value first written from a Float
          // comes back unchanged.
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCus).toInt()
          // Any non-zero stored value, not only 1, reads as true.
          _tmpIsCus = _tmp != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // checkNotNull holds for every id seen in the first pass, since each got a list there;
          // it would throw IllegalStateException only if the second pass produced an id the first
          // did not. The plan receives the same list instance the map holds.
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _item = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
          _result.add(_item)
        }
        return _result
      } finally {
        // The statement is closed on every exit, including after a decoding error in either pass.
        _stmt.close()
      }
    }

    /**
     * Reads isCus = 0 rows whose fitnessLocalType is FITNESS, with bars. The literal 'FITNESS' in
     * the SQL matches only while __FitnessLocalType_enumToString writes exactly that text for
     * FitnessLocalType.FITNESS.
     */
    private fun selectUnCusFitnessRows(_this: FitnessPlanDao_Impl, _connection: SQLiteConnection):
        MutableList<FitnessPlanWithAll> {
      val _sql: String =
          "select `FitnessPlanEntity`.`week` AS `week`, `FitnessPlanEntity`.`dayth` AS `dayth`, `FitnessPlanEntity`.`type` AS `type`, `FitnessPlanEntity`.`iconUrl` AS `iconUrl`, `FitnessPlanEntity`.`totalMinute` AS `totalMinute`, `FitnessPlanEntity`.`fitnessState` AS `fitnessState`, `FitnessPlanEntity`.`id` AS `id`, `FitnessPlanEntity`.`kcal` AS `kcal`, `FitnessPlanEntity`.`isCus` AS `isCus`, `FitnessPlanEntity`.`cusDayPos` AS `cusDayPos`, `FitnessPlanEntity`.`cusDateMillis` AS `cusDateMillis`, `FitnessPlanEntity`.`fitnessLocalType` AS `fitnessLocalType`, `FitnessPlanEntity`.`trainTitle` AS `trainTitle`, `FitnessPlanEntity`.`trainContent` AS `trainContent`, `FitnessPlanEntity`.`customPlanId` AS `customPlanId`, `FitnessPlanEntity`.`localCourseId` AS `localCourseId` from FitnessPlanEntity WHERE isCus = 0 and fitnessLocalType = 'FITNESS'"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Same explicit sixteen-column projection as the isCus = 1 read, so positions 0 to 15
        // carry the same columns.
        val _columnIndexOfWeek: Int = 0
        val _columnIndexOfDayth: Int = 1
        val _columnIndexOfType: Int = 2
        val _columnIndexOfIconUrl: Int = 3
        val _columnIndexOfTotalMinute: Int = 4
        val _columnIndexOfFitnessState: Int = 5
        val _columnIndexOfId: Int = 6
        val _columnIndexOfKcal: Int = 7
        val _columnIndexOfIsCus: Int = 8
        val _columnIndexOfCusDayPos: Int = 9
        val _columnIndexOfCusDateMillis: Int = 10
        val _columnIndexOfFitnessLocalType: Int = 11
        val _columnIndexOfTrainTitle: Int = 12
        val _columnIndexOfTrainContent: Int = 13
        val _columnIndexOfCustomPlanId: Int = 14
        val _columnIndexOfLocalCourseId: Int = 15
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        // Distinct ids are collected before any bar is loaded; with no matching rows the map stays
        // empty and the fetcher returns without querying.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        // Rewind for the second pass over the same rows.
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: MutableList<FitnessPlanWithAll> = mutableListOf()
        while (_stmt.step()) {
          val _item: FitnessPlanWithAll
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // Every id has a list by now, empty when the plan has no bars; empty lists are kept and
          // are never replaced by null.
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _item = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same SQL and assembly as the isCus = 1 read above; it never returns null, since no matching
     * rows yield an empty list.
     */
    private fun selectCusNullableFitnessRows(_this: FitnessPlanDao_Impl, _connection: SQLiteConnection):
        MutableList<FitnessPlanWithAll> {
      val _sql: String =
          "select `FitnessPlanEntity`.`week` AS `week`, `FitnessPlanEntity`.`dayth` AS `dayth`, `FitnessPlanEntity`.`type` AS `type`, `FitnessPlanEntity`.`iconUrl` AS `iconUrl`, `FitnessPlanEntity`.`totalMinute` AS `totalMinute`, `FitnessPlanEntity`.`fitnessState` AS `fitnessState`, `FitnessPlanEntity`.`id` AS `id`, `FitnessPlanEntity`.`kcal` AS `kcal`, `FitnessPlanEntity`.`isCus` AS `isCus`, `FitnessPlanEntity`.`cusDayPos` AS `cusDayPos`, `FitnessPlanEntity`.`cusDateMillis` AS `cusDateMillis`, `FitnessPlanEntity`.`fitnessLocalType` AS `fitnessLocalType`, `FitnessPlanEntity`.`trainTitle` AS `trainTitle`, `FitnessPlanEntity`.`trainContent` AS `trainContent`, `FitnessPlanEntity`.`customPlanId` AS `customPlanId`, `FitnessPlanEntity`.`localCourseId` AS `localCourseId` from FitnessPlanEntity where isCus = 1 order by cusDayPos asc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfWeek: Int = 0
        val _columnIndexOfDayth: Int = 1
        val _columnIndexOfType: Int = 2
        val _columnIndexOfIconUrl: Int = 3
        val _columnIndexOfTotalMinute: Int = 4
        val _columnIndexOfFitnessState: Int = 5
        val _columnIndexOfId: Int = 6
        val _columnIndexOfKcal: Int = 7
        val _columnIndexOfIsCus: Int = 8
        val _columnIndexOfCusDayPos: Int = 9
        val _columnIndexOfCusDateMillis: Int = 10
        val _columnIndexOfFitnessLocalType: Int = 11
        val _columnIndexOfTrainTitle: Int = 12
        val _columnIndexOfTrainContent: Int = 13
        val _columnIndexOfCustomPlanId: Int = 14
        val _columnIndexOfLocalCourseId: Int = 15
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: MutableList<FitnessPlanWithAll> = mutableListOf()
        while (_stmt.step()) {
          val _item: FitnessPlanWithAll
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // The bars attached here come from the single relation fetch made before this loop, not
          // from a query per plan row.
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _item = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Third copy of the isCus = 1 read, behind queryCusFitnessPlanWithAll. The copies are
     * separate, so a change to the filter or ordering must be made in each of them for the three
     * DAO methods to keep returning the same rows.
     */
    private fun selectCusPlanWithAllRows(_this: FitnessPlanDao_Impl, _connection: SQLiteConnection):
        MutableList<FitnessPlanWithAll> {
      val _sql: String =
          "select `FitnessPlanEntity`.`week` AS `week`, `FitnessPlanEntity`.`dayth` AS `dayth`, `FitnessPlanEntity`.`type` AS `type`, `FitnessPlanEntity`.`iconUrl` AS `iconUrl`, `FitnessPlanEntity`.`totalMinute` AS `totalMinute`, `FitnessPlanEntity`.`fitnessState` AS `fitnessState`, `FitnessPlanEntity`.`id` AS `id`, `FitnessPlanEntity`.`kcal` AS `kcal`, `FitnessPlanEntity`.`isCus` AS `isCus`, `FitnessPlanEntity`.`cusDayPos` AS `cusDayPos`, `FitnessPlanEntity`.`cusDateMillis` AS `cusDateMillis`, `FitnessPlanEntity`.`fitnessLocalType` AS `fitnessLocalType`, `FitnessPlanEntity`.`trainTitle` AS `trainTitle`, `FitnessPlanEntity`.`trainContent` AS `trainContent`, `FitnessPlanEntity`.`customPlanId` AS `customPlanId`, `FitnessPlanEntity`.`localCourseId` AS `localCourseId` from FitnessPlanEntity where isCus = 1 order by cusDayPos asc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfWeek: Int = 0
        val _columnIndexOfDayth: Int = 1
        val _columnIndexOfType: Int = 2
        val _columnIndexOfIconUrl: Int = 3
        val _columnIndexOfTotalMinute: Int = 4
        val _columnIndexOfFitnessState: Int = 5
        val _columnIndexOfId: Int = 6
        val _columnIndexOfKcal: Int = 7
        val _columnIndexOfIsCus: Int = 8
        val _columnIndexOfCusDayPos: Int = 9
        val _columnIndexOfCusDateMillis: Int = 10
        val _columnIndexOfFitnessLocalType: Int = 11
        val _columnIndexOfTrainTitle: Int = 12
        val _columnIndexOfTrainContent: Int = 13
        val _columnIndexOfCustomPlanId: Int = 14
        val _columnIndexOfLocalCourseId: Int = 15
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        // With N plan rows the statement is stepped N times here and N times again below, plus one
        // bar query per batch of at most 999 ids; for 10 plans that is the plan query run twice
        // and one bar query.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: MutableList<FitnessPlanWithAll> = mutableListOf()
        while (_stmt.step()) {
          val _item: FitnessPlanWithAll
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // Plan order in the result follows cusDayPos ascending from the SQL, while each plan's
          // bars keep the order the bar query returned them in.
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _item = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads the isCus = 1 row with the given state and the highest cusDayPos. It uses select *, so
     * column positions are resolved by name, and LIMIT 1 means the id map holds at most one key.
     */
    @JvmStatic
    public fun selectNewestCusFitnessRow(
      _this: FitnessPlanDao_Impl,
      fitnessState: FitnessState,
      _connection: SQLiteConnection,
    ): FitnessPlanWithAll {
      val _sql: String =
          "select * from FitnessPlanEntity where isCus = 1 and fitnessState = ? order by cusDayPos desc limit 1"
      // The SQL has one placeholder, so its index is fixed at 1.
      val _argIndex: Int = 1
      // The state is converted with the same function the insert adapter uses, so the bound text
      // matches the stored spelling.
      val _tmp: String = _this.__FitnessState_enumToString(fitnessState)
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(_argIndex, _tmp)
        // getColumnIndexOrThrow resolves each column by name on the prepared statement and throws
        // if the table lacks it, so a missing column fails before any row is read.
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTotalMinute: Int = getColumnIndexOrThrow(_stmt, "totalMinute")
        val _columnIndexOfFitnessState: Int = getColumnIndexOrThrow(_stmt, "fitnessState")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfIsCus: Int = getColumnIndexOrThrow(_stmt, "isCus")
        val _columnIndexOfCusDayPos: Int = getColumnIndexOrThrow(_stmt, "cusDayPos")
        val _columnIndexOfCusDateMillis: Int = getColumnIndexOrThrow(_stmt, "cusDateMillis")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfTrainTitle: Int = getColumnIndexOrThrow(_stmt, "trainTitle")
        val _columnIndexOfTrainContent: Int = getColumnIndexOrThrow(_stmt, "trainContent")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        // With LIMIT 1 this loop runs at most once; the bar query then binds a single id, or is
        // skipped when nothing matched.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        // reset keeps the bound state text, so the second step re-runs the same filtered query.
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: FitnessPlanWithAll
        // One step suffices: descending cusDayPos with LIMIT 1 puts the highest position first;
        // when several rows tie on cusDayPos the query does not fix which of them is returned.
        if (_stmt.step()) {
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp_1 != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _result = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.draratia.db.entity.FitnessPlanWithAll>.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the state text at 1 and the id at 2, then returns step()'s Boolean. For an UPDATE
     * step() reports no result row, so the value is false whether or not a row changed and says
     * nothing about the match.
     */
    @JvmStatic
    public fun runUpdatePlanState(
      _this: FitnessPlanDao_Impl,
      newState: FitnessState,
      id: Long,
      _connection: SQLiteConnection,
    ): Boolean {
      val _sql: String = "UPDATE FitnessPlanEntity SET fitnessState = ? WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        var _argIndex: Int = 1
        val _tmp: String = _this.__FitnessState_enumToString(newState)
        _stmt.bindText(_argIndex, _tmp)
        // Index 2 is the id placeholder in WHERE id = ?.
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Updates the state of all isCus = 0 rows of the given type; it returns nothing, so callers
     * cannot learn how many rows changed.
     */
    private fun runUpdateUnCusState(
      _this: FitnessPlanDao_Impl,
      newState: FitnessState,
      type: Int,
      _connection: SQLiteConnection,
    ) {
      val _sql: String = "UPDATE FitnessPlanEntity SET fitnessState = ? WHERE type = ? and isCus = 0"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = _this.__FitnessState_enumToString(newState)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        // type is an Int widened to Long for binding and compared as an integer.
        _stmt.bindLong(_argIndex, type.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * createTime and updateTime receive the DAO's startTime and endTime in that order: the first
     * is the lower bound and the second the upper bound on cusDateMillis, both inclusive.
     */
    private fun selectSingleCusByDateRow(
      createTime: Long,
      updateTime: Long,
      _this: FitnessPlanDao_Impl,
      _connection: SQLiteConnection,
    ): FitnessPlanWithAll? {
      val _sql: String =
          "select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= ? and cusDateMillis <= ? limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding order follows the placeholders, lower bound at 1 and upper at 2; swapped bounds
        // would match nothing unless the two values are equal.
        _stmt.bindLong(_argIndex, createTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updateTime)
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTotalMinute: Int = getColumnIndexOrThrow(_stmt, "totalMinute")
        val _columnIndexOfFitnessState: Int = getColumnIndexOrThrow(_stmt, "fitnessState")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfIsCus: Int = getColumnIndexOrThrow(_stmt, "isCus")
        val _columnIndexOfCusDayPos: Int = getColumnIndexOrThrow(_stmt, "cusDayPos")
        val _columnIndexOfCusDateMillis: Int = getColumnIndexOrThrow(_stmt, "cusDateMillis")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfTrainTitle: Int = getColumnIndexOrThrow(_stmt, "trainTitle")
        val _columnIndexOfTrainContent: Int = getColumnIndexOrThrow(_stmt, "trainContent")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        // LIMIT 1 means at most one id is collected here.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: FitnessPlanWithAll?
        if (_stmt.step()) {
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _result = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
        } else {
          // No isCus = 1 row in the range gives null rather than an exception, unlike the
          // highest-cusDayPos read.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Lists every isCus = 1 row in the inclusive date range with bars. The SQL has no ORDER BY, so
     * the result is not sorted by cusDateMillis or cusDayPos.
     */
    private fun selectCusPlanWithAllByDateRows(
      createTime: Long,
      updateTime: Long,
      _this: FitnessPlanDao_Impl,
      _connection: SQLiteConnection,
    ): MutableList<FitnessPlanWithAll> {
      val _sql: String =
          "select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= ? and cusDateMillis <= ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, createTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updateTime)
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTotalMinute: Int = getColumnIndexOrThrow(_stmt, "totalMinute")
        val _columnIndexOfFitnessState: Int = getColumnIndexOrThrow(_stmt, "fitnessState")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfIsCus: Int = getColumnIndexOrThrow(_stmt, "isCus")
        val _columnIndexOfCusDayPos: Int = getColumnIndexOrThrow(_stmt, "cusDayPos")
        val _columnIndexOfCusDateMillis: Int = getColumnIndexOrThrow(_stmt, "cusDateMillis")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfTrainTitle: Int = getColumnIndexOrThrow(_stmt, "trainTitle")
        val _columnIndexOfTrainContent: Int = getColumnIndexOrThrow(_stmt, "trainContent")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        // Ids of all plans in the range are gathered first so their bars load in as few queries as
        // the 999-key batching allows.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: MutableList<FitnessPlanWithAll> = mutableListOf()
        while (_stmt.step()) {
          val _item: FitnessPlanWithAll
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _item = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same filter and LIMIT 1 as selectSingleCusByDateRow; its SQL differs only by an extra space
     * before limit, which does not change the query.
     */
    private fun selectCusFitnessByDateRow(
      createTime: Long,
      updateTime: Long,
      _this: FitnessPlanDao_Impl,
      _connection: SQLiteConnection,
    ): FitnessPlanWithAll? {
      val _sql: String =
          "select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= ? and cusDateMillis <= ?  limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, createTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updateTime)
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTotalMinute: Int = getColumnIndexOrThrow(_stmt, "totalMinute")
        val _columnIndexOfFitnessState: Int = getColumnIndexOrThrow(_stmt, "fitnessState")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfIsCus: Int = getColumnIndexOrThrow(_stmt, "isCus")
        val _columnIndexOfCusDayPos: Int = getColumnIndexOrThrow(_stmt, "cusDayPos")
        val _columnIndexOfCusDateMillis: Int = getColumnIndexOrThrow(_stmt, "cusDateMillis")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfTrainTitle: Int = getColumnIndexOrThrow(_stmt, "trainTitle")
        val _columnIndexOfTrainContent: Int = getColumnIndexOrThrow(_stmt, "trainContent")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        // Rewinds after the bar fetch; both date bindings survive the reset and apply to the
        // second pass.
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: FitnessPlanWithAll?
        if (_stmt.step()) {
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _result = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Finds one isCus = 0 FITNESS row by state and type; the bound state text, the bound type and
     * the literal 'FITNESS' must all match. With several matches, LIMIT 1 without ORDER BY leaves
     * the choice to SQLite.
     */
    private fun selectUnCusByStateAndTypeRow(
      _this: FitnessPlanDao_Impl,
      state: FitnessState,
      type: Int,
      _connection: SQLiteConnection,
    ): FitnessPlanWithAll? {
      val _sql: String =
          "select * from FitnessPlanEntity WHERE fitnessState = ? and type = ? and isCus = 0 and fitnessLocalType = 'FITNESS' LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // State goes to placeholder 1 and type to 2, following their order in the WHERE clause.
        val _tmp: String = _this.__FitnessState_enumToString(state)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        _stmt.bindLong(_argIndex, type.toLong())
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTotalMinute: Int = getColumnIndexOrThrow(_stmt, "totalMinute")
        val _columnIndexOfFitnessState: Int = getColumnIndexOrThrow(_stmt, "fitnessState")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfIsCus: Int = getColumnIndexOrThrow(_stmt, "isCus")
        val _columnIndexOfCusDayPos: Int = getColumnIndexOrThrow(_stmt, "cusDayPos")
        val _columnIndexOfCusDateMillis: Int = getColumnIndexOrThrow(_stmt, "cusDateMillis")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfTrainTitle: Int = getColumnIndexOrThrow(_stmt, "trainTitle")
        val _columnIndexOfTrainContent: Int = getColumnIndexOrThrow(_stmt, "trainContent")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: FitnessPlanWithAll?
        if (_stmt.step()) {
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          // Named _tmp_1 because _tmp already holds the bound state text in this scope.
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp_1 != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _result = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Removes every isCus = 1 plan row with a single DELETE; step() runs it and its result is
     * discarded, so callers get no count.
     */
    private fun runDeleteCusPlans(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM FitnessPlanEntity WHERE isCus = 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * count(*) always yields one row, so an empty table reads 0 from that row; the else branch
     * returning 0 applies only if step() reports no row at all.
     */
    private fun countCusFitnessRows(_connection: SQLiteConnection): Int {
      val _sql: String = "select count(*) from FitnessPlanEntity WHERE isCus = 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // The count arrives as Long at position 0 and is narrowed to Int.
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
     * Another inclusive date-range reader with SQL identical to selectCusPlanWithAllByDateRows,
     * serving queryCusFitnessListByDate.
     */
    private fun selectCusFitnessListByDateRows(
      createTime: Long,
      updateTime: Long,
      _this: FitnessPlanDao_Impl,
      _connection: SQLiteConnection,
    ): MutableList<FitnessPlanWithAll> {
      val _sql: String =
          "select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= ? and cusDateMillis <= ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, createTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updateTime)
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTotalMinute: Int = getColumnIndexOrThrow(_stmt, "totalMinute")
        val _columnIndexOfFitnessState: Int = getColumnIndexOrThrow(_stmt, "fitnessState")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfIsCus: Int = getColumnIndexOrThrow(_stmt, "isCus")
        val _columnIndexOfCusDayPos: Int = getColumnIndexOrThrow(_stmt, "cusDayPos")
        val _columnIndexOfCusDateMillis: Int = getColumnIndexOrThrow(_stmt, "cusDateMillis")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfTrainTitle: Int = getColumnIndexOrThrow(_stmt, "trainTitle")
        val _columnIndexOfTrainContent: Int = getColumnIndexOrThrow(_stmt, "trainContent")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: MutableList<FitnessPlanWithAll> = mutableListOf()
        while (_stmt.step()) {
          val _item: FitnessPlanWithAll
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _item = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun selectPlanByIdRow(
      id: Long,
      _this: FitnessPlanDao_Impl,
      _connection: SQLiteConnection,
    ): FitnessPlanEntity? {
      // select * means the name lookups below tolerate any column order in the table, but each of
      // the sixteen names must exist or preparation of the mapping throws.
      val _sql: String = "SELECT * FROM FitnessPlanEntity WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTotalMinute: Int = getColumnIndexOrThrow(_stmt, "totalMinute")
        val _columnIndexOfFitnessState: Int = getColumnIndexOrThrow(_stmt, "fitnessState")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfIsCus: Int = getColumnIndexOrThrow(_stmt, "isCus")
        val _columnIndexOfCusDayPos: Int = getColumnIndexOrThrow(_stmt, "cusDayPos")
        val _columnIndexOfCusDateMillis: Int = getColumnIndexOrThrow(_stmt, "cusDateMillis")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfTrainTitle: Int = getColumnIndexOrThrow(_stmt, "trainTitle")
        val _columnIndexOfTrainContent: Int = getColumnIndexOrThrow(_stmt, "trainContent")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        // A single step answers an id lookup; if several rows shared the id, only the first would
        // be read. No id map, reset or bar fetch is involved.
        val _result: FitnessPlanEntity?
        if (_stmt.step()) {
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _result = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * By-id read that also loads bars, so it runs its statement twice like the list readers even
     * though at most one result is built.
     */
    private fun selectPlanWithAllRow(
      id: Long,
      _this: FitnessPlanDao_Impl,
      _connection: SQLiteConnection,
    ): FitnessPlanWithAll? {
      val _sql: String = "select * from FitnessPlanEntity WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTotalMinute: Int = getColumnIndexOrThrow(_stmt, "totalMinute")
        val _columnIndexOfFitnessState: Int = getColumnIndexOrThrow(_stmt, "fitnessState")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfIsCus: Int = getColumnIndexOrThrow(_stmt, "isCus")
        val _columnIndexOfCusDayPos: Int = getColumnIndexOrThrow(_stmt, "cusDayPos")
        val _columnIndexOfCusDateMillis: Int = getColumnIndexOrThrow(_stmt, "cusDateMillis")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfTrainTitle: Int = getColumnIndexOrThrow(_stmt, "trainTitle")
        val _columnIndexOfTrainContent: Int = getColumnIndexOrThrow(_stmt, "trainContent")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        // Only the first row is turned into a result; any further rows with the same id would be
        // ignored here, although the first pass already put their id in the map.
        val _result: FitnessPlanWithAll?
        if (_stmt.step()) {
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _result = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Selects FITNESS rows by the flag. The Boolean becomes 1 or 0 before the try block, the same
     * encoding the insert adapter uses for isCus, so true finds rows written with isCus true.
     */
    private fun selectFitnessPlanWithAllRows(
      isCustom: Boolean,
      _this: FitnessPlanDao_Impl,
      _connection: SQLiteConnection,
    ): MutableList<FitnessPlanWithAll> {
      val _sql: String = "select * from FitnessPlanEntity WHERE isCus = ? and fitnessLocalType = 'FITNESS'"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      val _tmp: Int = if (isCustom) 1 else 0
      try {
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _columnIndexOfDayth: Int = getColumnIndexOrThrow(_stmt, "dayth")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTotalMinute: Int = getColumnIndexOrThrow(_stmt, "totalMinute")
        val _columnIndexOfFitnessState: Int = getColumnIndexOrThrow(_stmt, "fitnessState")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfIsCus: Int = getColumnIndexOrThrow(_stmt, "isCus")
        val _columnIndexOfCusDayPos: Int = getColumnIndexOrThrow(_stmt, "cusDayPos")
        val _columnIndexOfCusDateMillis: Int = getColumnIndexOrThrow(_stmt, "cusDateMillis")
        val _columnIndexOfFitnessLocalType: Int = getColumnIndexOrThrow(_stmt, "fitnessLocalType")
        val _columnIndexOfTrainTitle: Int = getColumnIndexOrThrow(_stmt, "trainTitle")
        val _columnIndexOfTrainContent: Int = getColumnIndexOrThrow(_stmt, "trainContent")
        val _columnIndexOfCustomPlanId: Int = getColumnIndexOrThrow(_stmt, "customPlanId")
        val _columnIndexOfLocalCourseId: Int = getColumnIndexOrThrow(_stmt, "localCourseId")
        val _collectionFitnessBarList: LongSparseArray<MutableList<FitnessBarEntity>> =
            LongSparseArray<MutableList<FitnessBarEntity>>()
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFitnessBarList.containsKey(_key)) {
            _collectionFitnessBarList.put(_key, mutableListOf())
          }
        }
        // Rewind; the isCus binding set above stays bound for the second pass.
        _stmt.reset()
        _this.__fetchRelationshipFitnessBarEntityAscomStepcounterDbEntityFitnessBarEntity(_connection, _collectionFitnessBarList)
        val _result: MutableList<FitnessPlanWithAll> = mutableListOf()
        while (_stmt.step()) {
          val _item: FitnessPlanWithAll
          val _tmpFitnessPlanEntity: FitnessPlanEntity
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          val _tmpDayth: Int
          _tmpDayth = _stmt.getLong(_columnIndexOfDayth).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTotalMinute: Int
          _tmpTotalMinute = _stmt.getLong(_columnIndexOfTotalMinute).toInt()
          val _tmpFitnessState: FitnessState
          _tmpFitnessState =
              _this.__FitnessState_stringToEnum(_stmt.getText(_columnIndexOfFitnessState))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKcal: Float
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal).toFloat()
          val _tmpIsCus: Boolean
          // _tmp already holds the bound flag, hence _tmp_1 for this row's isCus value.
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCus).toInt()
          _tmpIsCus = _tmp_1 != 0
          val _tmpCusDayPos: Int
          _tmpCusDayPos = _stmt.getLong(_columnIndexOfCusDayPos).toInt()
          val _tmpCusDateMillis: Long
          _tmpCusDateMillis = _stmt.getLong(_columnIndexOfCusDateMillis)
          val _tmpFitnessLocalType: FitnessLocalType
          _tmpFitnessLocalType =
              _this.__FitnessLocalType_stringToEnum(_stmt.getText(_columnIndexOfFitnessLocalType))
          val _tmpTrainTitle: String
          _tmpTrainTitle = _stmt.getText(_columnIndexOfTrainTitle)
          val _tmpTrainContent: String
          _tmpTrainContent = _stmt.getText(_columnIndexOfTrainContent)
          val _tmpCustomPlanId: Long
          _tmpCustomPlanId = _stmt.getLong(_columnIndexOfCustomPlanId)
          val _tmpLocalCourseId: Long
          _tmpLocalCourseId = _stmt.getLong(_columnIndexOfLocalCourseId)
          _tmpFitnessPlanEntity = FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent,_tmpCustomPlanId,_tmpLocalCourseId)
          val _tmpFitnessBarEntity: MutableList<FitnessBarEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpFitnessBarEntity = checkNotNull(_collectionFitnessBarList[_tmpKey_1])
          _item = FitnessPlanWithAll(_tmpFitnessPlanEntity,_tmpFitnessBarEntity)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same count as countCusFitnessRows, kept as a separate helper behind
     * queryCusFitnessPlanWithAllCount.
     */
    private fun countCusPlanWithAllRows(_connection: SQLiteConnection): Int {
      val _sql: String = "select count(*) from FitnessPlanEntity WHERE isCus = 1"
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
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Updates seven columns of the plan with this id and reports how many rows the UPDATE changed.
     */
    private fun runUpdatePlan(
      week: Int,
      dayth: Int,
      type: Int,
      iconUrl: String,
      totalMinute: Int,
      trainTitle: String,
      trainContent: String,
      id: Long,
      _connection: SQLiteConnection,
    ): Int {
      val _sql: String =
          "UPDATE FitnessPlanEntity SET week = ?, dayth = ?, type = ?, iconUrl = ?, totalMinute = ?,trainTitle = ?,trainContent = ? WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The eight placeholders are bound in SQL order: the seven new values at 1 to 7, then the
        // id for the WHERE clause at 8.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, week.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, dayth.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, type.toLong())
        _argIndex = 4
        _stmt.bindText(_argIndex, iconUrl)
        _argIndex = 5
        _stmt.bindLong(_argIndex, totalMinute.toLong())
        _argIndex = 6
        _stmt.bindText(_argIndex, trainTitle)
        _argIndex = 7
        _stmt.bindText(_argIndex, trainContent)
        _argIndex = 8
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
        // getTotalChangedRows asks the connection how many rows the most recent statement changed,
        // so it must run right after step() on the same connection and before any other statement;
        // an id matching no row gives 0.
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }
}
