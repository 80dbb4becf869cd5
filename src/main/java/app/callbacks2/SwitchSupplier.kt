/*
 * A single no-argument supplier whose result is chosen by __switch__. Values 0 to 28 each select
 * their own body, and any other value, including negative ones, falls through to body29. The
 * results have unrelated types: new objects, a DAO, resource arrays, preference values, Unit or
 * null. Callers must therefore cast the result according to the index they passed. The class keeps
 * no state of its own; bodies read shared singletons or create new objects on every call.
 */
package app.callbacks2

import android.content.Context
import android.os.Vibrator
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.business.medicine.MarkTreatmentActivity
import com.draratia.business.pressure.PressureHelper
import com.draratia.db.SQLDatabase
import com.draratia.repository.HeartRateRepository
import com.draratia.ui.activity.fitness.share.ShareCoverResource
import com.draratia.ui.viewmodel.HealthyModel
import app.storage.MmkvHolder
import app.prefs.AppPrefs

class SwitchSupplier(
    val __switch__: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only an exact match on 0 to 28 selects a numbered body; there are no ranges or groups.
        when(__switch__) {
            0 -> {
                return body0()
            }
            1 -> {
                return body1()
            }
            2 -> {
                return body2()
            }
            3 -> {
                return body3()
            }
            4 -> {
                return body4()
            }
            5 -> {
                return body5()
            }
            6 -> {
                return body6()
            }
            7 -> {
                return body7()
            }
            8 -> {
                return body8()
            }
            9 -> {
                return body9()
            }
            10 -> {
                return body10()
            }
            11 -> {
                return body11()
            }
            12 -> {
                return body12()
            }
            13 -> {
                return body13()
            }
            14 -> {
                return body14()
            }
            15 -> {
                return body15()
            }
            16 -> {
                return body16()
            }
            17 -> {
                return body17()
            }
            18 -> {
                return body18()
            }
            19 -> {
                return body19()
            }
            20 -> {
                return body20()
            }
            21 -> {
                return body21()
            }
            22 -> {
                return body22()
            }
            23 -> {
                return body23()
            }
            24 -> {
                return body24()
            }
            25 -> {
                return body25()
            }
            26 -> {
                return body26()
            }
            27 -> {
                return body27()
            }
            28 -> {
                return body28()
            }
        }
        // Every unmatched index, such as 29, 100 or -1, gets the vibrator service.
        return body29()
    }
    private fun body0(): Any? {
    // A new instance is created on every invoke, so repeated calls never share one delegate.
    return PermissionManagerDelegate()
}
    private fun body1(): Any? {
    // Indexes 1, 9, 10, 11, 12, 27 and 28 all return Unit without any side effect.
    return Unit
}
    private fun body2(): Any? {
    // A new adapter is created on each call, using the item_medicine_ifno row layout and null as
    // its second argument.
    return MarkTreatmentActivity.MedicationInfoAdapter(
        R.layout.item_medicine_ifno, null
    )
}
    private fun body3(): Any? {
    // Indexes 3 and 4 both return the treatments DAO from the shared database instance.
    return SQLDatabase.getInstance().getTreatmentsDao()
}
    private fun body4(): Any? {
    return SQLDatabase.getInstance().getTreatmentsDao()
}
    private fun body5(): Any? {
    // Index 5 is the only index that returns null, so callers that cast to a non-null type fail
    // here.
    return null
}
    private fun body6(): Any? {
    // Persist the cached share cover resources
    MmkvHolder.putObject(ShareCoverResource.cachedResource, "ShareCoverResource_Time_Data2", false)
    // After the side effect, Unit is returned so the caller gets a value from invoke.
    return Unit
}
    private fun body7(): Any? {
    // Indexes 7 and 8 each build a new HealthyModel, so callers never share one.
    return HealthyModel()
}
    private fun body8(): Any? {
    return HealthyModel()
}
    private fun body9(): Any? {
    return Unit
}
    private fun body10(): Any? {
    return Unit
}
    private fun body11(): Any? {
    return Unit
}
    private fun body12(): Any? {
    return Unit
}
    private fun body13(): Any? {
    // The level texts are read from resources each time, so they follow the app context's current
    // configuration.
    return Ktx.appContext.resources.getStringArray(
        R.array.App_Sport_Level_Texts
    )
}
    private fun body14(): Any? {
    return Ktx.appContext.resources.getStringArray(
        R.array.App_Sport_Level_Tip_Texts
    )
}
    private fun body15(): Any? {
    val drawableArray = Ktx.appContext.resources.obtainTypedArray(R.array.App_Sport_Level_Icons)
    // getResourceId uses 0 as the default, so an entry that is not a resource reference becomes 0
    // in the result.
    val intArray = IntArray(drawableArray.length()) { index ->
        drawableArray.getResourceId(index, 0)
    }
    // The TypedArray must be recycled once the ids have been copied out. The IntArray keeps the
    // ids in the same order as the resource array.
    drawableArray.recycle()
    return intArray
}
    private fun body16(): Any? {
    // Indexes 16 and 20 to 26 read AppPrefs properties at call time, so each call sees the current
    // stored value.
    return AppPrefs.showReportActRemindStart
}
    private fun body17(): Any? {
    return HeartRateRepository.getHeartPushTime()
}
    private fun body18(): Any? {
    // Index 18 always returns the constant 0L, unlike 17 and 19, which read push times from their
    // helpers.
    return 0L
}
    private fun body19(): Any? {
    return PressureHelper.getPushTime()
}
    private fun body20(): Any? {
    return  AppPrefs.showReportActRemindEnd
}
    private fun body21(): Any? {
    return AppPrefs.showCoursesActRemindStart
}
    private fun body22(): Any? {
    return AppPrefs.showCoursesActRemindEnd
}
    private fun body23(): Any? {
    return AppPrefs.showReportProActRemindStart
}
    private fun body24(): Any? {
    return AppPrefs.showReportProActRemindEnd
}
    private fun body25(): Any? {
    return AppPrefs.showScienceActRemindStart
}
    private fun body26(): Any? {
    return  AppPrefs.showScienceActRemindEnd
}
    private fun body27(): Any? {
    return Unit
}
    private fun body28(): Any? {
    return Unit
}
    private fun body29(): Any? {
    // The vibrator is looked up from the app context on each call and cast to Vibrator.
    return Ktx.appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}
}
