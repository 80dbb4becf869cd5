/*
 * Upgrades 13 to 14 by creating TreatmentEntity and three child tables, MarkEntity,
 * MedicationInfoEntity and MedicationTimeEntity, each linked through treatmentId with an index on
 * that column. It also creates a standalone BloodPressureEntity table. Only new tables are
 * created, so no existing rows change.
 */
package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SQLDatabase_AutoMigration_13_14_Impl : Migration(13, 14) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TreatmentEntity` (`name` TEXT NOT NULL, `addTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `frequency` TEXT NOT NULL, `colorStyle` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // With foreign keys enforced, deleting treatment 3 removes its marks, medication info and
        // medication times, because each child table cascades on delete.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MarkEntity` (`treatmentId` INTEGER NOT NULL, `targetTimeId` INTEGER NOT NULL, `markTime` INTEGER NOT NULL, `state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MarkEntity_treatmentId` ON `MarkEntity` (`treatmentId`)")
        // all is an SQL keyword, so the backtick quoting is what lets it serve as a column name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MedicationInfoEntity` (`treatmentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `all` REAL NOT NULL, `once` REAL NOT NULL, `unit` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicationInfoEntity_treatmentId` ON `MedicationInfoEntity` (`treatmentId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MedicationTimeEntity` (`treatmentId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isOn` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicationTimeEntity_treatmentId` ON `MedicationTimeEntity` (`treatmentId`)")
        // Unlike the other tables in this step, the key is cid, declared without AUTOINCREMENT,
        // and the table has no foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `contract` INTEGER NOT NULL, `diastole` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, PRIMARY KEY(`cid`))")
    }
}
