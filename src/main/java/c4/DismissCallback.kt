package c4

import com.draratia.googlepay.model.AckGoogleParams
import com.draratia.model.UserPower
import com.draratia.network.UserCenter
import com.draratia.pay.PayHelper
import kotlin.jvm.internal.Ref
import payment.PayCallback
import android.os.SystemClock

/**
 * The answer of a power sync after a purchase (kind 22): once the server reports the user as VIP
 * the power is stored and [callback] hears of it; until then the sync is asked again every 3 s,
 * for at most [POLL_LIMIT_MS] from [startTime] (elapsed realtime), after which the purchase fails
 * at the confirm stage.
 */
class DismissCallback(
    private val params: AckGoogleParams?,
    private val callback: PayCallback?,
    private val kind: Int,
    private val startTime: Ref.LongRef,
) {

    fun onResult(power: UserPower?) {
        if (kind != 22) return
        if (power != null && power.isVip == 1) {
            UserCenter.updateUserPower(power, true)
            callback?.onConfirmedSuccess(power)
            return
        }
        if (SystemClock.elapsedRealtime() - startTime.element < POLL_LIMIT_MS) {
            PayHelper.syncUserPower(this, 3000L)
        } else {
            callback?.onFail(CONFIRM_FAILED, 0)
        }
    }

    companion object {
        const val POLL_LIMIT_MS = 30_000L
        /** The state code of a purchase Google Play took but the server did not confirm in time. */
        const val CONFIRM_FAILED = 2
    }
}
