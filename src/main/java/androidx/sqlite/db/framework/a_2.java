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
public final class a_2 implements SQLiteDatabase.CursorFactory {

    public final int a;
    public final Object b;

    public a_2(Object lambda, int kind) {
        this.a = kind;
        this.b = lambda;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        // The kind picks which factory method of FrameworkSQLiteDatabase builds the cursor.
        switch (a) {
            // Kind 0 expects b to be a SupportSQLiteQuery; any other kind expects a b_2, and a
            // mismatch fails with ClassCastException.
            case 0:
                return FrameworkSQLiteDatabase.h((SupportSQLiteQuery)b, db, masterQuery, editTable, query);
            default:
                return FrameworkSQLiteDatabase.e((b_2)b, db, masterQuery, editTable, query);
        }
    }
}
