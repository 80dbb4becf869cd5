/*
 * Handles the gender screen's buttons. Types 0 and 1 pick a gender and refresh the selection, type
 * 2 saves gender, height and weight and moves on, and any other type skips without saving.
 */
package app.ad.callback

import android.view.View
import app.events.ClickEvent
import app.prefs.AppPrefs
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.activity.GenderSelectActivity
import com.tencent.mmkv.MMKV

class GenderSelectNextClickListener(
    private val activity: GenderSelectActivity,
    private val type: Int,
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        when (type) {
            0 -> {
                // 选择男
                activity.gender = 0
                activity.updateGenderSelection(0)
            }

            1 -> {    // 选择女
                activity.gender = 1
                activity.updateGenderSelection(1)
            }

            2 -> {    // 步进
                // A ClickEvent is posted only when the stored gender actually changes, so pressing
                // next again with the same choice sends nothing.
                if (AppPrefs.userGender != activity.gender) {
                    AppPrefs.userGender = activity.gender
                    val event = ClickEvent()
                    val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                    core.postEvent(event, ClickEvent::class.java.name)
                }
                AppPrefs.userHeight = activity.heightValue
                UserCenter.saveUserWeight(activity.weightValue)
                EventReport.reportEventName("NewUser_Gender_Next_Click")
                // A failure writing the agreement flag to MMKV is only printed, so goNext still
                // runs.
                try {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.encode("key_is_agree", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.goNext()
            }

            else -> {
                // Skipping reports its event but leaves the stored gender, height and weight
                // unchanged.
                EventReport.reportEventName("NewUser_Gender_Skip_Click")
                activity.goNext()
            }
        }
    }
}
