/*
 * Subclasses, created with an sdkType, report bidding and readiness state and load through a
 * suspend call. They receive TradPlus or TopOn notification listeners and a bidder list.
 */
package ad.pricing

import com.mitavio.sdk.api.toponCustom.ToponNotify
import com.mitavio.sdk.api.toponCustom.ToponStrategy1Notify
import com.mitavio.sdk.api.tradplusCustom.TradplusBidNotify

import java.util.ArrayList

/**
 * 载体抽象类，负责获取和管理广告 Bidding
 */
abstract class ToponBiddingHandler(
    val sdkType:Int
) {
    abstract fun isBidding(): Boolean
    abstract fun isReady(): Boolean
    abstract suspend fun loadSuspend(): Any?
    abstract fun setTradplusListener(tradplusBidNotify: TradplusBidNotify)
    abstract fun setToponListener(toponNotify: ToponNotify)
    abstract fun setToponStrategyListener(toponStrategy1Notify: ToponStrategy1Notify)

    abstract fun setBidders(mutableList: ArrayList<*>)
}
