package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the workout course table. The columns that 12 to 13 adds (isComplete, trainType and the
 * custom plan links) are not here yet.
 */
class SQLDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TrainEntity` (`trainId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `costTime` INTEGER NOT NULL, `kcal` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
    }
}
