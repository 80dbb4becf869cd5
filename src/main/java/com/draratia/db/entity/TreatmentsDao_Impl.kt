package com.draratia.db.entity

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class TreatmentsDao_Impl(
  __db: RoomDatabase,
) : TreatmentsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTreatmentEntity: EntityInsertAdapter<TreatmentEntity>

  private val __insertAdapterOfMedicationTimeEntity: EntityInsertAdapter<MedicationTimeEntity>

  private val __insertAdapterOfMedicationInfoEntity: EntityInsertAdapter<MedicationInfoEntity>

  private val __insertAdapterOfMarkEntity: EntityInsertAdapter<MarkEntity>

  private val __deleteAdapterOfTreatmentEntity: EntityDeleteOrUpdateAdapter<TreatmentEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfTreatmentEntity = object : EntityInsertAdapter<TreatmentEntity>() {
      // The id goes through nullif(?, 0), so an entity with id 0 is inserted with a NULL key and
      // SQLite assigns a new rowid. Any other id replaces the existing row with that id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TreatmentEntity` (`name`,`addTime`,`startTime`,`endTime`,`frequency`,`colorStyle`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: TreatmentEntity) {
        statement.bindText(1, entity.name)
        statement.bindLong(2, entity.addTime)
        statement.bindLong(3, entity.startTime)
        statement.bindLong(4, entity.endTime)
        statement.bindText(5, __Frequency_enumToString(entity.frequency))
        statement.bindText(6, __ColorStyle_enumToString(entity.colorStyle))
        statement.bindLong(7, entity.id)
      }
    }
    this.__insertAdapterOfMedicationTimeEntity = object : EntityInsertAdapter<MedicationTimeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MedicationTimeEntity` (`treatmentId`,`time`,`isOn`,`id`) VALUES (?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: MedicationTimeEntity) {
        statement.bindLong(1, entity.treatmentId)
        statement.bindLong(2, entity.time)
        // Booleans are stored as 0 or 1. When read back, any nonzero value counts as true.
        val _tmp: Int = if (entity.isOn) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.id)
      }
    }
    this.__insertAdapterOfMedicationInfoEntity = object : EntityInsertAdapter<MedicationInfoEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MedicationInfoEntity` (`treatmentId`,`name`,`all`,`once`,`unit`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: MedicationInfoEntity) {
        statement.bindLong(1, entity.treatmentId)
        statement.bindText(2, entity.name)
        // Float values are widened to double for binding. When read back they are narrowed to
        // Float, so a value that is not an exact Float comes back rounded to the nearest Float.
        statement.bindDouble(3, entity.all.toDouble())
        statement.bindDouble(4, entity.once.toDouble())
        statement.bindText(5, entity.unit)
        statement.bindLong(6, entity.id)
      }
    }
    this.__insertAdapterOfMarkEntity = object : EntityInsertAdapter<MarkEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MarkEntity` (`treatmentId`,`targetTimeId`,`markTime`,`state`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: MarkEntity) {
        statement.bindLong(1, entity.treatmentId)
        statement.bindLong(2, entity.targetTimeId)
        statement.bindLong(3, entity.markTime)
        statement.bindText(4, __MarkState_enumToString(entity.state))
        statement.bindLong(5, entity.id)
      }
    }
    // Only the TreatmentEntity row is removed here. Whether child rows go with it depends on the
    // schema, not on this adapter.
    this.__deleteAdapterOfTreatmentEntity = object : EntityDeleteOrUpdateAdapter<TreatmentEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `TreatmentEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TreatmentEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Each entity is matched by id alone. Ids that match no row are skipped without an error.
   */
  public override suspend fun delete(vararg data: TreatmentEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    deleteTreatmentsBlock(this@TreatmentsDao_Impl, data, _connection)
  }

  /**
   * The default implementation in the interface is run inside one transaction, so a failure
   * partway through rolls back every table it wrote to rather than leaving a treatment without its
   * children.
   */
  public override suspend fun insertOrUpdate(vararg data: TreatmentsWithAll): Unit {
    performInTransactionSuspending(__db) {
      super@TreatmentsDao_Impl.insertOrUpdate(*data)
    }
  }

  /**
   * The returned list holds one rowid per input entity, in the same order. Callers can read these
   * to learn the ids generated for entities passed with id 0.
   */
  public override suspend fun insertOrUpdateTreatmentEntity(vararg data: TreatmentEntity):
      List<Long> = performSuspending(__db, false, true) { _connection ->
    insertOrUpdateTreatmentBlock(this@TreatmentsDao_Impl, data, _connection)
  }

  public override suspend fun insertOrUpdateMedicationTime(vararg data: MedicationTimeEntity):
      List<Long> = performSuspending(__db, false, true) { _connection ->
    insertOrUpdateMedicationTimeBlock(this, data, _connection)
  }

  public override suspend fun insertOrUpdateMedicationInfo(vararg data: MedicationInfoEntity):
      List<Long> = performSuspending(__db, false, true) { _connection ->
    insertOrUpdateMedicationInfoBlock(this, data, _connection)
  }

  public override suspend fun insertOrUpdateMark(vararg data: MarkEntity): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    insertOrUpdateMarkBlock(this, data, _connection)
  }

  public override fun queryAll(): Flow<List<TreatmentsWithAll>> {
    // The flow re-runs this query whenever any of the four listed tables changes, so edits to
    // medication info, times or marks re-emit the whole list even when TreatmentEntity is
    // untouched.
    return createFlow(__db, true, arrayOf("MedicationInfoEntity", "MedicationTimeEntity",
        "MarkEntity", "TreatmentEntity")) { _connection ->
      queryAllBlock(this, _connection)
    }
  }

  /**
   * This is a blocking read that runs on the calling thread, so it must not be called from the
   * main thread. It returns the same rows as queryAll, newest addTime first.
   */
  public override fun query(): List<TreatmentsWithAll> = performBlocking(__db, true, true) { _connection ->
    queryBlock(this, _connection)
  }

  /**
   * The ordering and limit 1 select the treatment with the greatest addTime. If the table is empty
   * this returns null.
   */
  public override fun queryLast(): TreatmentsWithAll? = performBlocking(__db, true, true) { _connection ->
    queryLastBlock(this, _connection)
  }

  private fun __fetchRelationshipMedicationInfoEntityAscomStepcounterDbEntityMedicationInfoEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<MedicationInfoEntity>>) {
    // When there are no keys the method returns at once, because an empty IN () list would not be
    // valid SQL.
    if (_map.isEmpty()) return
    // SQLite caps bound parameters per statement (999 by default in older builds), so larger key
    // sets are split into chunks and this method runs again for each chunk with the same
    // connection.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipMedicationInfoEntityAscomStepcounterDbEntityMedicationInfoEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `treatmentId`,`name`,`all`,`once`,`unit`,`id` FROM `MedicationInfoEntity` WHERE `treatmentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Parameters are bound in the map's key order, starting at index 1, so each ? lines up with
    // one treatment id.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "treatmentId")
      // If the key column is missing, the lists are left empty and no rows are attached.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A row is added only when its treatmentId is one of the requested keys. Within a list,
        // rows keep the order SQLite returns them in.
        val _tmpRelation: MutableList<MedicationInfoEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: MedicationInfoEntity
          val _tmpTreatmentId: Long
          _tmpTreatmentId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpAll: Float
          _tmpAll = _stmt.getDouble(2).toFloat()
          val _tmpOnce: Float
          _tmpOnce = _stmt.getDouble(3).toFloat()
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(4)
          val _tmpId: Long
          _tmpId = _stmt.getLong(5)
          _item_1 = MedicationInfoEntity(_tmpTreatmentId, _tmpName, _tmpAll, _tmpOnce, _tmpUnit,
              _tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipMedicationTimeEntityAscomStepcounterDbEntityMedicationTimeEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<MedicationTimeEntity>>) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipMedicationTimeEntityAscomStepcounterDbEntityMedicationTimeEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `treatmentId`,`time`,`isOn`,`id` FROM `MedicationTimeEntity` WHERE `treatmentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "treatmentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<MedicationTimeEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: MedicationTimeEntity
          val _tmpTreatmentId: Long
          _tmpTreatmentId = _stmt.getLong(0)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(1)
          val _tmpIsOn: Boolean
          _tmpIsOn = (_stmt.getLong(2)).toInt() != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(3)
          _item_1 = MedicationTimeEntity(_tmpTreatmentId, _tmpTime, _tmpIsOn, _tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipMarkEntityAscomStepcounterDbEntityMarkEntity(_connection:
      SQLiteConnection, _map: LongSparseArray<MutableList<MarkEntity>>) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipMarkEntityAscomStepcounterDbEntityMarkEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `treatmentId`,`targetTimeId`,`markTime`,`state`,`id` FROM `MarkEntity` WHERE `treatmentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "treatmentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<MarkEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: MarkEntity
          val _tmpTreatmentId: Long
          _tmpTreatmentId = _stmt.getLong(0)
          val _tmpTargetTimeId: Long
          _tmpTargetTimeId = _stmt.getLong(1)
          val _tmpMarkTime: Long
          _tmpMarkTime = _stmt.getLong(2)
          val _tmpState: MarkState
          _tmpState = __MarkState_stringToEnum(_stmt.getText(3))
          val _tmpId: Long
          _tmpId = _stmt.getLong(4)
          _item_1 = MarkEntity(_tmpTreatmentId, _tmpTargetTimeId, _tmpMarkTime, _tmpState, _tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Enums are stored by constant name. Renaming a constant orphans the rows already stored under
   * the old name, because reading them back will throw.
   */
  private fun __ColorStyle_enumToString(_value: ColorStyle): String = when (_value) {
    ColorStyle.STYLE_1 -> "STYLE_1"
    ColorStyle.STYLE_2 -> "STYLE_2"
    ColorStyle.STYLE_3 -> "STYLE_3"
    ColorStyle.STYLE_4 -> "STYLE_4"
    ColorStyle.STYLE_5 -> "STYLE_5"
  }

  private fun __Frequency_enumToString(_value: Frequency): String = when (_value) {
    Frequency.EVERY_DAY -> "EVERY_DAY"
    Frequency.INTERVAL -> "INTERVAL"
    Frequency.WORKDAY -> "WORKDAY"
    Frequency.WEEKEND -> "WEEKEND"
  }

  private fun __MarkState_enumToString(_value: MarkState): String = when (_value) {
    MarkState.OUT_OF_DATE -> "OUT_OF_DATE"
    MarkState.MARK -> "MARK"
  }

  /**
   * An unknown stored string throws, and that fails the whole query rather than skipping the row.
   */
  private fun __Frequency_stringToEnum(_value: String): Frequency = when (_value) {
    "EVERY_DAY" -> Frequency.EVERY_DAY
    "INTERVAL" -> Frequency.INTERVAL
    "WORKDAY" -> Frequency.WORKDAY
    "WEEKEND" -> Frequency.WEEKEND
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __MarkState_stringToEnum(_value: String): MarkState = when (_value) {
    "OUT_OF_DATE" -> MarkState.OUT_OF_DATE
    "MARK" -> MarkState.MARK
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __ColorStyle_stringToEnum(_value: String): ColorStyle = when (_value) {
    "STYLE_1" -> ColorStyle.STYLE_1
    "STYLE_2" -> ColorStyle.STYLE_2
    "STYLE_3" -> ColorStyle.STYLE_3
    "STYLE_4" -> ColorStyle.STYLE_4
    "STYLE_5" -> ColorStyle.STYLE_5
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * No type converters are needed, because enums and booleans are converted inline in this class.
   */
  public companion object {
    @JvmStatic
    public fun fetchMedicationInfoRelations(dao: TreatmentsDao_Impl, _connection: SQLiteConnection, _map: LongSparseArray<MutableList<MedicationInfoEntity>>): Any =
      dao.__fetchRelationshipMedicationInfoEntityAscomStepcounterDbEntityMedicationInfoEntity(_connection, _map)

    @JvmStatic
    public fun fetchMedicationTimeRelations(dao: TreatmentsDao_Impl, _connection: SQLiteConnection, _map: LongSparseArray<MutableList<MedicationTimeEntity>>): Any =
      dao.__fetchRelationshipMedicationTimeEntityAscomStepcounterDbEntityMedicationTimeEntity(_connection, _map)

    @JvmStatic
    public fun fetchMarkRelations(dao: TreatmentsDao_Impl, _connection: SQLiteConnection, _map: LongSparseArray<MutableList<MarkEntity>>): Any =
      dao.__fetchRelationshipMarkEntityAscomStepcounterDbEntityMarkEntity(_connection, _map)

    @JvmStatic
    public fun queryAllBlock(dao: TreatmentsDao_Impl, _connection: SQLiteConnection): List<TreatmentsWithAll> = run {
      val _sql: String =
          "select `TreatmentEntity`.`name` AS `name`, `TreatmentEntity`.`addTime` AS `addTime`, `TreatmentEntity`.`startTime` AS `startTime`, `TreatmentEntity`.`endTime` AS `endTime`, `TreatmentEntity`.`frequency` AS `frequency`, `TreatmentEntity`.`colorStyle` AS `colorStyle`, `TreatmentEntity`.`id` AS `id` from TreatmentEntity  order by addTime desc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _itemLeftIndices: LongSparseArray<MutableList<MedicationInfoEntity>> =
              LongSparseArray<MutableList<MedicationInfoEntity>>()
          val _itemRightIndices: LongSparseArray<MutableList<MedicationTimeEntity>> =
              LongSparseArray<MutableList<MedicationTimeEntity>>()
          val _itemDayMarksIndices: LongSparseArray<MutableList<MarkEntity>> =
              LongSparseArray<MutableList<MarkEntity>>()
          // The first pass only collects treatment ids and gives each one an empty list. The child
          // rows can then be loaded with one IN query per table rather than one query per treatment.
          while (_stmt.step()) {
            val _tmpKey: Long = _stmt.getLong(6)
            if (!_itemLeftIndices.containsKey(_tmpKey)) {
              _itemLeftIndices.put(_tmpKey, mutableListOf())
            }
            val _tmpKey_1: Long = _stmt.getLong(6)
            if (!_itemRightIndices.containsKey(_tmpKey_1)) {
              _itemRightIndices.put(_tmpKey_1, mutableListOf())
            }
            val _tmpKey_2: Long = _stmt.getLong(6)
            if (!_itemDayMarksIndices.containsKey(_tmpKey_2)) {
              _itemDayMarksIndices.put(_tmpKey_2, mutableListOf())
            }
          }
          // The statement is rewound so the second pass walks the same rows again. The three
          // relation fetches below use their own statements, so this cursor stays valid between the
          // passes.
          _stmt.reset()
          dao.__fetchRelationshipMedicationInfoEntityAscomStepcounterDbEntityMedicationInfoEntity(_connection,
              _itemLeftIndices)
          dao.__fetchRelationshipMedicationTimeEntityAscomStepcounterDbEntityMedicationTimeEntity(_connection,
              _itemRightIndices)
          dao.__fetchRelationshipMarkEntityAscomStepcounterDbEntityMarkEntity(_connection,
              _itemDayMarksIndices)
          val _result: MutableList<TreatmentsWithAll> = mutableListOf()
          // Each treatment keeps the list objects that the fetches filled. A treatment with no
          // children gets an empty list, never null.
          while (_stmt.step()) {
            val _item: TreatmentsWithAll
            val _tmpName: String
            _tmpName = _stmt.getText(0)
            val _tmpAddTime: Long
            _tmpAddTime = _stmt.getLong(1)
            val _tmpStartTime: Long
            _tmpStartTime = _stmt.getLong(2)
            val _tmpEndTime: Long
            _tmpEndTime = _stmt.getLong(3)
            val _tmpFrequency: Frequency
            _tmpFrequency = dao.__Frequency_stringToEnum(_stmt.getText(4))
            val _tmpColorStyle: ColorStyle
            _tmpColorStyle = dao.__ColorStyle_stringToEnum(_stmt.getText(5))
            val _tmpId: Long
            _tmpId = _stmt.getLong(6)
            val _tmp_1: TreatmentEntity = TreatmentEntity(_tmpName, _tmpAddTime, _tmpStartTime,
                _tmpEndTime, _tmpFrequency, _tmpColorStyle, _tmpId)
            val _tmpLeftRelationArray: MutableList<MedicationInfoEntity>
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt.getLong(6)
            // Every id read in this pass was registered in the first pass, so this error would only
            // fire if the two passes returned different rows.
            _tmpLeftRelationArray = _itemLeftIndices.get(_tmpKey_1) ?:
                error("Required value was null.")
            val _tmpRightRelationArray: MutableList<MedicationTimeEntity>
            val _tmpKey_2: Long
            _tmpKey_2 = _stmt.getLong(6)
            _tmpRightRelationArray = _itemRightIndices.get(_tmpKey_2) ?:
                error("Required value was null.")
            val _tmpDayMarksRelationArray: MutableList<MarkEntity>
            val _tmpKey_3: Long
            _tmpKey_3 = _stmt.getLong(6)
            _tmpDayMarksRelationArray = _itemDayMarksIndices.get(_tmpKey_3) ?:
                error("Required value was null.")
            _item =
                TreatmentsWithAll(_tmp_1, _tmpLeftRelationArray, _tmpRightRelationArray,
                _tmpDayMarksRelationArray)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }

    @JvmStatic
    public fun queryLastBlock(dao: TreatmentsDao_Impl, _connection: SQLiteConnection): TreatmentsWithAll? = run {
      val _sql: String =
          "select `TreatmentEntity`.`name` AS `name`, `TreatmentEntity`.`addTime` AS `addTime`, `TreatmentEntity`.`startTime` AS `startTime`, `TreatmentEntity`.`endTime` AS `endTime`, `TreatmentEntity`.`frequency` AS `frequency`, `TreatmentEntity`.`colorStyle` AS `colorStyle`, `TreatmentEntity`.`id` AS `id` from TreatmentEntity  order by addTime desc limit 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _itemLeftIndices: LongSparseArray<MutableList<MedicationInfoEntity>> =
              LongSparseArray<MutableList<MedicationInfoEntity>>()
          val _itemRightIndices: LongSparseArray<MutableList<MedicationTimeEntity>> =
              LongSparseArray<MutableList<MedicationTimeEntity>>()
          val _itemDayMarksIndices: LongSparseArray<MutableList<MarkEntity>> =
              LongSparseArray<MutableList<MarkEntity>>()
          // With limit 1 this loop records at most one key, so each relation fetch loads only that
          // treatment's children.
          while (_stmt.step()) {
            val _tmpKey: Long = _stmt.getLong(6)
            if (!_itemLeftIndices.containsKey(_tmpKey)) {
              _itemLeftIndices.put(_tmpKey, mutableListOf())
            }
            val _tmpKey_1: Long = _stmt.getLong(6)
            if (!_itemRightIndices.containsKey(_tmpKey_1)) {
              _itemRightIndices.put(_tmpKey_1, mutableListOf())
            }
            val _tmpKey_2: Long = _stmt.getLong(6)
            if (!_itemDayMarksIndices.containsKey(_tmpKey_2)) {
              _itemDayMarksIndices.put(_tmpKey_2, mutableListOf())
            }
          }
          _stmt.reset()
          dao.__fetchRelationshipMedicationInfoEntityAscomStepcounterDbEntityMedicationInfoEntity(_connection,
              _itemLeftIndices)
          dao.__fetchRelationshipMedicationTimeEntityAscomStepcounterDbEntityMedicationTimeEntity(_connection,
              _itemRightIndices)
          dao.__fetchRelationshipMarkEntityAscomStepcounterDbEntityMarkEntity(_connection,
              _itemDayMarksIndices)
          val _result: TreatmentsWithAll?
          if (_stmt.step()) {
            val _tmpName: String
            _tmpName = _stmt.getText(0)
            val _tmpAddTime: Long
            _tmpAddTime = _stmt.getLong(1)
            val _tmpStartTime: Long
            _tmpStartTime = _stmt.getLong(2)
            val _tmpEndTime: Long
            _tmpEndTime = _stmt.getLong(3)
            val _tmpFrequency: Frequency
            _tmpFrequency = dao.__Frequency_stringToEnum(_stmt.getText(4))
            val _tmpColorStyle: ColorStyle
            _tmpColorStyle = dao.__ColorStyle_stringToEnum(_stmt.getText(5))
            val _tmpId: Long
            _tmpId = _stmt.getLong(6)
            val _tmp_1: TreatmentEntity = TreatmentEntity(_tmpName, _tmpAddTime, _tmpStartTime,
                _tmpEndTime, _tmpFrequency, _tmpColorStyle, _tmpId)
            val _tmpLeftRelationArray: MutableList<MedicationInfoEntity>
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt.getLong(6)
            _tmpLeftRelationArray = _itemLeftIndices.get(_tmpKey_1) ?:
                error("Required value was null.")
            val _tmpRightRelationArray: MutableList<MedicationTimeEntity>
            val _tmpKey_2: Long
            _tmpKey_2 = _stmt.getLong(6)
            _tmpRightRelationArray = _itemRightIndices.get(_tmpKey_2) ?:
                error("Required value was null.")
            val _tmpDayMarksRelationArray: MutableList<MarkEntity>
            val _tmpKey_3: Long
            _tmpKey_3 = _stmt.getLong(6)
            _tmpDayMarksRelationArray = _itemDayMarksIndices.get(_tmpKey_3) ?:
                error("Required value was null.")
            _result =
                TreatmentsWithAll(_tmp_1, _tmpLeftRelationArray, _tmpRightRelationArray,
                _tmpDayMarksRelationArray)
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
    }

    @JvmStatic
    public fun queryBlock(dao: TreatmentsDao_Impl, _connection: SQLiteConnection): List<TreatmentsWithAll> = run {
      val _sql: String =
          "select `TreatmentEntity`.`name` AS `name`, `TreatmentEntity`.`addTime` AS `addTime`, `TreatmentEntity`.`startTime` AS `startTime`, `TreatmentEntity`.`endTime` AS `endTime`, `TreatmentEntity`.`frequency` AS `frequency`, `TreatmentEntity`.`colorStyle` AS `colorStyle`, `TreatmentEntity`.`id` AS `id` from TreatmentEntity  order by addTime desc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _itemLeftIndices: LongSparseArray<MutableList<MedicationInfoEntity>> =
              LongSparseArray<MutableList<MedicationInfoEntity>>()
          val _itemRightIndices: LongSparseArray<MutableList<MedicationTimeEntity>> =
              LongSparseArray<MutableList<MedicationTimeEntity>>()
          val _itemDayMarksIndices: LongSparseArray<MutableList<MarkEntity>> =
              LongSparseArray<MutableList<MarkEntity>>()
          while (_stmt.step()) {
            val _tmpKey: Long = _stmt.getLong(6)
            if (!_itemLeftIndices.containsKey(_tmpKey)) {
              _itemLeftIndices.put(_tmpKey, mutableListOf())
            }
            val _tmpKey_1: Long = _stmt.getLong(6)
            if (!_itemRightIndices.containsKey(_tmpKey_1)) {
              _itemRightIndices.put(_tmpKey_1, mutableListOf())
            }
            val _tmpKey_2: Long = _stmt.getLong(6)
            if (!_itemDayMarksIndices.containsKey(_tmpKey_2)) {
              _itemDayMarksIndices.put(_tmpKey_2, mutableListOf())
            }
          }
          _stmt.reset()
          dao.__fetchRelationshipMedicationInfoEntityAscomStepcounterDbEntityMedicationInfoEntity(_connection,
              _itemLeftIndices)
          dao.__fetchRelationshipMedicationTimeEntityAscomStepcounterDbEntityMedicationTimeEntity(_connection,
              _itemRightIndices)
          dao.__fetchRelationshipMarkEntityAscomStepcounterDbEntityMarkEntity(_connection,
              _itemDayMarksIndices)
          val _result: MutableList<TreatmentsWithAll> = mutableListOf()
          while (_stmt.step()) {
            val _item: TreatmentsWithAll
            val _tmpName: String
            _tmpName = _stmt.getText(0)
            val _tmpAddTime: Long
            _tmpAddTime = _stmt.getLong(1)
            val _tmpStartTime: Long
            _tmpStartTime = _stmt.getLong(2)
            val _tmpEndTime: Long
            _tmpEndTime = _stmt.getLong(3)
            val _tmpFrequency: Frequency
            _tmpFrequency = dao.__Frequency_stringToEnum(_stmt.getText(4))
            val _tmpColorStyle: ColorStyle
            _tmpColorStyle = dao.__ColorStyle_stringToEnum(_stmt.getText(5))
            val _tmpId: Long
            _tmpId = _stmt.getLong(6)
            val _tmp_1: TreatmentEntity = TreatmentEntity(_tmpName, _tmpAddTime, _tmpStartTime,
                _tmpEndTime, _tmpFrequency, _tmpColorStyle, _tmpId)
            val _tmpLeftRelationArray: MutableList<MedicationInfoEntity>
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt.getLong(6)
            _tmpLeftRelationArray = _itemLeftIndices.get(_tmpKey_1) ?:
                error("Required value was null.")
            val _tmpRightRelationArray: MutableList<MedicationTimeEntity>
            val _tmpKey_2: Long
            _tmpKey_2 = _stmt.getLong(6)
            _tmpRightRelationArray = _itemRightIndices.get(_tmpKey_2) ?:
                error("Required value was null.")
            val _tmpDayMarksRelationArray: MutableList<MarkEntity>
            val _tmpKey_3: Long
            _tmpKey_3 = _stmt.getLong(6)
            _tmpDayMarksRelationArray = _itemDayMarksIndices.get(_tmpKey_3) ?:
                error("Required value was null.")
            _item =
                TreatmentsWithAll(_tmp_1, _tmpLeftRelationArray, _tmpRightRelationArray,
                _tmpDayMarksRelationArray)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }

    @JvmStatic
    public fun insertOrUpdateTreatmentBlock(dao: TreatmentsDao_Impl, data: Array<out TreatmentEntity>, _connection: SQLiteConnection): List<Long> = run {
      dao.__insertAdapterOfTreatmentEntity.insertAndReturnIdsList(_connection, data)
    }

    @JvmStatic
    public fun deleteTreatmentsBlock(dao: TreatmentsDao_Impl, data: Array<out TreatmentEntity>, _connection: SQLiteConnection) = run {
      dao.__deleteAdapterOfTreatmentEntity.handleMultiple(_connection, data)
    }

    @JvmStatic
    public fun insertOrUpdateMedicationTimeBlock(dao: TreatmentsDao_Impl, entities: Array<out MedicationTimeEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfMedicationTimeEntity.insertAndReturnIdsList(_connection, entities)

    @JvmStatic
    public fun insertOrUpdateMedicationInfoBlock(dao: TreatmentsDao_Impl, entities: Array<out MedicationInfoEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfMedicationInfoEntity.insertAndReturnIdsList(_connection, entities)

    @JvmStatic
    public fun insertOrUpdateMarkBlock(dao: TreatmentsDao_Impl, entities: Array<out MarkEntity>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfMarkEntity.insertAndReturnIdsList(_connection, entities)

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
