/*
 * Binds one FitnessGoDetailEntity to an INSERT OR ABORT statement, so a row whose key already
 * exists makes the insert fail instead of overwriting it. The nullable location and bar fields are
 * bound as SQL NULL when absent, and the non-null fields are bound directly.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class FitnessGoDetailAbortInsertAdapter : EntityInsertAdapter<FitnessGoDetailEntity>() {
    /**
     * nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the key itself. Any other id is
     * stored as given.
     */
    protected override fun createQuery() =
        "INSERT OR ABORT INTO `FitnessGoDetailEntity` (`goId`,`createTime`,`curStepNum`,`curDuration`,`longitude`,`latitude`,`altitude`,`barId`,`barStepNum`,`barDuration`,`curDistance`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

    /**
     * Placeholder indexes start at 1 and follow the column list in the query, which is why id is
     * bound last at position 12.
     */
    protected override fun bind(statement: SQLiteStatement, entity: FitnessGoDetailEntity) {
        statement.bindLong(1, entity.goId)
        statement.bindLong(2, entity.createTime)
        // Int fields are widened to Long because bindLong is the only integer binder.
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
