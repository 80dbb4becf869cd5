/*
 * Binds one FitnessBarEntity into an INSERT OR REPLACE statement for Room, so a bar whose id is
 * already stored overwrites that row instead of failing.
 */
package com.draratia.db.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class FitnessBarEntityInsertAdapter: EntityInsertAdapter<FitnessBarEntity>() {
    override fun bind(statement: SQLiteStatement, entity: FitnessBarEntity) {
        // Indexes 1 to 5 must follow the column order in createQuery.
        statement.bindLong(1, entity.planId)
        statement.bindLong(2, entity.idx.toLong())
        statement.bindLong(3, entity.type.toLong())
        statement.bindLong(4, entity.minute.toLong())
        statement.bindLong(5, entity.id)
    }

    override fun createQuery(): String = "INSERT OR REPLACE INTO `FitnessBarEntity` (`planId`,`idx`,`type`,`minute`,`id`) VALUES (?,?,?,?,?)"
}
