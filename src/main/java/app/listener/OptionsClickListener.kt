package app.listener

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform

/**
 * Click on a settings row; kind 4 is the "CMP Options" row, which opens the consent privacy
 * options form on [activity] so the user can change the ad consent given earlier.
 */
class OptionsClickListener(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> UserMessagingPlatform.showPrivacyOptionsForm(activity) { }
            else -> {}
        }
    }
}
