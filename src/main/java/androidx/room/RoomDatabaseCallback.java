/*
 * One-argument Kotlin function bound to a RoomDatabase; kind picks which RoomDatabase helper gets
 * the database plus the call's argument, and the helper's result is returned.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class RoomDatabaseCallback implements Function1 {
    public final int kind;
    public final RoomDatabase database;

    public RoomDatabaseCallback(RoomDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 and the default expect a SupportSQLiteDatabase argument, kind 1 a
        // DatabaseConfiguration; a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return RoomDatabase.e(this.database, (SupportSQLiteDatabase) object);
            case 1:
                return RoomDatabase.f(this.database, (DatabaseConfiguration) object);
            default:
                return RoomDatabase.c(this.database, (SupportSQLiteDatabase) object);
        }
    }
}
