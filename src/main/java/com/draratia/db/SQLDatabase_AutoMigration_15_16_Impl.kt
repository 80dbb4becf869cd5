/*
 * Upgrades 15 to 16 by creating PribeNiaEntity, which links to no other table. IF NOT EXISTS keeps
 * the step from failing when the table is already present.
 */
package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SQLDatabase_AutoMigration_15_16_Impl : Migration(15, 16) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PribeNiaEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `date` INTEGER NOT NULL, `sourcePath` TEXT NOT NULL, `releaseAdLocks` INTEGER NOT NULL)")
    }
}
