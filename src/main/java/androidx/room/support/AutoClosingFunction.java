/*
 * Function applied to a SupportSQLiteDatabase that runs one auto-closing helper with two stored
 * values; what statement and payload hold depends on kind.
 */
package androidx.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class AutoClosingFunction implements Function1 {
    public final int kind;
    /**
     * Kind 0 holds an AutoClosingSupportSQLiteStatement here; every other kind holds a String.
     */
    public final Object statement;
    /**
     * Kind 0 holds a Function1 here; every other kind holds an Object[] array.
     */
    public final Object payload;

    public AutoClosingFunction(int kind, Object statement, Object payload) {
        this.kind = kind;
        this.statement = statement;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.e((AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement) this.statement, (Function1) this.payload, (SupportSQLiteDatabase) object);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h((String) this.statement, (Object[]) this.payload, (SupportSQLiteDatabase) object);
        }
    }
}
