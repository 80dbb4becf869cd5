/*
 * Runs as a callback that looks up a price for the ad by entryPoint, secondaryKey and extraKey and
 * writes it into the shared result holder, using the bidding source when bidding applies and
 * ValueSource otherwise.
 */
package ad.pricing

import com.mitavio.sdk.n1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import shared.ValueSource

class AdLoadAction(
    val isBiddingMode: Boolean,
    val adInfo: n1_2,
    val result: Ref.DoubleRef,
    val entryPoint: String?,
    val secondaryKey: String?,
    val extraKey: String?
) : Function0<Any?> {

    override fun invoke(): Any? {
        val isBiddingSetup = isBiddingMode && adInfo.b.c == 2
        Unit.apply {
            result.element = isBiddingSetup.equals(true).takeIf { it }?.let {
                // entryPoint and secondaryKey must be non-null in either branch, or the !! throws;
                // extraKey may be null.
                ThreadPool.DEFAULT.biddingValue(entryPoint!!, secondaryKey!!, extraKey)
            } ?: result.element

            result.element = (!isBiddingSetup).takeIf { it }?.let {
                ValueSource.regularValue(ThreadPool.DEFAULT, entryPoint!!, secondaryKey!!, extraKey)
            } ?: result.element
        }

        return Unit
    }
}
