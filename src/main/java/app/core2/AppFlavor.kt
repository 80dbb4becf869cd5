package app.core2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.draratia.StepApp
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

    /** Opens the main screen with the extras of [intent] and closes [activity]. */
    fun goToMainActivity(activity: Activity, intent: Intent) {
        activity.startActivity(Intent(activity, MainActivity::class.java).putExtras(intent))
        activity.finish()
    }
}
