/*
 * Upgrades 12 to 13 by adding customPlanId and localCourseId to FitnessPlanEntity, FitnessGoEntity
 * and TrainEntity, plus isComplete and trainType on TrainEntity.
 */
package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SQLDatabase_AutoMigration_12_13_Impl : Migration(12, 13) {
    override fun migrate(connection: SQLiteConnection) {
        // SQLite fills added NOT NULL columns from their defaults, so existing rows read 0 in each
        // new integer column here and below, and trainType reads Normal.
        connection.execSQL("ALTER TABLE `FitnessPlanEntity` ADD COLUMN `customPlanId` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `FitnessPlanEntity` ADD COLUMN `localCourseId` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `FitnessGoEntity` ADD COLUMN `customPlanId` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `FitnessGoEntity` ADD COLUMN `localCourseId` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `TrainEntity` ADD COLUMN `isComplete` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `TrainEntity` ADD COLUMN `trainType` TEXT NOT NULL DEFAULT 'Normal'")
        connection.execSQL("ALTER TABLE `TrainEntity` ADD COLUMN `customPlanId` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `TrainEntity` ADD COLUMN `localCourseId` INTEGER NOT NULL DEFAULT 0")
    }
}
