/*
 * Adapts sixteen fixed operations, plus a fallback, to a one-argument function. The kind, fixed at
 * construction, picks the operation, and each invoke feeds the captured string first and the
 * call's argument into it. Kinds 0 to 13 pass first and the argument, cast to a database or
 * connection type, to a DAO or database helper and return its result unchanged. Kinds 14 and 15
 * work on a string argument, and any other kind tests a VideoItemData.
 */
package androidx.room.support

import androidx.camera.core.StringJoins
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.draratia.business.video.model.VideoItemData
import com.draratia.db.entity.DrinkWaterDao_Impl
import com.draratia.db.entity.HealthFaqDao_Impl
import com.draratia.db.entity.SignInDao_Impl
import com.draratia.db.entity.VideoBrowsesDao_Impl
import com.draratia.db.entity.VideoLikeDao_Impl
import com.draratia.db.entity.WalkDao_Impl
import com.draratia.db.entity.WeightDao_Impl

class StringQueryLambda(first: String, kind: Int) : Function1<Any?, Any?> {
    val first: String = first
    val kind: Int = kind

    /**
     * Every branch casts obj to a non-null type, so a null obj or the wrong type for the chosen
     * kind throws before any work is done.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.p(first, obj as SupportSQLiteDatabase)
            1 -> return DrinkWaterDao_Impl.selectDateWaterInfo(first, obj as SQLiteConnection)
            2 -> return DrinkWaterDao_Impl.selectEntriesByDate(first, obj as SQLiteConnection)
            3 -> return HealthFaqDao_Impl.queryFaqList(first, obj as SQLiteConnection)
            4 -> return SignInDao_Impl.querySignInByDate(first, obj as SQLiteConnection)
            5 -> return SignInDao_Impl.deleteByDate(first, obj as SQLiteConnection)
            6 -> return VideoBrowsesDao_Impl.queryVideoById(first, obj as SQLiteConnection)
            7 -> return VideoLikeDao_Impl.selectVideoById(first, obj as SQLiteConnection)
            8 -> return WalkDao_Impl.queryEntitiesByMonth(first, obj as SQLiteConnection)
            9 -> return WalkDao_Impl.queryEntitiesByDateDescending(first, obj as SQLiteConnection)
            10 -> return WalkDao_Impl.querySingleDateStepInfo(first, obj as SQLiteConnection)
            11 -> return WalkDao_Impl.queryNewestEntityForDate(first, obj as SQLiteConnection)
            12 -> return WeightDao_Impl.selectByDate(first, obj as SQLiteConnection)
            13 -> return WeightDao_Impl.deleteByDate(first, obj as SQLiteConnection)
            14 -> {
                var str: String = obj as String
                // When str is blank, the longer of the two strings is kept, and on equal length obj
                // wins; otherwise both go to StringJoins.concat.
                return if (str.isBlank()) {
                    if (str.length < first.length) first else str
                } else {
                    StringJoins.concat(first, str)
                }
            }
            15 -> {
                // Returns a Boolean from exact, case-sensitive string equality.
                return obj as String == first
            }
            else -> {
                // Reached by every kind outside 0 to 15, including negatives. A null videoBean or
                // mediaId never equals first, so the result is false.
                return (obj as VideoItemData).videoBean?.mediaId == first
            }
        }
    }
}
