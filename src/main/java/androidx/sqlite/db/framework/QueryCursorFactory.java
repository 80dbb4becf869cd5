package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Cursor factory that forwards to a FrameworkSQLiteDatabase method chosen by an int kind, so one
 * class serves several query paths.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {

    public final int kind;
    public final Object lambda;

    public QueryCursorFactory(Object lambda, int kind) {
        this.kind = kind;
        this.lambda = lambda;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        // The kind picks which factory method of FrameworkSQLiteDatabase builds the cursor.
        switch (kind) {
            // Kind 0 expects lambda to be a SupportSQLiteQuery; any other kind expects a
            // QueryCursorFunction, and a mismatch fails with ClassCastException.
            case 0:
                return FrameworkSQLiteDatabase.h((SupportSQLiteQuery)lambda, db, masterQuery, editTable, query);
            default:
                return FrameworkSQLiteDatabase.e((QueryCursorFunction)lambda, db, masterQuery, editTable, query);
        }
    }
}
