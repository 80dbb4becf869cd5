/*
 * Adapts a generic four-argument function into a cursor request: invoke casts its untyped
 * arguments to the database, cursor driver, edit-table name and compiled query, then forwards them
 * with the stored SupportSQLiteQuery to FrameworkSQLiteDatabase.l.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import functions.QuadFunction;

public final class QueryCursorFunction implements QuadFunction {

    public final SupportSQLiteQuery query;

    public QueryCursorFunction(SupportSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public final Object invoke(Object db, Object masterQuery, Object editTable, Object query) {
        // Arguments of the wrong type fail here with ClassCastException before anything is
        // forwarded.
        return FrameworkSQLiteDatabase.l(this.query, (SQLiteDatabase)db, (SQLiteCursorDriver)masterQuery, (String)editTable, (SQLiteQuery)query);
    }
}
