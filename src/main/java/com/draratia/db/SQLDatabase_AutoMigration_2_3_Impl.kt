/*
 * Upgrades 2 to 3 by adding targetSteps to WalkEntity; existing walk rows read 0 from the default.
 */
package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SQLDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `WalkEntity` ADD COLUMN `targetSteps` INTEGER NOT NULL DEFAULT 0")
    }
}
