/*
 * Upgrades a version-10 file to 11 by adding three columns to FitnessGoEntity and one to
 * FitnessGoDetailEntity.
 */
package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SQLDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        // SQLite needs a default to add a NOT NULL column, so existing rows read brandType APP,
        // distance 0.0 and empty thirdDataId.
        connection.execSQL("ALTER TABLE `FitnessGoEntity` ADD COLUMN `brandType` TEXT NOT NULL DEFAULT 'APP'")
        connection.execSQL("ALTER TABLE `FitnessGoEntity` ADD COLUMN `distance` REAL NOT NULL DEFAULT 0.0")
        connection.execSQL("ALTER TABLE `FitnessGoEntity` ADD COLUMN `thirdDataId` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `FitnessGoDetailEntity` ADD COLUMN `curDistance` REAL NOT NULL DEFAULT 0.0")
    }
}
