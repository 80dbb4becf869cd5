/*
 * Runs as a callback that writes the ad's current price into the shared result holder: the bidding
 * value when bidding applies, otherwise the regular value.
 */
package ad.pricing

import com.mitavio.sdk.n1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class AdBiddingAction(
    val isBiddingMode: Boolean,
    val adInfo: n1_2,
    val result: Ref.DoubleRef
) : Function0<Any?> {
    override fun invoke(): Any? {
        val isBiddingSetup = isBiddingMode && adInfo.b.c == 2
        Unit.apply {
            // Only one of these two assignments takes effect; the other's elvis writes
            // result.element back unchanged.
            result.element = isBiddingSetup.equals(true).takeIf { it }?.let {
                ThreadPool.DEFAULT.currentBiddingValue()
            } ?: result.element

            result.element = isBiddingSetup.equals(false).takeIf { it }?.let {
                ThreadPool.DEFAULT.currentRegularValue(null)
            } ?: result.element
        }
        return Unit
    }
}
