package com.draratia.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the video tables: browsing history keyed by videoId, and the liked videos.
 */
class SQLDatabase_AutoMigration_7_8_Impl : Migration(7, 8) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VideoBrowseEntity` (`videoId` TEXT NOT NULL, `url` TEXT NOT NULL, `srcVideoId` TEXT NOT NULL, `coverImgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `mediaId` TEXT NOT NULL, `mediaName` TEXT NOT NULL, `mediaIcon` TEXT, `mediaHomeUrl` TEXT, `category` INTEGER, `likeCount` INTEGER NOT NULL, `followFlag` INTEGER NOT NULL, `likeFlag` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`videoId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VideoLikeEntity` (`videoId` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`videoId`))")
    }
}
