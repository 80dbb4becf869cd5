package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Existing heart rate rows get an hrv of 0, and existing go rows motion type 0.
 */
class SQLDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `HeartRateEntity` ADD COLUMN `hrv` REAL NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `FitnessGoEntity` ADD COLUMN `motionFunType` INTEGER NOT NULL DEFAULT 0")
    }
}
