package com.draratia.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.draratia.db.entity.ArticlesContentDao
import com.draratia.db.entity.ArticlesContentDao_Impl
import com.draratia.db.entity.ArticlesDao
import com.draratia.db.entity.ArticlesDao_Impl
import com.draratia.db.entity.BloodPressureDao
import com.draratia.db.entity.BloodPressureDao_Impl
import com.draratia.db.entity.CustomPlanDao
import com.draratia.db.entity.CustomPlanDao_Impl
import com.draratia.db.entity.DrinkWaterDao
import com.draratia.db.entity.DrinkWaterDao_Impl
import com.draratia.db.entity.FitnessGoDao
import com.draratia.db.entity.FitnessGoDao_Impl
import com.draratia.db.entity.FitnessPlanDao
import com.draratia.db.entity.FitnessPlanDao_Impl
import com.draratia.db.entity.HealthFaqArticlesContentDao
import com.draratia.db.entity.HealthFaqArticlesContentDao_Impl
import com.draratia.db.entity.HealthFaqDao
import com.draratia.db.entity.HealthFaqDao_Impl
import com.draratia.db.entity.HeartRateDao
import com.draratia.db.entity.HeartRateDao_Impl
import com.draratia.db.entity.MotionDao
import com.draratia.db.entity.MotionDao_Impl
import com.draratia.db.entity.PribeNiaDao
import com.draratia.db.entity.PribeNiaDao_Impl
import com.draratia.db.entity.TrainDao
import com.draratia.db.entity.TrainDao_Impl
import com.draratia.db.entity.TreatmentsDao
import com.draratia.db.entity.TreatmentsDao_Impl
import com.draratia.db.entity.VideoBrowsesDao
import com.draratia.db.entity.VideoBrowsesDao_Impl
import com.draratia.db.entity.VideoLikeDao
import com.draratia.db.entity.VideoLikeDao_Impl
import com.draratia.db.entity.WalkDao
import com.draratia.db.entity.WalkDao_Impl
import com.draratia.db.entity.WeightDao
import com.draratia.db.entity.WeightDao_Impl
import kotlin.reflect.KClass

