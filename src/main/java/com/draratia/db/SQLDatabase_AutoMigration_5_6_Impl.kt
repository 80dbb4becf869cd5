/*
 * Upgrades 5 to 6 by adding three columns to FitnessPlanEntity and one to FitnessGoEntity.
 */
package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SQLDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing rows in both tables read FITNESS for fitnessLocalType, and existing plans read
        // empty trainTitle and trainContent.
        connection.execSQL("ALTER TABLE `FitnessPlanEntity` ADD COLUMN `fitnessLocalType` TEXT NOT NULL DEFAULT 'FITNESS'")
        connection.execSQL("ALTER TABLE `FitnessPlanEntity` ADD COLUMN `trainTitle` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `FitnessPlanEntity` ADD COLUMN `trainContent` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `FitnessGoEntity` ADD COLUMN `fitnessLocalType` TEXT NOT NULL DEFAULT 'FITNESS'")
    }
}
