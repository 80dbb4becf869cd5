/*
 * Declares the Room database for the app's local tables and keeps one instance open for whichever
 * user UserCenter currently reports. Callers go through getInstance, which compares the per-user
 * file name with the last one opened and rebuilds the database when they differ. The DAO getters
 * on the returned instance are then the way to each table. INSTANCE and dbName together form the
 * shared state, and reset clears only the first of them.
 */
package com.draratia.db

import android.util.Log
import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.draratia.db.entity.PribeNiaDao
import com.draratia.db.entity.PribeNiaEntity
import com.draratia.db.entity.ArticlesContentDao
import com.draratia.db.entity.ArticlesContentEntity
import com.draratia.db.entity.ArticlesDao
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.BloodPressureDao
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.db.entity.CustomPlanCourseEntity
import com.draratia.db.entity.CustomPlanDao
import com.draratia.db.entity.CustomPlanEntity
import com.draratia.db.entity.DrinkWaterDao
import com.draratia.db.entity.DrinkWaterEntity
import com.draratia.db.entity.FaqEntity
import com.draratia.db.entity.FitnessBarEntity
import com.draratia.db.entity.FitnessGoDao
import com.draratia.db.entity.FitnessGoDetailEntity
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.FitnessPlanDao
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.HealthFaqArticlesContentDao
import com.draratia.db.entity.HealthFaqArticlesContentEntity
import com.draratia.db.entity.HealthFaqDao
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.db.entity.HealthFaqSimpleEntity
import com.draratia.db.entity.HeartRateDao
import com.draratia.db.entity.HeartRateEntity
import com.draratia.db.entity.MarkEntity
import com.draratia.db.entity.MedicationInfoEntity
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.db.entity.MotionDao
import com.draratia.db.entity.MotionEntity
import com.draratia.db.entity.ProportionEntity
import com.draratia.db.entity.SignInEntity
import com.draratia.db.entity.TrainDao
import com.draratia.db.entity.TrainEntity
import com.draratia.db.entity.TreatmentEntity
import com.draratia.db.entity.TreatmentsDao
import com.draratia.db.entity.VideoBrowseEntity
import com.draratia.db.entity.VideoBrowsesDao
import com.draratia.db.entity.VideoLikeDao
import com.draratia.db.entity.VideoLikeEntity
import com.draratia.db.entity.WalkDao
import com.draratia.db.entity.WalkEntity
import com.draratia.db.entity.WatchAdEntity
import com.draratia.db.entity.WeightDao
import com.draratia.db.entity.WeightEntity
import com.draratia.network.UserCenter

/**
 * Each class in entities becomes a table, and the schema stands at version 16. A file at version 9
 * opens by running the steps 9 to 10 through 15 to 16 in order. The builder sets no destructive
 * fallback, so a stored version with no chain of steps up to 16 makes opening fail. Changing an
 * entity without raising version and adding a matching step leaves Room unable to open existing
 * files.
 */
@Database(
    entities = [SignInEntity::class, WeightEntity::class, WatchAdEntity::class, FaqEntity::class,DrinkWaterEntity::class,HeartRateEntity::class,MotionEntity::class,FitnessPlanEntity::class,FitnessBarEntity::class,FitnessGoEntity::class,FitnessGoDetailEntity::class,
        ArticlesEntity::class,ArticlesContentEntity::class,WalkEntity::class,TrainEntity::class,VideoBrowseEntity::class,VideoLikeEntity::class,HealthFaqSimpleEntity::class,HealthFaqEntity::class,HealthFaqArticlesContentEntity::class,CustomPlanEntity::class,
        CustomPlanCourseEntity::class,ProportionEntity::class,TreatmentEntity::class,MarkEntity::class,MedicationInfoEntity::class,MedicationTimeEntity::class,BloodPressureEntity::class,
        PribeNiaEntity::class
              ], version = 16,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 15, to = 16),
    ]
)
/**
 * Room builds the concrete subclass, so each abstract getter below returns a DAO bound to this
 * instance's file.
 */
abstract class SQLDatabase:RoomDatabase() {

    abstract fun getWeightDao(): WeightDao

    abstract fun getDrinkWaterDao():DrinkWaterDao

    abstract fun getHeartRateDao():HeartRateDao

    abstract fun getMotionDao():MotionDao

    abstract fun getBloodPressureDao():BloodPressureDao

    abstract fun getFitnessPlanDao():FitnessPlanDao

    abstract fun getFitnessGoDao():FitnessGoDao

    abstract fun getArticlesDao():ArticlesDao

    abstract fun getArticlesContentDao():ArticlesContentDao

    abstract fun getWalkDao():WalkDao

    abstract fun getTrainDao():TrainDao

    abstract fun getVideoBrowsesDao():VideoBrowsesDao

    abstract fun getVideoLikeDao():VideoLikeDao

    abstract fun getHealthFaqDao():HealthFaqDao

    abstract fun getHealthFaqArticlesContentDao():HealthFaqArticlesContentDao

    abstract fun getCustomPlanDao():CustomPlanDao

    abstract fun getTreatmentsDao():TreatmentsDao

    abstract fun getPribeNiaDao():PribeNiaDao
    companion object {

        @Volatile
        private var INSTANCE: SQLDatabase? = null

        /**
         * Holds the name of the file last opened; once the first create runs it always holds a db_
         * name.
         */
        private var dbName = "step.db"

        private fun create(
            context: Context,
            name: String
        ): SQLDatabase {
            // The name is recorded before build so that the next getInstance sees this file as the
            // current one.
            dbName = name
            // build only prepares the database; Room opens the file and runs any pending
            // migrations on first DAO use, so migration errors surface there rather than here.
            val db = Room
                .databaseBuilder(
                    context,
                    SQLDatabase::class.java,
                    dbName
                )
                .build()
            return db
        }


        // One database file per user; reopens when the signed-in user changes.
        @Synchronized
        fun getInstance(): SQLDatabase {
            val user = UserCenter.user
            // With no signed-in user the template writes db_null, so every signed-out period
            // shares that one file, while user 42 gets db_42.
            val name = "db_${user?.id}"
            var instance = INSTANCE
            // Rebuilds on first use, after reset, or when the user has changed: with db_42 last
            // opened and user 7 now signed in, the name is db_7, so db_7 is opened and replaces
            // INSTANCE.
            if (instance == null || dbName != name) {
                LogUtil.log(Log.ASSERT, "SQLDatabase name $name", null, false)
                instance =
                    create(
                        Ktx.appContext,
                        name
                    )
                INSTANCE = instance
            }
            // Non-null here, because either check branch leaves instance assigned.
            return instance
        }

        /**
         * Clears the cached instance but leaves dbName, so the next getInstance builds a fresh
         * instance even for the same user.
         */
        fun reset() {
            INSTANCE = null
        }

    }
}
