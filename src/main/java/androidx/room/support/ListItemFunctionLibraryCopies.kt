// Branches of androidx.room.support.ListItemFunction kept out of the build: kind 0 is Room's
// AutoClosingSupportSQLiteDatabase update lambda (library-internal), kind 2 a Room-generated
// ArticlesDao_Impl query lambda whose statement helper the DAO keeps private. Nothing in the app
// creates these kinds. Moved here unchanged from ListItemFunction.kt.
package androidx.room.support

import android.content.ContentValues
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.draratia.db.entity.ArticlesDao_Impl

private class ListItemFunctionLibraryCopies(val caseIndex: Int, val value: Any?, val position: Int, val host: Any?) {
    fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val name = value as String?
                val newId = position

                val values = host as ContentValues?
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b(
                    name,
                    newId,
                    values,
                    p as SupportSQLiteDatabase?
                )
            }
            2 -> {
                val job_hash_code = p as SQLiteConnection?
                val index_name = value as String?
                val index_sql = position

                val varargs = host as List<Any?>?
                return ArticlesDao_Impl.executeQuery(index_name, index_sql, varargs, job_hash_code)
            }
        }
        return Unit
    }
}
