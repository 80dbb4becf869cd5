/*
 * Tracks one round of bid results for a single ad instance through references shared with its
 * creator. pendingCount rises for each unit announced through b and falls for each result through
 * c or k; k also raises maxPrice. When the count returns to zero, the TradplusBidNotify stored for
 * the ad bean gets the outcome and job is completed. The completed flag guards job completion on
 * the c, k, d and h paths. d and h also complete the matching ScopedJob in manager.n.
 */
package ad.pricing

import ad.model.AdEventInfo
import com.mitavio.sdk.api.tradplusCustom.TradplusBidNotify
import com.mitavio.sdk.n0_2
import com.mitavio.sdk.u0_2
import com.mitavio.sdk.v0_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CompletableDeferred

class BiddingCallback(
        val manager: v0_2,
        val completed: AtomicBoolean,
        val job: CompletableDeferred<Unit>,
        val adInfo: AdEventInfo,
        val pendingCount: Ref.IntRef,
        val maxPrice: Ref.DoubleRef,
        val adBeanRef: Ref.ObjectRef<Any?>
) : u0_2(manager, 0) {

    /**
     * Completes job directly when z is true, without touching completed.
     */
    override fun a(z: Boolean) {
        if (z) job.complete(Unit)
    }

    override fun b(unitId: String?, extra: String?) {
        // Null or empty unit ids are ignored, so they never count as pending.
        if (unitId != null && unitId.length != 0) pendingCount.element += 1
    }

    override fun c(unitId: String?) {
        if (unitId != null && unitId.length != 0) {
            // Result without a price: the count drops as in k, but maxPrice stays as it is.
            pendingCount.element -= 1
            if (pendingCount.element == 0) {
                val bidNotifiers = manager.m
                // Throws in the style of a lateinit access when the bean was never set.
                val beanId = adBeanRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property adBean has not been initialized")
                val notifier = bidNotifiers[(beanId as n0_2)
                        .l_3
                        .toString()] as TradplusBidNotify?
                if (notifier != null) {
                    // When manager.e.s(manager.d) is empty, the reported value is a random 60 to
                    // 99 percent of the best price, or a failure if no positive price arrived.
                    // Otherwise the value comes from v0_2.h.
                    if (manager.e.s(manager.d).isEmpty()) {
                        val cpmValue = maxPrice.element
                        if (cpmValue > 0.0) {
                            notifier.onC2SSuccess(kotlin.random.Random.nextDouble(0.6, 0.99) * cpmValue)
                        } else {
                            notifier.onC2SFailed()
                        }
                    } else {
                        notifier.onC2SSuccess(v0_2.h(manager, adInfo.instanceId, 2))
                    }
                }
                if (!completed.getAndSet(true)) job.complete(Unit)
            }
        }
    }

    override fun d(bean: n0_2, info: AdEventInfo) {
        super.d(bean, info)
        // A load outcome ends the round: job completes at most once through the flag, and the
        // ScopedJob keyed by this instanceId, if any, completes too.
        if (!completed.getAndSet(true)) job.complete(Unit)
        (manager.n.firstOrNull { (it as ScopedJob).key == adInfo.instanceId } as ScopedJob?)
                ?.complete(Unit)
    }

    override fun h(bean: n0_2, info: AdEventInfo, i: Int, s: String?) {
        super.h(bean, info, i, s)
        if (!completed.getAndSet(true)) job.complete(Unit)
        (manager.n.firstOrNull { (it as ScopedJob).key == adInfo.instanceId } as ScopedJob?)
                ?.complete(Unit)
    }

    override fun k(price: Double, unitId: String?) {
        if (unitId != null && unitId.length != 0) {
            // Example: two units announced, then k(1.2) and k(0.8). maxPrice becomes 1.2, the
            // count reaches zero, and in the empty case the notifier gets a value between 0.72 and
            // 1.188.
            maxPrice.element = max(maxPrice.element, price)
            val bestPrice = maxPrice.element
            pendingCount.element -= 1
            val adId = adInfo.instanceId
            // The running best price is reported on every priced result, not only the last.
            manager.k(bestPrice, adId, "")
            if (pendingCount.element == 0) {
                val bidNotifiers = manager.m
                val beanId = adBeanRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property adBean has not been initialized")
                val notifier = bidNotifiers[(beanId as n0_2)
                        .l_3
                        .toString()] as TradplusBidNotify?
                if (notifier != null) {
                    if (manager.e.s(manager.d).isEmpty()) {
                        val cpmValue = maxPrice.element
                        if (cpmValue > 0.0) {
                            notifier.onC2SSuccess(kotlin.random.Random.nextDouble(0.6, 0.99) * cpmValue)
                        } else {
                            notifier.onC2SFailed()
                        }
                    } else {
                        notifier.onC2SSuccess(v0_2.h(manager, adId, 2))
                    }
                }
                if (!completed.getAndSet(true)) job.complete(Unit)
            }
        }
    }

}
