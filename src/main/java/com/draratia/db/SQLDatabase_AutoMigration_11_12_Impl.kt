/*
 * Upgrades 11 to 12 by creating CustomPlanEntity and two child tables, CustomPlanCourseEntity and
 * ProportionEntity. Each child table is tied to a plan through customPlanId and gets an index on
 * that column. No existing table is altered, so earlier data stays as it was.
 */
package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SQLDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS keeps the step from failing on a table that is already present, though
        // such a table keeps its old columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CustomPlanEntity` (`serverPlanId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `planCycle` INTEGER NOT NULL, `practiceDays` INTEGER NOT NULL, `payStatus` INTEGER NOT NULL, `peopleCount` INTEGER NOT NULL, `kcal` REAL NOT NULL, `uploadTime` INTEGER NOT NULL, `subTitle` TEXT NOT NULL, `content` TEXT, `contentImgUrl` TEXT, `recommend` TEXT, `recommendImgUrl` TEXT, `planCategoryId` INTEGER, `planState` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // With foreign keys enforced, deleting plan 5 also deletes every course row whose
        // customPlanId is 5. AUTOINCREMENT ids are never reused after deletes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CustomPlanCourseEntity` (`customPlanId` INTEGER NOT NULL, `dayth` INTEGER NOT NULL, `cycle` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `owningDate` TEXT NOT NULL, `suggestType` INTEGER NOT NULL, `type` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `categoryId` INTEGER, `categoryName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`customPlanId`) REFERENCES `CustomPlanEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index lets lookups and cascades by customPlanId avoid scanning the whole course
        // table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_CustomPlanCourseEntity_customPlanId` ON `CustomPlanCourseEntity` (`customPlanId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProportionEntity` (`customPlanId` INTEGER NOT NULL, `name` TEXT NOT NULL, `ratio` REAL NOT NULL, `color` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`customPlanId`) REFERENCES `CustomPlanEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ProportionEntity_customPlanId` ON `ProportionEntity` (`customPlanId`)")
    }
}
