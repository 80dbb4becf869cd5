/*
 * Upgrades 3 to 4 by adding four columns to FitnessPlanEntity.
 */
package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SQLDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        // SQLite refuses to add a NOT NULL column without a default, so each column has one.
        // Existing plans read kcal 0.0 and 0 for isCus, cusDayPos and cusDateMillis.
        connection.execSQL("ALTER TABLE `FitnessPlanEntity` ADD COLUMN `kcal` REAL NOT NULL DEFAULT 0.0")
        connection.execSQL("ALTER TABLE `FitnessPlanEntity` ADD COLUMN `isCus` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `FitnessPlanEntity` ADD COLUMN `cusDayPos` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `FitnessPlanEntity` ADD COLUMN `cusDateMillis` INTEGER NOT NULL DEFAULT 0")
    }
}
