/*
 * SQLite helper for one event table with an autoincrement id, two integer columns that default to
 * 0, a text column for the event JSON and an event_eid text column. EventStore drives it through
 * query, insert and delete. Each of these opens the database through the superclass and skips the
 * work when the handle is null or closed; query then returns null. onCreate builds the table the
 * first time the database is opened.
 */
package app.telemetry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

public final class EventDatabase extends SQLiteOpenHelper {
    public static final String CREATE_TABLE_SQL = String.format(Locale.ENGLISH, "CREATE TABLE IF NOT EXISTS %s (_id INTEGER PRIMARY KEY AUTOINCREMENT, B8B8XMBzl INTEGER NOT NULL DEFAULT 0, NP4QYw5n INTEGER NOT NULL DEFAULT 0, B1tTippF TEXT, event_eid TEXT);", "t_IJDirB");

    public EventDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Reads the whole table with no selection. A null orderBy or limit leaves the rows unordered
     * or unlimited. The caller owns the returned cursor and must close it; EventStore does this
     * with try-with-resources.
     */
    public final Cursor query(String orderBy, String limit, String[] columns) {
        SQLiteDatabase db = super.getReadableDatabase();
        if (db != null && db.isOpen()) {
            return db.query("t_IJDirB", columns, null, null, null, null, orderBy, limit);
        }
        return null;
    }

    /**
     * insertOrThrow reports failure by throwing SQLException instead of returning -1, so callers
     * must catch it. EventStore.insert catches every Throwable around this call.
     */
    public final void insert(ContentValues values) {
        SQLiteDatabase db = super.getWritableDatabase();
        if (db != null && db.isOpen()) {
            db.insertOrThrow("t_IJDirB", null, values);
        }
    }

    /**
     * whereClause is used verbatim. With null whereArgs, which EventStore.deleteByIds passes, the
     * clause must carry its values inline.
     */
    public final void delete(String whereClause, String[] whereArgs) {
        SQLiteDatabase db = super.getWritableDatabase();
        if (db != null && db.isOpen()) {
            db.beginTransaction();
            try {
                db.delete("t_IJDirB", whereClause, whereArgs);
            } finally {
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        }
    }

    @Override
    public final SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase();
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
