/*
 * Builds, tears down, opens and checks the SQLite schema of a Room database that holds 29 tables.
 * For a new file, createAllTables issues every CREATE TABLE and CREATE INDEX statement and stores
 * an identity hash in room_master_table; dropAllTables removes the same 29 tables. onOpen turns on
 * foreign-key enforcement for each connection, and the cascading links between four parent tables
 * and seven child tables depend on it. onValidateSchema reads each table back from SQLite and
 * compares it with an expected TableInfo, stopping at the first mismatch, so the SQL text and
 * those expectations must always be changed together.
 */
package com.draratia.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * Passes schema version 16 and two identity hash strings to the library base class. The first
 * string is the same one createAllTables writes into room_master_table, so a freshly built file
 * stores exactly the hash this class expects. The database reference is used only in onOpen, which
 * hands each new connection to it.
 */
internal class SQLDatabaseOpenDelegate(
    private val database: SQLDatabase_Impl,
) : RoomOpenDelegate(16, "17813eb744834e6126f513a74e0a8fe4", "6efae22cc6cd0926261af221fefcfcea") {
    /**
     * Every statement is guarded by IF NOT EXISTS, so running this on a file that already holds
     * some of these tables leaves those tables unchanged, whatever columns they have; only
     * onValidateSchema would catch a stale shape. Parent tables are created before the tables that
     * reference them. SQLite checks foreign-key references only when rows are written, not when
     * tables are created, so this order keeps the file readable but is not enforced.
     */
    public override fun createAllTables(connection: SQLiteConnection) {
        // The TEXT primary key on date allows one row per distinct date string. A second insert
        // with the same date conflicts unless the caller's insert strategy replaces or ignores the
        // existing row. Every other column is NOT NULL and has no default, so an insert must
        // supply all of them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SignInEntity` (`date` TEXT NOT NULL, `month` TEXT NOT NULL, `weekOfMonth` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `isGetReward` INTEGER NOT NULL, `baseCoins` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`date`))")
        // AUTOINCREMENT makes SQLite give each new id a value above any id ever issued for this
        // table, tracked in sqlite_sequence, so ids of deleted rows are never handed out again.
        // The same holds for every other table declared with AUTOINCREMENT below. Because only id
        // is unique, several rows may share the same date or month.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WeightEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `month` TEXT NOT NULL, `weight` REAL NOT NULL, `timestamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WatchAdEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isTask` INTEGER NOT NULL, `viewAdTimestamp` INTEGER NOT NULL)")
        // id is declared last but is still the autoincrement primary key. A column's position in
        // the CREATE statement has no effect on key behaviour; only the PRIMARY KEY clause decides
        // it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FaqEntity` (`faqId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The table is named Water, while the validation message for it names the class
        // com.draratia.db.entity.DrinkWaterEntity. Queries must use the table name Water, not the
        // class name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Water` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `value` INTEGER NOT NULL)")
        // cid is an INTEGER primary key without AUTOINCREMENT. When SQLite picks a value for it,
        // an id freed by deleting the highest row can be issued again. hrv carries DEFAULT 0, so
        // inserts that omit it store 0. The validation map expects the exact default text "0", so
        // writing the clause as 0.0 here would no longer match.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `bmpValue` INTEGER NOT NULL, `bmpStatus` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `hrv` REAL NOT NULL DEFAULT 0, PRIMARY KEY(`cid`))")
        // latLng and trackPath are TEXT NOT NULL with no default. When there is no value, callers
        // must store an empty string rather than NULL, or the insert fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MotionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `step` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `state` INTEGER NOT NULL, `latLng` TEXT NOT NULL, `trackPath` TEXT NOT NULL)")
        // id is the primary key without AUTOINCREMENT, so any id supplied on insert is stored as
        // given, and FitnessBarEntity.planId must hold one of these ids. The DEFAULT clauses (0,
        // 0.0, 'FITNESS' and empty strings) let inserts omit those columns. customPlanId and
        // localCourseId are plain columns defaulting to 0 with no foreign key, so deleting a
        // CustomPlanEntity row does not change them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessPlanEntity` (`week` INTEGER NOT NULL, `dayth` INTEGER NOT NULL, `type` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `totalMinute` INTEGER NOT NULL, `fitnessState` TEXT NOT NULL, `id` INTEGER NOT NULL, `kcal` REAL NOT NULL DEFAULT 0.0, `isCus` INTEGER NOT NULL DEFAULT 0, `cusDayPos` INTEGER NOT NULL DEFAULT 0, `cusDateMillis` INTEGER NOT NULL DEFAULT 0, `fitnessLocalType` TEXT NOT NULL DEFAULT 'FITNESS', `trainTitle` TEXT NOT NULL DEFAULT '', `trainContent` TEXT NOT NULL DEFAULT '', `customPlanId` INTEGER NOT NULL DEFAULT 0, `localCourseId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        // While foreign keys are enforced, planId must match an existing FitnessPlanEntity id.
        // Deleting that plan deletes its rows here through ON DELETE CASCADE. ON UPDATE NO ACTION
        // makes SQLite reject a change to a referenced plan id while rows here still point at it,
        // raising the error at the end of the statement.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessBarEntity` (`planId` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `type` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`planId`) REFERENCES `FitnessPlanEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexing planId lets SQLite find child rows without scanning the whole table, both for
        // the cascade on plan deletion and for lookups of one plan's rows. onValidateSchema
        // expects this index by exact name, non-unique, on planId in ascending order.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessBarEntity_planId` ON `FitnessBarEntity` (`planId`)")
        // Unlike most tables here, several columns allow NULL: endTime, trackPath, fitnessPlanId,
        // fitnessPlanIconUrl and fitnessType. fitnessPlanId has no foreign key, so a row here
        // keeps its value after the matching FitnessPlanEntity row is deleted. The autoincrement
        // id sits in the middle of the column list, and FitnessGoDetailEntity.goId refers to it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessGoEntity` (`startTime` INTEGER NOT NULL, `goType` TEXT NOT NULL, `goState` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `stepNum` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `endTime` INTEGER, `trackPath` TEXT, `fitnessPlanId` INTEGER, `fitnessPlanIconUrl` TEXT, `fitnessType` INTEGER, `fitnessLocalType` TEXT NOT NULL DEFAULT 'FITNESS', `brandType` TEXT NOT NULL DEFAULT 'APP', `distance` REAL NOT NULL DEFAULT 0.0, `thirdDataId` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motionFunType` INTEGER NOT NULL DEFAULT 0, `customPlanId` INTEGER NOT NULL DEFAULT 0, `localCourseId` INTEGER NOT NULL DEFAULT 0)")
        // Each row belongs to one FitnessGoEntity through goId and is removed with it by cascade.
        // longitude, latitude, altitude and the bar columns are nullable, so a row can exist
        // without coordinates or bar data. curDistance defaults to 0.0. barId is not tied to
        // FitnessBarEntity by any foreign key, so deleting a bar leaves these rows untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessGoDetailEntity` (`goId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `curStepNum` INTEGER NOT NULL, `curDuration` INTEGER NOT NULL, `longitude` REAL, `latitude` REAL, `altitude` REAL, `barId` INTEGER, `barStepNum` INTEGER, `barDuration` INTEGER, `curDistance` REAL NOT NULL DEFAULT 0.0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`goId`) REFERENCES `FitnessGoEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This index serves goId in the same way the planId index serves FitnessBarEntity: it
        // speeds cascading deletes and per-parent lookups. Validation expects this exact name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessGoDetailEntity_goId` ON `FitnessGoDetailEntity` (`goId`)")
        // id is the sole primary key and has no AUTOINCREMENT, so saving an article whose id is
        // already present conflicts unless the insert replaces it. imgUrl, bgColor and content may
        // be NULL, but title may not. pushFlag defaults to 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ArticlesEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `imgUrl` TEXT, `bgColor` TEXT, `title` TEXT NOT NULL, `orderNum` INTEGER NOT NULL, `version` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `content` TEXT, `isPushed` INTEGER NOT NULL, `pushFlag` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        // This table is keyed by id like ArticlesEntity, but there is no foreign key between the
        // two. Either table can hold an id the other lacks, and deleting from one leaves the other
        // untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ArticlesContentEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // targetSteps defaults to 0, so rows inserted without it read back 0. The schema puts no
        // range check on hour or step.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WalkEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `month` TEXT NOT NULL, `date` TEXT NOT NULL, `hour` INTEGER NOT NULL, `step` INTEGER NOT NULL, `targetSteps` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL)")
        // trainType defaults to the text 'Normal', and isComplete, customPlanId and localCourseId
        // default to 0. As in FitnessPlanEntity and FitnessGoEntity, customPlanId and
        // localCourseId are not foreign keys, so 0 is a valid stored value that need not match any
        // CustomPlanEntity row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TrainEntity` (`trainId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `costTime` INTEGER NOT NULL, `kcal` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trainType` TEXT NOT NULL DEFAULT 'Normal', `customPlanId` INTEGER NOT NULL DEFAULT 0, `localCourseId` INTEGER NOT NULL DEFAULT 0)")
        // The table is keyed by the TEXT videoId, so it holds one row per video id string.
        // content, mediaIcon, mediaHomeUrl and category are its only nullable columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VideoBrowseEntity` (`videoId` TEXT NOT NULL, `url` TEXT NOT NULL, `srcVideoId` TEXT NOT NULL, `coverImgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `mediaId` TEXT NOT NULL, `mediaName` TEXT NOT NULL, `mediaIcon` TEXT, `mediaHomeUrl` TEXT, `category` INTEGER, `likeCount` INTEGER NOT NULL, `followFlag` INTEGER NOT NULL, `likeFlag` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`videoId`))")
        // This table shares the videoId key with VideoBrowseEntity but has no foreign key to it. A
        // row here can exist without a matching browse row, and it survives deletion of that row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VideoLikeEntity` (`videoId` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`videoId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HealthFaqSimpleEntity` (`id` INTEGER NOT NULL, `issueNum` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // answer and answerDoRight are nullable INTEGER columns, so a question row can be stored
        // before any answer is recorded. nextId and preId are nullable too, and they are plain
        // integers rather than foreign keys to other rows of this table. id has no AUTOINCREMENT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HealthFaqEntity` (`answerPeople` INTEGER NOT NULL, `answer` INTEGER, `answerDoRight` INTEGER, `timestamp` INTEGER NOT NULL, `date` TEXT NOT NULL, `lang` TEXT NOT NULL, `id` INTEGER NOT NULL, `question` TEXT NOT NULL, `rightAnswer` INTEGER NOT NULL, `yesRatio` INTEGER NOT NULL, `peopleCount` INTEGER NOT NULL, `issueNum` INTEGER NOT NULL, `articleId` INTEGER NOT NULL, `nextId` INTEGER, `preId` INTEGER, `articleContent` TEXT, PRIMARY KEY(`id`))")
        // Here lang is NOT NULL while title may be NULL, the opposite of ArticlesEntity, where
        // title is required. id is the primary key without AUTOINCREMENT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HealthFaqArticlesContentEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `bgColor` TEXT, `imgUrl` TEXT, `title` TEXT, `orderNum` INTEGER NOT NULL, `version` INTEGER NOT NULL, `content` TEXT, `lang` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // This is the parent of CustomPlanCourseEntity and ProportionEntity: deleting one row here
        // removes every row in those tables whose customPlanId equals its id. serverPlanId is a
        // separate, non-unique column, so the children reference the autoincrement id, not
        // serverPlanId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CustomPlanEntity` (`serverPlanId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `planCycle` INTEGER NOT NULL, `practiceDays` INTEGER NOT NULL, `payStatus` INTEGER NOT NULL, `peopleCount` INTEGER NOT NULL, `kcal` REAL NOT NULL, `uploadTime` INTEGER NOT NULL, `subTitle` TEXT NOT NULL, `content` TEXT, `contentImgUrl` TEXT, `recommend` TEXT, `recommendImgUrl` TEXT, `planCategoryId` INTEGER, `planState` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // While foreign keys are on, customPlanId must reference an existing CustomPlanEntity id.
        // categoryId and categoryName are nullable; every other column is required and has no
        // default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CustomPlanCourseEntity` (`customPlanId` INTEGER NOT NULL, `dayth` INTEGER NOT NULL, `cycle` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `owningDate` TEXT NOT NULL, `suggestType` INTEGER NOT NULL, `type` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `categoryId` INTEGER, `categoryName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`customPlanId`) REFERENCES `CustomPlanEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This index serves customPlanId for cascading deletes and per-plan lookups. Validation
        // expects this exact name, non-unique and ascending.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_CustomPlanCourseEntity_customPlanId` ON `CustomPlanCourseEntity` (`customPlanId`)")
        // ratio is a REAL with no CHECK constraint, so the schema does not force the ratios of one
        // plan to add up to any particular total. color is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProportionEntity` (`customPlanId` INTEGER NOT NULL, `name` TEXT NOT NULL, `ratio` REAL NOT NULL, `color` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`customPlanId`) REFERENCES `CustomPlanEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This is the matching index on customPlanId for ProportionEntity. Validation requires it
        // alongside the foreign key.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ProportionEntity_customPlanId` ON `ProportionEntity` (`customPlanId`)")
        // This is the parent of MarkEntity, MedicationInfoEntity and MedicationTimeEntity. Once
        // foreign keys are on, deleting one treatment cascades into all three tables within the
        // same statement. frequency and colorStyle are stored as TEXT with no default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TreatmentEntity` (`name` TEXT NOT NULL, `addTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `frequency` TEXT NOT NULL, `colorStyle` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Only treatmentId is enforced as a foreign key. targetTimeId has none, so it is not tied
        // to MedicationTimeEntity rows and is not cleared when such a row is deleted on its own.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MarkEntity` (`treatmentId` INTEGER NOT NULL, `targetTimeId` INTEGER NOT NULL, `markTime` INTEGER NOT NULL, `state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MarkEntity_treatmentId` ON `MarkEntity` (`treatmentId`)")
        // The column named all must stay in backticks because ALL is an SQL keyword, and unquoted
        // it would break the statement. all and once are REAL, so fractional amounts are stored as
        // given.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MedicationInfoEntity` (`treatmentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `all` REAL NOT NULL, `once` REAL NOT NULL, `unit` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicationInfoEntity_treatmentId` ON `MedicationInfoEntity` (`treatmentId`)")
        // isOn is a plain INTEGER with no default, so every insert must supply it. The table's
        // rows disappear with their treatment through the cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MedicationTimeEntity` (`treatmentId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isOn` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicationTimeEntity_treatmentId` ON `MedicationTimeEntity` (`treatmentId`)")
        // This table has the same cid, sid, addTimeStamp, remarks, delStatus and syncStatus
        // columns as HeartRateEntity but no hrv column. cid is again an INTEGER primary key
        // without AUTOINCREMENT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `contract` INTEGER NOT NULL, `diastole` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, PRIMARY KEY(`cid`))")
        // In this table date is INTEGER, while the other tables with a date column declare it
        // TEXT. The validation map expects INTEGER here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PribeNiaEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `date` INTEGER NOT NULL, `sourcePath` TEXT NOT NULL, `releaseAdLocks` INTEGER NOT NULL)")
        // room_master_table holds the identity hash the library checks when the file is opened
        // later. It is not one of the 29 entity tables, so dropAllTables leaves it in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id 42 with INSERT OR REPLACE keeps a single row for the hash; running
        // createAllTables again overwrites that row instead of adding another. The value written
        // must equal the first hash passed to the base class, or the library's identity check on
        // the next open would report a mismatch.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17813eb744834e6126f513a74e0a8fe4')")
    }

    /**
     * Drops exactly the 29 tables createAllTables makes, each with IF EXISTS so that a partly
     * built file does not cause an error. SQLite drops a table's indices along with the table.
     * With foreign keys on, SQLite deletes a table's rows before dropping it; because every
     * foreign key here cascades on delete, dropping a parent first removes child rows instead of
     * raising a constraint error.
     */
    public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `SignInEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `WeightEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `WatchAdEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `FaqEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `Water`")
        connection.execSQL("DROP TABLE IF EXISTS `HeartRateEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `MotionEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessPlanEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessBarEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessGoEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessGoDetailEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ArticlesEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ArticlesContentEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `WalkEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `TrainEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `VideoBrowseEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `VideoLikeEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `HealthFaqSimpleEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `HealthFaqEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `HealthFaqArticlesContentEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `CustomPlanEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `CustomPlanCourseEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ProportionEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `TreatmentEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `MarkEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `MedicationInfoEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `MedicationTimeEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `BloodPressureEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `PribeNiaEntity`")
    }

    /**
     * Nothing beyond createAllTables is done when a new file is set up, so a new database starts
     * with empty tables apart from the room_master_table row.
     */
    public override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs each time a connection is opened, before the connection is used for queries. It applies
     * per-connection settings and then hands the connection to the database object.
     */
    public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        database.initInvalidationTracker(connection)
    }

    /**
     * Runs before migration steps and removes the triggers the library uses to keep full-text
     * search tables in sync. Without this, migration statements that rebuild or rename tables
     * could fire those triggers against tables that are only partly changed.
     */
    public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * No follow-up step is needed after migrations, so this adds nothing to the migration
     * sequence.
     */
    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * For each of the 29 tables, in the order createAllTables creates them, this builds the
     * expected TableInfo, reads the actual one from the connection with read, and compares the two
     * with equals. The first difference returns an invalid result whose message names the table
     * and class and prints both shapes, so later tables are not inspected in that call.
     */
    public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // A LinkedHashMap keeps columns in the order they are put, which fixes the order they
        // appear in a mismatch message. Map equality ignores order, so reordering these put calls
        // alone does not change whether validation passes.
        val _columnsSignInEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The Column arguments are name, declared type, not-null flag, position in the primary key
        // (1 for the first key column, 0 for none), default-value text and the origin marker. Here
        // date is NOT NULL TEXT and is the only key column, matching PRIMARY KEY(`date`) in
        // createAllTables.
        _columnsSignInEntity.put("date", TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSignInEntity.put("month", TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSignInEntity.put("weekOfMonth", TableInfo.Column("weekOfMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSignInEntity.put("dayOfWeek", TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSignInEntity.put("isGetReward", TableInfo.Column("isGetReward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSignInEntity.put("baseCoins", TableInfo.Column("baseCoins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSignInEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // SignInEntity declares no foreign keys and no indices, so both expected sets stay empty.
        // A foreign key or index added to the live table would therefore make the comparison fail.
        val _foreignKeysSignInEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSignInEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // TableInfo bundles the table name with its columns, foreign keys and indices, and equals
        // compares all of them. A matching column list is not enough if a key or index differs.
        val _infoSignInEntity: TableInfo = TableInfo("SignInEntity", _columnsSignInEntity, _foreignKeysSignInEntity, _indicesSignInEntity)
        // read queries SQLite's metadata for the named table on this connection. A table that does
        // not exist comes back with no columns, so it fails the comparison below.
        val _existingSignInEntity: TableInfo = read(connection, "SignInEntity")
        if (!_infoSignInEntity.equals(_existingSignInEntity)) {
            // trimMargin drops the blank first line and everything up to each | marker. For a
            // mismatch here, the message reads SignInEntity(com.draratia.db.entity.SignInEntity).
            // followed by a line " Expected:" and the expected TableInfo text, then a line "
            // Found:" and what read returned.
            return RoomOpenDelegate.ValidationResult(false, """
                    |SignInEntity(com.draratia.db.entity.SignInEntity).
                    | Expected:
                    |""".trimMargin() + _infoSignInEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingSignInEntity)
        }
        // id carries key position 1 and weight is expected as REAL. A live table that declared
        // weight INTEGER would fail here, even though SQLite would still accept the stored values.
        val _columnsWeightEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsWeightEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightEntity.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightEntity.put("month", TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightEntity.put("weight", TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeightEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeightEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeightEntity: TableInfo = TableInfo("WeightEntity", _columnsWeightEntity, _foreignKeysWeightEntity, _indicesWeightEntity)
        val _existingWeightEntity: TableInfo = read(connection, "WeightEntity")
        if (!_infoWeightEntity.equals(_existingWeightEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |WeightEntity(com.draratia.db.entity.WeightEntity).
                    | Expected:
                    |""".trimMargin() + _infoWeightEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingWeightEntity)
        }
        // There are only three columns: id at key position 1, and two NOT NULL INTEGER columns
        // matching the CREATE statement. There are no foreign keys or indices.
        val _columnsWatchAdEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsWatchAdEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchAdEntity.put("isTask", TableInfo.Column("isTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchAdEntity.put("viewAdTimestamp", TableInfo.Column("viewAdTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWatchAdEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWatchAdEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWatchAdEntity: TableInfo = TableInfo("WatchAdEntity", _columnsWatchAdEntity, _foreignKeysWatchAdEntity, _indicesWatchAdEntity)
        val _existingWatchAdEntity: TableInfo = read(connection, "WatchAdEntity")
        if (!_infoWatchAdEntity.equals(_existingWatchAdEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |WatchAdEntity(com.draratia.db.entity.WatchAdEntity).
                    | Expected:
                    |""".trimMargin() + _infoWatchAdEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingWatchAdEntity)
        }
        // id is put last to follow the CREATE statement's column order. Its position does not
        // matter to equals, which matches columns by name, but it still must carry key position 1.
        val _columnsFaqEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFaqEntity.put("faqId", TableInfo.Column("faqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFaqEntity.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFaqEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFaqEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFaqEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFaqEntity: TableInfo = TableInfo("FaqEntity", _columnsFaqEntity, _foreignKeysFaqEntity, _indicesFaqEntity)
        val _existingFaqEntity: TableInfo = read(connection, "FaqEntity")
        if (!_infoFaqEntity.equals(_existingFaqEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |FaqEntity(com.draratia.db.entity.FaqEntity).
                    | Expected:
                    |""".trimMargin() + _infoFaqEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingFaqEntity)
        }
        // Expectations are keyed by the table name Water, while the message labels the class
        // DrinkWaterEntity, so a failure here shows both names.
        val _columnsWater: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsWater.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWater.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWater.put("timeStamp", TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWater.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWater: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWater: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWater: TableInfo = TableInfo("Water", _columnsWater, _foreignKeysWater, _indicesWater)
        val _existingWater: TableInfo = read(connection, "Water")
        if (!_infoWater.equals(_existingWater)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |Water(com.draratia.db.entity.DrinkWaterEntity).
                    | Expected:
                    |""".trimMargin() + _infoWater + """
                    |
                    | Found:
                    |""".trimMargin() + _existingWater)
        }
        // hrv is the only column of this table with a default. Its expected default text "0" must
        // keep matching DEFAULT 0 in the CREATE statement; a live table that lacks hrv, or gives
        // it another default, does not pass.
        val _columnsHeartRateEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsHeartRateEntity.put("cid", TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateEntity.put("sid", TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateEntity.put("bmpValue", TableInfo.Column("bmpValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateEntity.put("bmpStatus", TableInfo.Column("bmpStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateEntity.put("addTimeStamp", TableInfo.Column("addTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateEntity.put("remarks", TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateEntity.put("delStatus", TableInfo.Column("delStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateEntity.put("syncStatus", TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateEntity.put("hrv", TableInfo.Column("hrv", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHeartRateEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHeartRateEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHeartRateEntity: TableInfo = TableInfo("HeartRateEntity", _columnsHeartRateEntity, _foreignKeysHeartRateEntity,
                _indicesHeartRateEntity)
        val _existingHeartRateEntity: TableInfo = read(connection, "HeartRateEntity")
        if (!_infoHeartRateEntity.equals(_existingHeartRateEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |HeartRateEntity(com.draratia.db.entity.HeartRateEntity).
                    | Expected:
                    |""".trimMargin() + _infoHeartRateEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingHeartRateEntity)
        }
        // latLng and trackPath are expected as NOT NULL TEXT, matching the CREATE statement.
        // Relaxing either to nullable on only one side would fail validation.
        val _columnsMotionEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMotionEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMotionEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMotionEntity.put("step", TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMotionEntity.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMotionEntity.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMotionEntity.put("latLng", TableInfo.Column("latLng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMotionEntity.put("trackPath", TableInfo.Column("trackPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMotionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMotionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMotionEntity: TableInfo = TableInfo("MotionEntity", _columnsMotionEntity, _foreignKeysMotionEntity, _indicesMotionEntity)
        val _existingMotionEntity: TableInfo = read(connection, "MotionEntity")
        if (!_infoMotionEntity.equals(_existingMotionEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |MotionEntity(com.draratia.db.entity.MotionEntity).
                    | Expected:
                    |""".trimMargin() + _infoMotionEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingMotionEntity)
        }
        // Text defaults are expected with their SQL quotes, so 'FITNESS' keeps the single quotes
        // and '' stands for the empty string. Numeric defaults are compared as written: kcal
        // expects "0.0" and isCus expects "0", and each must match its own DEFAULT clause exactly.
        val _columnsFitnessPlanEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFitnessPlanEntity.put("week", TableInfo.Column("week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("dayth", TableInfo.Column("dayth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("totalMinute", TableInfo.Column("totalMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("fitnessState", TableInfo.Column("fitnessState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("kcal", TableInfo.Column("kcal", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("isCus", TableInfo.Column("isCus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("cusDayPos", TableInfo.Column("cusDayPos", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("cusDateMillis", TableInfo.Column("cusDateMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("fitnessLocalType", TableInfo.Column("fitnessLocalType", "TEXT", true, 0, "'FITNESS'",
                TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("trainTitle", TableInfo.Column("trainTitle", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("trainContent", TableInfo.Column("trainContent", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("customPlanId", TableInfo.Column("customPlanId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessPlanEntity.put("localCourseId", TableInfo.Column("localCourseId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFitnessPlanEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFitnessPlanEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFitnessPlanEntity: TableInfo = TableInfo("FitnessPlanEntity", _columnsFitnessPlanEntity, _foreignKeysFitnessPlanEntity,
                _indicesFitnessPlanEntity)
        val _existingFitnessPlanEntity: TableInfo = read(connection, "FitnessPlanEntity")
        if (!_infoFitnessPlanEntity.equals(_existingFitnessPlanEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |FitnessPlanEntity(com.draratia.db.entity.FitnessPlanEntity).
                    | Expected:
                    |""".trimMargin() + _infoFitnessPlanEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingFitnessPlanEntity)
        }
        // FitnessBarEntity is the first table with a non-empty foreign-key set and index set. Both
        // must match the live table in addition to its five columns.
        val _columnsFitnessBarEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFitnessBarEntity.put("planId", TableInfo.Column("planId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessBarEntity.put("idx", TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessBarEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessBarEntity.put("minute", TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessBarEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFitnessBarEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. This entry stands for planId referencing
        // FitnessPlanEntity(id) with CASCADE on delete and NO ACTION on update, so swapping the
        // two action strings would describe a different constraint and fail.
        _foreignKeysFitnessBarEntity.add(TableInfo.ForeignKey("FitnessPlanEntity", "CASCADE", "NO ACTION", listOf("planId"), listOf("id")))
        val _indicesFitnessBarEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are name, unique flag, columns and sort orders. The single "ASC"
        // entry lines up with the single planId column.
        _indicesFitnessBarEntity.add(TableInfo.Index("index_FitnessBarEntity_planId", false, listOf("planId"), listOf("ASC")))
        val _infoFitnessBarEntity: TableInfo = TableInfo("FitnessBarEntity", _columnsFitnessBarEntity, _foreignKeysFitnessBarEntity,
                _indicesFitnessBarEntity)
        val _existingFitnessBarEntity: TableInfo = read(connection, "FitnessBarEntity")
        if (!_infoFitnessBarEntity.equals(_existingFitnessBarEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |FitnessBarEntity(com.draratia.db.entity.FitnessBarEntity).
                    | Expected:
                    |""".trimMargin() + _infoFitnessBarEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingFitnessBarEntity)
        }
        // Nullable columns are expected with the not-null flag set to false. Making any of them
        // NOT NULL in the CREATE statement without updating this map, or the reverse, fails
        // validation. The defaults 'FITNESS', 'APP', 0.0, '' and 0 are checked as written.
        val _columnsFitnessGoEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFitnessGoEntity.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("goType", TableInfo.Column("goType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("goState", TableInfo.Column("goState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("stepNum", TableInfo.Column("stepNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("trackPath", TableInfo.Column("trackPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("fitnessPlanId", TableInfo.Column("fitnessPlanId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("fitnessPlanIconUrl", TableInfo.Column("fitnessPlanIconUrl", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("fitnessType", TableInfo.Column("fitnessType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("fitnessLocalType", TableInfo.Column("fitnessLocalType", "TEXT", true, 0, "'FITNESS'",
                TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("brandType", TableInfo.Column("brandType", "TEXT", true, 0, "'APP'", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("distance", TableInfo.Column("distance", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("thirdDataId", TableInfo.Column("thirdDataId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("motionFunType", TableInfo.Column("motionFunType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("customPlanId", TableInfo.Column("customPlanId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoEntity.put("localCourseId", TableInfo.Column("localCourseId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFitnessGoEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFitnessGoEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFitnessGoEntity: TableInfo = TableInfo("FitnessGoEntity", _columnsFitnessGoEntity, _foreignKeysFitnessGoEntity,
                _indicesFitnessGoEntity)
        val _existingFitnessGoEntity: TableInfo = read(connection, "FitnessGoEntity")
        if (!_infoFitnessGoEntity.equals(_existingFitnessGoEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |FitnessGoEntity(com.draratia.db.entity.FitnessGoEntity).
                    | Expected:
                    |""".trimMargin() + _infoFitnessGoEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingFitnessGoEntity)
        }
        // Position and bar columns are expected nullable and curDistance is expected with default
        // "0.0". id is at key position 1 even though it is the last column.
        val _columnsFitnessGoDetailEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFitnessGoDetailEntity.put("goId", TableInfo.Column("goId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("curStepNum", TableInfo.Column("curStepNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("curDuration", TableInfo.Column("curDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("altitude", TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("barId", TableInfo.Column("barId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("barStepNum", TableInfo.Column("barStepNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("barDuration", TableInfo.Column("barDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("curDistance", TableInfo.Column("curDistance", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFitnessGoDetailEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFitnessGoDetailEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // This mirrors the goId foreign key: rows here are removed by cascade when their
        // FitnessGoEntity row is deleted, and the parent id cannot change while rows here
        // reference it.
        _foreignKeysFitnessGoDetailEntity.add(TableInfo.ForeignKey("FitnessGoEntity", "CASCADE", "NO ACTION", listOf("goId"), listOf("id")))
        val _indicesFitnessGoDetailEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFitnessGoDetailEntity.add(TableInfo.Index("index_FitnessGoDetailEntity_goId", false, listOf("goId"), listOf("ASC")))
        val _infoFitnessGoDetailEntity: TableInfo = TableInfo("FitnessGoDetailEntity", _columnsFitnessGoDetailEntity,
                _foreignKeysFitnessGoDetailEntity, _indicesFitnessGoDetailEntity)
        val _existingFitnessGoDetailEntity: TableInfo = read(connection, "FitnessGoDetailEntity")
        if (!_infoFitnessGoDetailEntity.equals(_existingFitnessGoDetailEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |FitnessGoDetailEntity(com.draratia.db.entity.FitnessGoDetailEntity).
                    | Expected:
                    |""".trimMargin() + _infoFitnessGoDetailEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingFitnessGoDetailEntity)
        }
        // pushFlag is the only defaulted column and is expected as "0". imgUrl, bgColor and
        // content are expected nullable; the rest are required.
        val _columnsArticlesEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsArticlesEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesEntity.put("imgUrl", TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesEntity.put("bgColor", TableInfo.Column("bgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesEntity.put("orderNum", TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesEntity.put("isRead", TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesEntity.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesEntity.put("isPushed", TableInfo.Column("isPushed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesEntity.put("pushFlag", TableInfo.Column("pushFlag", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArticlesEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArticlesEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArticlesEntity: TableInfo = TableInfo("ArticlesEntity", _columnsArticlesEntity, _foreignKeysArticlesEntity,
                _indicesArticlesEntity)
        val _existingArticlesEntity: TableInfo = read(connection, "ArticlesEntity")
        if (!_infoArticlesEntity.equals(_existingArticlesEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |ArticlesEntity(com.draratia.db.entity.ArticlesEntity).
                    | Expected:
                    |""".trimMargin() + _infoArticlesEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingArticlesEntity)
        }
        // Four required columns with id at key position 1, and no foreign keys or indices,
        // matching the CREATE statement exactly.
        val _columnsArticlesContentEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsArticlesContentEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesContentEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesContentEntity.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticlesContentEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArticlesContentEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArticlesContentEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArticlesContentEntity: TableInfo = TableInfo("ArticlesContentEntity", _columnsArticlesContentEntity,
                _foreignKeysArticlesContentEntity, _indicesArticlesContentEntity)
        val _existingArticlesContentEntity: TableInfo = read(connection, "ArticlesContentEntity")
        if (!_infoArticlesContentEntity.equals(_existingArticlesContentEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |ArticlesContentEntity(com.draratia.db.entity.ArticlesContentEntity).
                    | Expected:
                    |""".trimMargin() + _infoArticlesContentEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingArticlesContentEntity)
        }
        // targetSteps is expected with default "0". The remaining columns are required and have no
        // defaults.
        val _columnsWalkEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsWalkEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkEntity.put("month", TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkEntity.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkEntity.put("hour", TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkEntity.put("step", TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkEntity.put("targetSteps", TableInfo.Column("targetSteps", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkEntity.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWalkEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWalkEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWalkEntity: TableInfo = TableInfo("WalkEntity", _columnsWalkEntity, _foreignKeysWalkEntity, _indicesWalkEntity)
        val _existingWalkEntity: TableInfo = read(connection, "WalkEntity")
        if (!_infoWalkEntity.equals(_existingWalkEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |WalkEntity(com.draratia.db.entity.WalkEntity).
                    | Expected:
                    |""".trimMargin() + _infoWalkEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingWalkEntity)
        }
        // trainType's default is expected as 'Normal' with its quotes. isComplete, customPlanId
        // and localCourseId are expected with default "0".
        val _columnsTrainEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTrainEntity.put("trainId", TableInfo.Column("trainId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("imgUrl", TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("costTime", TableInfo.Column("costTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("kcal", TableInfo.Column("kcal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("isComplete", TableInfo.Column("isComplete", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("trainType", TableInfo.Column("trainType", "TEXT", true, 0, "'Normal'", TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("customPlanId", TableInfo.Column("customPlanId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainEntity.put("localCourseId", TableInfo.Column("localCourseId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTrainEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTrainEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTrainEntity: TableInfo = TableInfo("TrainEntity", _columnsTrainEntity, _foreignKeysTrainEntity, _indicesTrainEntity)
        val _existingTrainEntity: TableInfo = read(connection, "TrainEntity")
        if (!_infoTrainEntity.equals(_existingTrainEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |TrainEntity(com.draratia.db.entity.TrainEntity).
                    | Expected:
                    |""".trimMargin() + _infoTrainEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTrainEntity)
        }
        // videoId is a TEXT column at key position 1. Moving the primary key to any other column
        // would change this expectation and the CREATE statement together.
        val _columnsVideoBrowseEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsVideoBrowseEntity.put("videoId", TableInfo.Column("videoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("srcVideoId", TableInfo.Column("srcVideoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("coverImgUrl", TableInfo.Column("coverImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("mediaId", TableInfo.Column("mediaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("mediaName", TableInfo.Column("mediaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("mediaIcon", TableInfo.Column("mediaIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("mediaHomeUrl", TableInfo.Column("mediaHomeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("category", TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("likeCount", TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("followFlag", TableInfo.Column("followFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("likeFlag", TableInfo.Column("likeFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("publishTime", TableInfo.Column("publishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoBrowseEntity.put("addTime", TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoBrowseEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVideoBrowseEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVideoBrowseEntity: TableInfo = TableInfo("VideoBrowseEntity", _columnsVideoBrowseEntity, _foreignKeysVideoBrowseEntity,
                _indicesVideoBrowseEntity)
        val _existingVideoBrowseEntity: TableInfo = read(connection, "VideoBrowseEntity")
        if (!_infoVideoBrowseEntity.equals(_existingVideoBrowseEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |VideoBrowseEntity(com.draratia.db.entity.VideoBrowseEntity).
                    | Expected:
                    |""".trimMargin() + _infoVideoBrowseEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingVideoBrowseEntity)
        }
        // The expectations are three required columns with the TEXT videoId as the key, matching
        // the like table's CREATE statement.
        val _columnsVideoLikeEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsVideoLikeEntity.put("videoId", TableInfo.Column("videoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoLikeEntity.put("likeCount", TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoLikeEntity.put("addTime", TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoLikeEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVideoLikeEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVideoLikeEntity: TableInfo = TableInfo("VideoLikeEntity", _columnsVideoLikeEntity, _foreignKeysVideoLikeEntity,
                _indicesVideoLikeEntity)
        val _existingVideoLikeEntity: TableInfo = read(connection, "VideoLikeEntity")
        if (!_infoVideoLikeEntity.equals(_existingVideoLikeEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |VideoLikeEntity(com.draratia.db.entity.VideoLikeEntity).
                    | Expected:
                    |""".trimMargin() + _infoVideoLikeEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingVideoLikeEntity)
        }
        // id at key position 1 plus two required INTEGER columns. This table has no link to
        // HealthFaqEntity that validation checks.
        val _columnsHealthFaqSimpleEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsHealthFaqSimpleEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqSimpleEntity.put("issueNum", TableInfo.Column("issueNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqSimpleEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHealthFaqSimpleEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHealthFaqSimpleEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHealthFaqSimpleEntity: TableInfo = TableInfo("HealthFaqSimpleEntity", _columnsHealthFaqSimpleEntity,
                _foreignKeysHealthFaqSimpleEntity, _indicesHealthFaqSimpleEntity)
        val _existingHealthFaqSimpleEntity: TableInfo = read(connection, "HealthFaqSimpleEntity")
        if (!_infoHealthFaqSimpleEntity.equals(_existingHealthFaqSimpleEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |HealthFaqSimpleEntity(com.draratia.db.entity.HealthFaqSimpleEntity).
                    | Expected:
                    |""".trimMargin() + _infoHealthFaqSimpleEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingHealthFaqSimpleEntity)
        }
        // answer, answerDoRight, nextId, preId and articleContent are expected nullable. id is at
        // key position 1 despite being listed seventh.
        val _columnsHealthFaqEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsHealthFaqEntity.put("answerPeople", TableInfo.Column("answerPeople", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("answer", TableInfo.Column("answer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("answerDoRight", TableInfo.Column("answerDoRight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("lang", TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("question", TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("rightAnswer", TableInfo.Column("rightAnswer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("yesRatio", TableInfo.Column("yesRatio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("peopleCount", TableInfo.Column("peopleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("issueNum", TableInfo.Column("issueNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("articleId", TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("nextId", TableInfo.Column("nextId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("preId", TableInfo.Column("preId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqEntity.put("articleContent", TableInfo.Column("articleContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHealthFaqEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHealthFaqEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHealthFaqEntity: TableInfo = TableInfo("HealthFaqEntity", _columnsHealthFaqEntity, _foreignKeysHealthFaqEntity,
                _indicesHealthFaqEntity)
        val _existingHealthFaqEntity: TableInfo = read(connection, "HealthFaqEntity")
        if (!_infoHealthFaqEntity.equals(_existingHealthFaqEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |HealthFaqEntity(com.draratia.db.entity.HealthFaqEntity).
                    | Expected:
                    |""".trimMargin() + _infoHealthFaqEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingHealthFaqEntity)
        }
        // title, bgColor, imgUrl and content are expected nullable, while lang is required,
        // mirroring the CREATE statement.
        val _columnsHealthFaqArticlesContentEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsHealthFaqArticlesContentEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqArticlesContentEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqArticlesContentEntity.put("bgColor", TableInfo.Column("bgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqArticlesContentEntity.put("imgUrl", TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqArticlesContentEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqArticlesContentEntity.put("orderNum", TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqArticlesContentEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqArticlesContentEntity.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthFaqArticlesContentEntity.put("lang", TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHealthFaqArticlesContentEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHealthFaqArticlesContentEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHealthFaqArticlesContentEntity: TableInfo = TableInfo("HealthFaqArticlesContentEntity",
                _columnsHealthFaqArticlesContentEntity, _foreignKeysHealthFaqArticlesContentEntity, _indicesHealthFaqArticlesContentEntity)
        val _existingHealthFaqArticlesContentEntity: TableInfo = read(connection, "HealthFaqArticlesContentEntity")
        if (!_infoHealthFaqArticlesContentEntity.equals(_existingHealthFaqArticlesContentEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |HealthFaqArticlesContentEntity(com.draratia.db.entity.HealthFaqArticlesContentEntity).
                    | Expected:
                    |""".trimMargin() + _infoHealthFaqArticlesContentEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingHealthFaqArticlesContentEntity)
        }
        // CustomPlanEntity's 20 columns are checked here. The nullable ones are content,
        // contentImgUrl, recommend, recommendImgUrl and planCategoryId, and the autoincrement id
        // is last at key position 1.
        val _columnsCustomPlanEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCustomPlanEntity.put("serverPlanId", TableInfo.Column("serverPlanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("imgUrl", TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("planCycle", TableInfo.Column("planCycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("practiceDays", TableInfo.Column("practiceDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("payStatus", TableInfo.Column("payStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("peopleCount", TableInfo.Column("peopleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("kcal", TableInfo.Column("kcal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("uploadTime", TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("subTitle", TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("contentImgUrl", TableInfo.Column("contentImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("recommend", TableInfo.Column("recommend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("recommendImgUrl", TableInfo.Column("recommendImgUrl", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("planCategoryId", TableInfo.Column("planCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("planState", TableInfo.Column("planState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("startDate", TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("endDate", TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomPlanEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomPlanEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCustomPlanEntity: TableInfo = TableInfo("CustomPlanEntity", _columnsCustomPlanEntity, _foreignKeysCustomPlanEntity,
                _indicesCustomPlanEntity)
        val _existingCustomPlanEntity: TableInfo = read(connection, "CustomPlanEntity")
        if (!_infoCustomPlanEntity.equals(_existingCustomPlanEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |CustomPlanEntity(com.draratia.db.entity.CustomPlanEntity).
                    | Expected:
                    |""".trimMargin() + _infoCustomPlanEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCustomPlanEntity)
        }
        // categoryId and categoryName are expected nullable; every other column is required.
        val _columnsCustomPlanCourseEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCustomPlanCourseEntity.put("customPlanId", TableInfo.Column("customPlanId", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("dayth", TableInfo.Column("dayth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("cycle", TableInfo.Column("cycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("courseId", TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("imgUrl", TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("owningDate", TableInfo.Column("owningDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("suggestType", TableInfo.Column("suggestType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("costTime", TableInfo.Column("costTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("isComplete", TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("categoryId", TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("categoryName", TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPlanCourseEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomPlanCourseEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // This stands for customPlanId referencing CustomPlanEntity(id) with CASCADE on delete and
        // NO ACTION on update. It must match the live constraint exactly.
        _foreignKeysCustomPlanCourseEntity.add(TableInfo.ForeignKey("CustomPlanEntity", "CASCADE", "NO ACTION", listOf("customPlanId"),
                listOf("id")))
        val _indicesCustomPlanCourseEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCustomPlanCourseEntity.add(TableInfo.Index("index_CustomPlanCourseEntity_customPlanId", false, listOf("customPlanId"), listOf("ASC")))
        val _infoCustomPlanCourseEntity: TableInfo = TableInfo("CustomPlanCourseEntity", _columnsCustomPlanCourseEntity,
                _foreignKeysCustomPlanCourseEntity, _indicesCustomPlanCourseEntity)
        val _existingCustomPlanCourseEntity: TableInfo = read(connection, "CustomPlanCourseEntity")
        if (!_infoCustomPlanCourseEntity.equals(_existingCustomPlanCourseEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |CustomPlanCourseEntity(com.draratia.db.entity.CustomPlanCourseEntity).
                    | Expected:
                    |""".trimMargin() + _infoCustomPlanCourseEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCustomPlanCourseEntity)
        }
        // color is expected nullable and ratio is expected as REAL. The foreign key and index on
        // customPlanId are both required.
        val _columnsProportionEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsProportionEntity.put("customPlanId", TableInfo.Column("customPlanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProportionEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProportionEntity.put("ratio", TableInfo.Column("ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProportionEntity.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProportionEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProportionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysProportionEntity.add(TableInfo.ForeignKey("CustomPlanEntity", "CASCADE", "NO ACTION", listOf("customPlanId"), listOf("id")))
        val _indicesProportionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesProportionEntity.add(TableInfo.Index("index_ProportionEntity_customPlanId", false, listOf("customPlanId"), listOf("ASC")))
        val _infoProportionEntity: TableInfo = TableInfo("ProportionEntity", _columnsProportionEntity, _foreignKeysProportionEntity,
                _indicesProportionEntity)
        val _existingProportionEntity: TableInfo = read(connection, "ProportionEntity")
        if (!_infoProportionEntity.equals(_existingProportionEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |ProportionEntity(com.draratia.db.entity.ProportionEntity).
                    | Expected:
                    |""".trimMargin() + _infoProportionEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingProportionEntity)
        }
        // This parent table has no foreign keys or indices of its own. Its child tables carry the
        // links.
        val _columnsTreatmentEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTreatmentEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatmentEntity.put("addTime", TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatmentEntity.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatmentEntity.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatmentEntity.put("frequency", TableInfo.Column("frequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatmentEntity.put("colorStyle", TableInfo.Column("colorStyle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatmentEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTreatmentEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTreatmentEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTreatmentEntity: TableInfo = TableInfo("TreatmentEntity", _columnsTreatmentEntity, _foreignKeysTreatmentEntity,
                _indicesTreatmentEntity)
        val _existingTreatmentEntity: TableInfo = read(connection, "TreatmentEntity")
        if (!_infoTreatmentEntity.equals(_existingTreatmentEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |TreatmentEntity(com.draratia.db.entity.TreatmentEntity).
                    | Expected:
                    |""".trimMargin() + _infoTreatmentEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTreatmentEntity)
        }
        // Only treatmentId appears in the foreign-key set. targetTimeId is checked as a plain
        // required INTEGER column.
        val _columnsMarkEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMarkEntity.put("treatmentId", TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarkEntity.put("targetTimeId", TableInfo.Column("targetTimeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarkEntity.put("markTime", TableInfo.Column("markTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarkEntity.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarkEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMarkEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysMarkEntity.add(TableInfo.ForeignKey("TreatmentEntity", "CASCADE", "NO ACTION", listOf("treatmentId"), listOf("id")))
        val _indicesMarkEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMarkEntity.add(TableInfo.Index("index_MarkEntity_treatmentId", false, listOf("treatmentId"), listOf("ASC")))
        val _infoMarkEntity: TableInfo = TableInfo("MarkEntity", _columnsMarkEntity, _foreignKeysMarkEntity, _indicesMarkEntity)
        val _existingMarkEntity: TableInfo = read(connection, "MarkEntity")
        if (!_infoMarkEntity.equals(_existingMarkEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |MarkEntity(com.draratia.db.entity.MarkEntity).
                    | Expected:
                    |""".trimMargin() + _infoMarkEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingMarkEntity)
        }
        // The all column appears here without backticks because the name is only a map key and a
        // string compared with the column name SQLite reports, so no quoting is needed.
        val _columnsMedicationInfoEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMedicationInfoEntity.put("treatmentId", TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationInfoEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationInfoEntity.put("all", TableInfo.Column("all", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationInfoEntity.put("once", TableInfo.Column("once", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationInfoEntity.put("unit", TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationInfoEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMedicationInfoEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysMedicationInfoEntity.add(TableInfo.ForeignKey("TreatmentEntity", "CASCADE", "NO ACTION", listOf("treatmentId"),
                listOf("id")))
        val _indicesMedicationInfoEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMedicationInfoEntity.add(TableInfo.Index("index_MedicationInfoEntity_treatmentId", false, listOf("treatmentId"), listOf("ASC")))
        val _infoMedicationInfoEntity: TableInfo = TableInfo("MedicationInfoEntity", _columnsMedicationInfoEntity,
                _foreignKeysMedicationInfoEntity, _indicesMedicationInfoEntity)
        val _existingMedicationInfoEntity: TableInfo = read(connection, "MedicationInfoEntity")
        if (!_infoMedicationInfoEntity.equals(_existingMedicationInfoEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |MedicationInfoEntity(com.draratia.db.entity.MedicationInfoEntity).
                    | Expected:
                    |""".trimMargin() + _infoMedicationInfoEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingMedicationInfoEntity)
        }
        // The foreign key and index on treatmentId are expected just as for MarkEntity and
        // MedicationInfoEntity.
        val _columnsMedicationTimeEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMedicationTimeEntity.put("treatmentId", TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationTimeEntity.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationTimeEntity.put("isOn", TableInfo.Column("isOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationTimeEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMedicationTimeEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysMedicationTimeEntity.add(TableInfo.ForeignKey("TreatmentEntity", "CASCADE", "NO ACTION", listOf("treatmentId"),
                listOf("id")))
        val _indicesMedicationTimeEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMedicationTimeEntity.add(TableInfo.Index("index_MedicationTimeEntity_treatmentId", false, listOf("treatmentId"), listOf("ASC")))
        val _infoMedicationTimeEntity: TableInfo = TableInfo("MedicationTimeEntity", _columnsMedicationTimeEntity,
                _foreignKeysMedicationTimeEntity, _indicesMedicationTimeEntity)
        val _existingMedicationTimeEntity: TableInfo = read(connection, "MedicationTimeEntity")
        if (!_infoMedicationTimeEntity.equals(_existingMedicationTimeEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |MedicationTimeEntity(com.draratia.db.entity.MedicationTimeEntity).
                    | Expected:
                    |""".trimMargin() + _infoMedicationTimeEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingMedicationTimeEntity)
        }
        // The same column pattern as HeartRateEntity is expected, minus hrv. No column here has a
        // default.
        val _columnsBloodPressureEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsBloodPressureEntity.put("cid", TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressureEntity.put("sid", TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressureEntity.put("contract", TableInfo.Column("contract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressureEntity.put("diastole", TableInfo.Column("diastole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressureEntity.put("pulse", TableInfo.Column("pulse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressureEntity.put("addTimeStamp", TableInfo.Column("addTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressureEntity.put("remarks", TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressureEntity.put("delStatus", TableInfo.Column("delStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressureEntity.put("syncStatus", TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBloodPressureEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBloodPressureEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBloodPressureEntity: TableInfo = TableInfo("BloodPressureEntity", _columnsBloodPressureEntity, _foreignKeysBloodPressureEntity,
                _indicesBloodPressureEntity)
        val _existingBloodPressureEntity: TableInfo = read(connection, "BloodPressureEntity")
        if (!_infoBloodPressureEntity.equals(_existingBloodPressureEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |BloodPressureEntity(com.draratia.db.entity.BloodPressureEntity).
                    | Expected:
                    |""".trimMargin() + _infoBloodPressureEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingBloodPressureEntity)
        }
        // date is expected as INTEGER in this table, matching its CREATE statement.
        val _columnsPribeNiaEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPribeNiaEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPribeNiaEntity.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPribeNiaEntity.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPribeNiaEntity.put("sourcePath", TableInfo.Column("sourcePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPribeNiaEntity.put("releaseAdLocks", TableInfo.Column("releaseAdLocks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPribeNiaEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPribeNiaEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPribeNiaEntity: TableInfo = TableInfo("PribeNiaEntity", _columnsPribeNiaEntity, _foreignKeysPribeNiaEntity,
                _indicesPribeNiaEntity)
        val _existingPribeNiaEntity: TableInfo = read(connection, "PribeNiaEntity")
        if (!_infoPribeNiaEntity.equals(_existingPribeNiaEntity)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |PribeNiaEntity(com.draratia.db.entity.PribeNiaEntity).
                    | Expected:
                    |""".trimMargin() + _infoPribeNiaEntity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingPribeNiaEntity)
        }
        // This is reached only when all 29 tables matched. The null message means there is nothing
        // to report.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
