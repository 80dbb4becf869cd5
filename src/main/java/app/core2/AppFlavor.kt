package app.core2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.draratia.StepApp
import com.draratia.databinding.ActivityFitnessReadyBinding
import com.draratia.model.DataType
import com.draratia.network.UserCenter
import com.draratia.pay.PayHelper
import com.draratia.ui.activity.track.MotionTrackActivity
import app.fitness2.FitnessMultiItem
import app.gson.types.ReportPushConfig
import com.draratia.db.entity.FitnessPlanWithAll
import com.google.firebase.analytics.FirebaseAnalytics
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentMotionTrackBinding
import com.draratia.model.NotifyFsiDescBean
import com.draratia.model.Source
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.science.ScienceActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** What differs between builds of the app: texts, tabs and entries that a build shows its way. */
interface AppFlavor {

    /** Whether the build shows the health entries (custom fitness and its progress). */
    val showHealthy: Boolean
        get() = true

    /** Whether the build is a single-function app. */
    fun isSingleType(): Boolean = false

    /** Whether this is a debuggable build. */
    fun isApkDebug(): Boolean =
        (StepApp.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun createNotifyDescs(type: Int, notify: Int, health: Int): ArrayList<NotifyFsiDescBean>

    fun getSupportEmail(): String

    fun createIndicator(context: Context): LinePagerIndicator

    fun createTitleView(
        context: Context,
        index: Int,
        tabList: List<String>,
        onClick: (i: Int) -> Unit
    ): SimplePagerTitleView

    fun getStartView(mViewBind: FragmentMotionTrackBinding): AppCompatTextView

    fun postReportTabEvent()

    fun openSubscribe(activity: Activity, source: Source)

    fun startScience(activity: AppCompatActivity) = ScienceActivity.start(activity)

    /**
     * The sign-in page found a user: one signed in with an account goes on to the main screen with
     * the extras of [intent] and [activity] closes; a guest stays to sign in.
     */
    fun goToMainActivity(activity: Activity, intent: Intent) {
        if (UserCenter.thirdLoginUserEntity == null) return
        activity.startActivity(Intent(activity, MainActivity::class.java).putExtras(intent))
        activity.finish()
    }

    /** This build's push accent colour ("" = the theme colour c5). */
    val themeColor: String
        get() = ""

    /** Asks the server for the user's rights again ([isVip]: the user held them until now). */
    fun syncUserPower(isVip: Boolean) = PayHelper.syncUserPower()

    /** Tags this device's analytics with the signed-in user's id. */
    fun initPointUserId(context: Context) =
        FirebaseAnalytics.getInstance(context).setUserId(UserCenter.userId.toString())

    /** The home screen was destroyed in the background: it opens again on the step tab. */
    fun resetMainActivityState() {
        com.draratia.ui.activity.main.MainBaseActivity.currentTab =
            com.draratia.ui.activity.main.MainBaseActivity.MainTab.STEP
    }

    /** A language code this build maps a device language to ("" = the app's own rules). */
    fun getLocal(language: String): String = ""

    /** Whether this build shows [language] in English instead. */
    fun filterLocal(language: String): Boolean = false

    /** Tab titles of the plan screen; one title shows no tab bar. */
    fun getFitnessReadyTitles(activity: Activity): ArrayList<String> =
        arrayListOf(activity.getString(R.string.App_train_class))

    /** Fills the plan screen's top bar for [plan]; this build has nothing to add. */
    fun initFitnessReadyTopBar(plan: FitnessPlanWithAll, binding: ActivityFitnessReadyBinding) {}

    /** Native ads in the course list: first = one after the first course, second = the interval. */
    fun getNativeAdRule(): Pair<Boolean, Int> = Pair(true, 4)

    /** The native ad row after the first plan of week [week]. */
    fun fitnessAdMultiItem(week: Int): FitnessMultiItem =
        FitnessMultiItem(DataType.AD1, null, "Fitness_Plan_Week_$week")

    /** The daily report push's look. */
    fun customReportPushNotice(): ReportPushConfig = ReportPushConfig()

    /** Texts of the step push (each takes the goal and the percent done). */
    fun getStepTexts(): StepPushTexts = StepPushTexts(
        listOf(StepPushText(R.string.App_Step_Push_NoStep1), StepPushText(R.string.App_Step_Push_NoStep2)),
        listOf(StepPushText(R.string.App_Step_Push_NoStep_Custom1)),
        listOf(StepPushText(R.string.App_Step_Push_Step1), StepPushText(R.string.App_Step_Push_Step2)),
        listOf(StepPushText(R.string.App_Step_Push_Step_Custom1)),
    )

    /** Big pictures of the step push, one a day in turn. */
    fun getStepPushImage(): List<Int> = listOf(R.drawable.push_steps)

    /** Button drawable and colour ("" = the theme colour) of the step push, one a day in turn. */
    fun getButtonStyles(): List<Pair<Int, String>> = listOf(Pair(R.drawable.btn_step_radius30, ""))

    /** Opens the motion screen on [type]. */
    fun openMotionRecord(activity: Activity, type: MotionTrackActivity.MotionFunType) =
        MotionTrackActivity.start(activity, type)
}

/** One text of the step push. */
data class StepPushText(@StringRes val id: Int)

/** The step push's texts: without steps yet, with steps, and the custom (ring) variants. */
class StepPushTexts(
    private val noStep: List<StepPushText>,
    private val customNoStep: List<StepPushText>,
    private val step: List<StepPushText>,
    private val customStep: List<StepPushText>,
) {
    fun getNoStepTexts() = noStep
    fun getCustomNoStepTexts() = customNoStep
    fun getStepTexts() = step
    fun getCustomStepTexts() = customStep
}
