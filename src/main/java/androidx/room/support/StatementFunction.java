/*
 * Function that forwards its single argument to one of six auto-closing helpers and returns the
 * result. Kinds 0 to 4 treat the argument as a SupportSQLiteStatement, while any other kind treats
 * it as a SupportSQLiteDatabase.
 */
package androidx.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class StatementFunction implements Function1 {
    /**
     * The only state; since it is fixed at construction, one instance always takes the same
     * branch, for example kind 3 always calls statement helper d.
     */
    public final int kind;

    public StatementFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.h((SupportSQLiteStatement) object);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.b((SupportSQLiteStatement) object);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.a((SupportSQLiteStatement) object);
            case 3:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.d((SupportSQLiteStatement) object);
            case 4:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.c((SupportSQLiteStatement) object);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportSQLiteDatabase) object);
        }
    }
}
