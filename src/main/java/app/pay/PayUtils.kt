package app.pay

import android.os.Handler
import android.os.Looper
import com.draratia.network.UserCenter

/**
 * Shared pieces of the billing layer: the main-thread handler results are posted on, and the
 * check that a purchase was made under the signed-in user's account.
 */
object PayUtils {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Purchases carry "user=<id>" as their obfuscated account id (see PayHelper's flow). */
    @JvmStatic
    fun isValidAccount(accountId: String?): Boolean = accountId == "user=" + UserCenter.userId
}
