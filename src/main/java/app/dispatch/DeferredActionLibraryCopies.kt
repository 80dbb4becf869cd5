package app.dispatch

import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

/**
 * Library copy, kept out of the build (tools/excluded.txt): kinds 6 and 7 of [DeferredAction], R8-merged
 * copies of Room/SQLite internals (AndroidSQLiteDriverConnectionPool and FrameworkSQLiteOpenHelper are
 * internal classes of the served libraries). Nothing in the app creates these kinds. Moved here unchanged.
 */
class DeferredActionLibraryCopies(val target: Any, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        6 -> AndroidSQLiteDriverConnectionPool.a(target as AndroidSQLiteDriverConnectionPool)
        7 -> FrameworkSQLiteOpenHelper.a(target as FrameworkSQLiteOpenHelper)
        else -> null
    }
}
