/*
 * Binds one FitnessGoDetailEntity to an INSERT OR REPLACE statement, so a row whose key already
 * exists is deleted and the new one is inserted in its place. The binding is identical to
 * FitnessGoDetailAbortInsertAdapter, so a column change must be made in both adapters.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class FitnessGoDetailReplaceInsertAdapter : EntityInsertAdapter<FitnessGoDetailEntity>() {
    /**
     * nullif(?, 0) maps id 0 to NULL, and SQLite then assigns a fresh key. With a nonzero id that
     * already exists, that row is replaced.
     */
    protected override fun createQuery() =
        "INSERT OR REPLACE INTO `FitnessGoDetailEntity` (`goId`,`createTime`,`curStepNum`,`curDuration`,`longitude`,`latitude`,`altitude`,`barId`,`barStepNum`,`barDuration`,`curDistance`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

    /**
     * Indexes 1 to 12 follow the column list order, and positions 5 to 10 take NULL when the
     * entity's value is null.
     */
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
        // curDistance is non-null, so it needs no null check and is bound directly.
        statement.bindDouble(11, entity.curDistance)
        statement.bindLong(12, entity.id)
    }
}
