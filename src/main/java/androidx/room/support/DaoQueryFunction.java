/*
 * One-argument function bound to a long id; when invoked it passes the id and its argument to the
 * helper chosen by kind and returns that helper's result. Kinds 0 and 1 reach the auto-closing
 * database wrapper and expect a SupportSQLiteDatabase, while kinds 2 to 17 and every other value
 * reach a DAO implementation helper and expect a SQLiteConnection.
 */
package androidx.room.support;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.draratia.db.entity.PribeNiaDao_Impl;
import com.draratia.db.entity.BloodPressureDao_Impl;
import com.draratia.db.entity.CustomPlanDao_Impl;
import com.draratia.db.entity.DrinkWaterDao_Impl;
import com.draratia.db.entity.FitnessGoDao_Impl;
import com.draratia.db.entity.HeartRateDao_Impl;
import com.draratia.db.entity.MotionDao_Impl;
import com.draratia.db.entity.TrainDao_Impl;
import com.draratia.db.entity.WalkDao_Impl;
import com.draratia.db.entity.WatchAdDao_Impl;
import com.draratia.db.entity.WeightDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DaoQueryFunction implements Function1 {
    public final int kind;
    /**
     * Passed unchanged as the first argument of every branch, so its meaning is set by the chosen
     * helper.
     */
    public final long connectionId;

    public DaoQueryFunction(long connectionId, int kind) {
        this.kind = kind;
        this.connectionId = connectionId;
    }

    @Override
    public final Object invoke(Object object) {
        // Worked cases: kind 5 calls CustomPlanDao_Impl.queryCourseById with connectionId and the
        // connection, while kinds 18, 19 or -3 all fall to the default
        // WeightDao_Impl.selectBefore, so any new case number above 17 would take over calls that
        // now reach selectBefore.
        switch (this.kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(this.connectionId, (SupportSQLiteDatabase) object);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(this.connectionId, (SupportSQLiteDatabase) object);
            // From kind 2 on the argument must be a SQLiteConnection rather than a
            // SupportSQLiteDatabase; passing the wrong one throws ClassCastException before the
            // helper runs.
            case 2:
                return PribeNiaDao_Impl.queryPribeNiaById(this.connectionId, (SQLiteConnection) object);
            case 3:
                return PribeNiaDao_Impl.deletePribeNiaByIdOnConnection(this.connectionId, (SQLiteConnection) object);
            case 4:
                return BloodPressureDao_Impl.runStatementWithArg(this.connectionId, (SQLiteConnection) object);
            case 5:
                return CustomPlanDao_Impl.queryCourseById(this.connectionId, (SQLiteConnection) object);
            case 6:
                return DrinkWaterDao_Impl.selectEntriesSince(this.connectionId, (SQLiteConnection) object);
            case 7:
                return FitnessGoDao_Impl.runGoDetailsQuery(this.connectionId, (SQLiteConnection) object);
            case 8:
                return FitnessGoDao_Impl.runDeleteGoById(this.connectionId, (SQLiteConnection) object);
            case 9:
                return HeartRateDao_Impl.runCidQuery(this.connectionId, (SQLiteConnection) object);
            case 10:
                return HeartRateDao_Impl.runGreaterThanQuery(this.connectionId, (SQLiteConnection) object);
            case 11:
                return MotionDao_Impl.deleteById(this.connectionId, (SQLiteConnection) object);
            case 12:
                return TrainDao_Impl.countByTrainId(this.connectionId, (SQLiteConnection) object);
            case 13:
                return TrainDao_Impl.deleteTrainById(this.connectionId, (SQLiteConnection) object);
            case 14:
                return WalkDao_Impl.queryEntitiesAfterTime(this.connectionId, (SQLiteConnection) object);
            case 15:
                return WalkDao_Impl.queryStepsBeforeTime(this.connectionId, (SQLiteConnection) object);
            case 16:
                return WatchAdDao_Impl.runDeleteStatement(this.connectionId, (SQLiteConnection) object);
            case 17:
                return WatchAdDao_Impl.runQueryStatement(this.connectionId, (SQLiteConnection) object);
            default:
                return WeightDao_Impl.selectBefore(this.connectionId, (SQLiteConnection) object);
        }
    }
}
