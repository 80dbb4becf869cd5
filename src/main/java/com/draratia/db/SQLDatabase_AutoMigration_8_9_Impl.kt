package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the health quiz tables: the issue list, the questions with their answers, and the articles
 * the answers link to.
 */
class SQLDatabase_AutoMigration_8_9_Impl : Migration(8, 9) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HealthFaqSimpleEntity` (`id` INTEGER NOT NULL, `issueNum` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HealthFaqEntity` (`answerPeople` INTEGER NOT NULL, `answer` INTEGER, `answerDoRight` INTEGER, `timestamp` INTEGER NOT NULL, `date` TEXT NOT NULL, `lang` TEXT NOT NULL, `id` INTEGER NOT NULL, `question` TEXT NOT NULL, `rightAnswer` INTEGER NOT NULL, `yesRatio` INTEGER NOT NULL, `peopleCount` INTEGER NOT NULL, `issueNum` INTEGER NOT NULL, `articleId` INTEGER NOT NULL, `nextId` INTEGER, `preId` INTEGER, `articleContent` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HealthFaqArticlesContentEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `bgColor` TEXT, `imgUrl` TEXT, `title` TEXT, `orderNum` INTEGER NOT NULL, `version` INTEGER NOT NULL, `content` TEXT, `lang` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
