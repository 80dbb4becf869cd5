// Branch of androidx.room.support.SwitchLambda kept out of the build: kind 0 is Room's
// AutoClosingSupportSQLiteDatabase query lambda (a copy of a library-internal class nothing in the
// app creates). Moved here unchanged from SwitchLambda.kt.
package androidx.room.support

import androidx.sqlite.db.SupportSQLiteDatabase

private class SwitchLambdaLibraryCopies(val first: Any?, val second: Any?, val third: Any?) {
    fun invoke(value: Any?): Any? {
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(first as String, second as String, third as Array<Any?>, value as SupportSQLiteDatabase)
    }
}