/**
 * Room's implementation of SQLDatabase: each DAO is made once, on first use; the schema, its checks
 * and the open hooks are in SQLDatabaseOpenDelegate, and the steps from older versions are the
 * SQLDatabase_AutoMigration_*_Impl classes.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SQLDatabase_Impl : SQLDatabase() {
  private val _weightDao: Lazy<WeightDao> = lazy {
    WeightDao_Impl(this)
  }

  private val _drinkWaterDao: Lazy<DrinkWaterDao> = lazy {
    DrinkWaterDao_Impl(this)
  }

  private val _heartRateDao: Lazy<HeartRateDao> = lazy {
    HeartRateDao_Impl(this)
  }

  private val _motionDao: Lazy<MotionDao> = lazy {
    MotionDao_Impl(this)
  }

  private val _bloodPressureDao: Lazy<BloodPressureDao> = lazy {
    BloodPressureDao_Impl(this)
  }

  private val _fitnessPlanDao: Lazy<FitnessPlanDao> = lazy {
    FitnessPlanDao_Impl(this)
  }

  private val _fitnessGoDao: Lazy<FitnessGoDao> = lazy {
    FitnessGoDao_Impl(this)
  }

  private val _articlesDao: Lazy<ArticlesDao> = lazy {
    ArticlesDao_Impl(this)
  }

  private val _articlesContentDao: Lazy<ArticlesContentDao> = lazy {
    ArticlesContentDao_Impl(this)
  }

  private val _walkDao: Lazy<WalkDao> = lazy {
    WalkDao_Impl(this)
  }

  private val _trainDao: Lazy<TrainDao> = lazy {
    TrainDao_Impl(this)
  }

  private val _videoBrowsesDao: Lazy<VideoBrowsesDao> = lazy {
    VideoBrowsesDao_Impl(this)
  }

  private val _videoLikeDao: Lazy<VideoLikeDao> = lazy {
    VideoLikeDao_Impl(this)
  }

  private val _healthFaqDao: Lazy<HealthFaqDao> = lazy {
    HealthFaqDao_Impl(this)
  }

  private val _healthFaqArticlesContentDao: Lazy<HealthFaqArticlesContentDao> = lazy {
    HealthFaqArticlesContentDao_Impl(this)
  }

  private val _customPlanDao: Lazy<CustomPlanDao> = lazy {
    CustomPlanDao_Impl(this)
  }

  private val _treatmentsDao: Lazy<TreatmentsDao> = lazy {
    TreatmentsDao_Impl(this)
  }

  private val _pribeNiaDao: Lazy<PribeNiaDao> = lazy {
    PribeNiaDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate = SQLDatabaseOpenDelegate(this)

  /**
   * Called by the open delegate on each open, so observers are told of writes to these tables.
   */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, *TABLE_NAMES)
  }

  /**
   * Tables with foreign keys are cleared with the checks deferred, so the order does not matter.
   */
  public override fun clearAllTables() {
    super.performClear(true, *TABLE_NAMES)
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(WeightDao::class, WeightDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DrinkWaterDao::class, DrinkWaterDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HeartRateDao::class, HeartRateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MotionDao::class, MotionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BloodPressureDao::class, BloodPressureDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FitnessPlanDao::class, FitnessPlanDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FitnessGoDao::class, FitnessGoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArticlesDao::class, ArticlesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArticlesContentDao::class, ArticlesContentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WalkDao::class, WalkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TrainDao::class, TrainDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VideoBrowsesDao::class, VideoBrowsesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VideoLikeDao::class, VideoLikeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HealthFaqDao::class, HealthFaqDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HealthFaqArticlesContentDao::class, HealthFaqArticlesContentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CustomPlanDao::class, CustomPlanDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TreatmentsDao::class, TreatmentsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PribeNiaDao::class, PribeNiaDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(SQLDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(SQLDatabase_AutoMigration_15_16_Impl())
    return _autoMigrations
  }

  public override fun getWeightDao(): WeightDao = _weightDao.value

  public override fun getDrinkWaterDao(): DrinkWaterDao = _drinkWaterDao.value

  public override fun getHeartRateDao(): HeartRateDao = _heartRateDao.value

  public override fun getMotionDao(): MotionDao = _motionDao.value

  public override fun getBloodPressureDao(): BloodPressureDao = _bloodPressureDao.value

  public override fun getFitnessPlanDao(): FitnessPlanDao = _fitnessPlanDao.value

  public override fun getFitnessGoDao(): FitnessGoDao = _fitnessGoDao.value

  public override fun getArticlesDao(): ArticlesDao = _articlesDao.value

  public override fun getArticlesContentDao(): ArticlesContentDao = _articlesContentDao.value

  public override fun getWalkDao(): WalkDao = _walkDao.value

  public override fun getTrainDao(): TrainDao = _trainDao.value

  public override fun getVideoBrowsesDao(): VideoBrowsesDao = _videoBrowsesDao.value

  public override fun getVideoLikeDao(): VideoLikeDao = _videoLikeDao.value

  public override fun getHealthFaqDao(): HealthFaqDao = _healthFaqDao.value

  public override fun getHealthFaqArticlesContentDao(): HealthFaqArticlesContentDao = _healthFaqArticlesContentDao.value

  public override fun getCustomPlanDao(): CustomPlanDao = _customPlanDao.value

  public override fun getTreatmentsDao(): TreatmentsDao = _treatmentsDao.value

  public override fun getPribeNiaDao(): PribeNiaDao = _pribeNiaDao.value

  private companion object {
    val TABLE_NAMES: Array<String> = arrayOf("SignInEntity", "WeightEntity", "WatchAdEntity", "FaqEntity", "Water", "HeartRateEntity", "MotionEntity", "FitnessPlanEntity", "FitnessBarEntity", "FitnessGoEntity", "FitnessGoDetailEntity", "ArticlesEntity", "ArticlesContentEntity", "WalkEntity", "TrainEntity", "VideoBrowseEntity", "VideoLikeEntity", "HealthFaqSimpleEntity", "HealthFaqEntity", "HealthFaqArticlesContentEntity", "CustomPlanEntity", "CustomPlanCourseEntity", "ProportionEntity", "TreatmentEntity", "MarkEntity", "MedicationInfoEntity", "MedicationTimeEntity", "BloodPressureEntity", "PribeNiaEntity")
  }
}
