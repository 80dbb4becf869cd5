/*
 * Upgrades 6 to 7 by adding a nullable fitnessPlanIconUrl column to FitnessGoEntity, so existing
 * rows read null.
 */
package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SQLDatabase_AutoMigration_6_7_Impl : Migration(6, 7) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `FitnessGoEntity` ADD COLUMN `fitnessPlanIconUrl` TEXT DEFAULT NULL")
    }
}
