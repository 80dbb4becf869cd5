package scan

import com.bumptech.glide.AdShowCallback
import com.draratia.business.pribenia.PribeNiaScanActivity

/**
 * Leaving the scan page through its interstitial (kind 0 the back key, 1 the permission guide's
 * close): the page closes once the ad is closed or none was shown.
 */
class ScanBackCallback(private val activity: PribeNiaScanActivity, private val kind: Int) : AdShowCallback() {
    override fun onNotShown() {
        close()
    }

    override fun onClosed(completed: Boolean) {
        close()
    }

    private fun close() {
        if (!activity.isFinishing && !activity.isDestroyed) activity.finish()
    }
}
