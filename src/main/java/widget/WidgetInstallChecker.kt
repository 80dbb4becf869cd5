/*
 * Singleton holding MMKV-backed widget flags and sending update broadcasts to the home-screen
 * widgets. refreshWidgets throttles itself with a stored timestamp checked against a remote-config
 * duration, saves the new time, then sends the STEP_UPDATE action to each of the nine providers.
 * hasWidgets asks AppWidgetManager whether a provider has any placed instance, and markAddOver
 * sets a flag both in memory and in storage.
 */
package widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.storage.MmkvHolder
import time.TimeUtils
import com.draratia.StepApp
import com.draratia.appwidget.widget.AppWidget1
import com.draratia.appwidget.widget.AppWidget2
import com.draratia.appwidget.widget.AppWidget3
import com.draratia.appwidget.widget.AppWidget4
import com.draratia.appwidget.widget.AppWidget5
import com.draratia.appwidget.widget.AppWidget6
import com.draratia.appwidget.widget.AppWidget7
import com.draratia.appwidget.widget.AppWidget8
import com.draratia.appwidget.widget.AppWidget9
import com.draratia.firebase.FirebaseHelper
import com.tencent.mmkv.MMKV

object WidgetInstallChecker {
    private val IS_SHOW_HOME_TIP = "IS_SHOW_HOME_TIP"

    init {
        MmkvHolder.getBoolean(IS_SHOW_HOME_TIP, true, true)
        MmkvHolder.getBoolean("IS_SHOW_HINT_OVER", false)
    }
    private val IS_ADD_OVER = "IS_ADD_OVER"
    /**
     * Read from storage once, when the object is first used; markAddOver keeps this copy and the
     * stored value in step.
     */
    var isAddOver = MmkvHolder.getBoolean(IS_ADD_OVER, false)
    /**
     * 是否含有小部件
     */
    fun hasWidgets(context: Context, clazz: Class<*>): Boolean {
        val mgr = AppWidgetManager.getInstance(context)
        val cnList =
            mgr.getAppWidgetIds(ComponentName(context, clazz))
        // An empty id array means no instance of that provider is on the home screen.
        return cnList.isNotEmpty()
    }

    private val ACTIVE_WIDGET_TIME = "ACTIVE_WIDGET_TIME"
    var activeWidgetTime = MmkvHolder.getLong(ACTIVE_WIDGET_TIME, 0L, false)
    fun refreshWidgets(isLanguageChange: Boolean = false) {
        // A stored time of 0 lets the first call through. The remote value is scaled by 1000, e.g.
        // 60 blocks a call made 30000 after the last one but allows one made 61000 after.
        if (activeWidgetTime > 0L && TimeUtils.now() - activeWidgetTime < FirebaseHelper.getInt(
                "widget_refresh_dur"
            ) * 1000) {
            return
        }
        // The in-memory time is set before the write, so throttling still works if storing fails.
        activeWidgetTime = TimeUtils.now()
        // Uses the default MMKV instance when the holder has none; a failed write is printed and
        // ignored.
        try {
            (MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV())
                .encode(ACTIVE_WIDGET_TIME, activeWidgetTime)
        } catch (e : Exception){
            e.printStackTrace()
        }

        val application = StepApp
        // setClass makes each intent explicit, so only the named provider receives it.
        val updateIntent1 = Intent("android.appwidget.action.STEP_UPDATE")
        updateIntent1.setClass(application.instance, AppWidget1::class.java)
        application.instance.sendBroadcast(updateIntent1)


        val updateIntent2 = Intent("android.appwidget.action.STEP_UPDATE")
        updateIntent2.setClass(application.instance, AppWidget2::class.java)
        application.instance.sendBroadcast(updateIntent2)


        val updateIntent3 = Intent("android.appwidget.action.STEP_UPDATE")
        updateIntent3.setClass(application.instance, AppWidget3::class.java)
        application.instance.sendBroadcast(updateIntent3)

        val updateIntent4 = Intent("android.appwidget.action.STEP_UPDATE")
        updateIntent4.setClass(application.instance, AppWidget4::class.java)
        application.instance.sendBroadcast(updateIntent4)

        val updateIntent5 = Intent("android.appwidget.action.STEP_UPDATE")
        updateIntent5.setClass(application.instance, AppWidget5::class.java)
        application.instance.sendBroadcast(updateIntent5)

        val updateIntent6 = Intent("android.appwidget.action.STEP_UPDATE")
        updateIntent6.setClass(application.instance, AppWidget6::class.java)
        application.instance.sendBroadcast(updateIntent6)

        val updateIntent7 = Intent("android.appwidget.action.STEP_UPDATE")
        // Only the seventh widget is told about a language change, through this extra.
        if (isLanguageChange){
            updateIntent7.putExtra("KEY_LANGUAGE_CHANGE",true)
        }
        updateIntent7.setClass(application.instance, AppWidget7::class.java)
        application.instance.sendBroadcast(updateIntent7)

        val updateIntent8 = Intent("android.appwidget.action.STEP_UPDATE")
        updateIntent8.setClass(application.instance, AppWidget8::class.java)
        application.instance.sendBroadcast(updateIntent8)

        val updateIntent9 = Intent("android.appwidget.action.STEP_UPDATE")
        updateIntent9.setClass(application.instance, AppWidget9::class.java)
        application.instance.sendBroadcast(updateIntent9)
    }

    fun markAddOver(){
        // Set before the write, so the flag stays true for this process even if storing fails.
        isAddOver = true
        try {
            (MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()).encode(IS_ADD_OVER, true)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }
}
