/*
 * Upgrades 14 to 15 by adding pushFlag to ArticlesEntity; existing articles read 0 from the column
 * default.
 */
package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SQLDatabase_AutoMigration_14_15_Impl : Migration(14, 15) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ArticlesEntity` ADD COLUMN `pushFlag` INTEGER NOT NULL DEFAULT 0")
    }
}
