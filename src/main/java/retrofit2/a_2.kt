/*
 * Turns a service call into the result of a suspending method. The method a adapts call through e,
 * takes the caller's continuation from the last element of args, wraps it in a CancellableWaiter
 * with a cancellation handler bound to the adapted call, enqueues the call with a
 * ContinuationCallback on that waiter and returns the waiter's result. d selects the variant: 0
 * uses the await handler with a ContinuationCallback built with 1, and any other value uses the
 * awaitResponse handler with 2. Exceptions thrown while registering or enqueuing go to
 * b_2.Companion.a, which delivers them on Dispatchers.Default.
 */
package retrofit2

import calls.ContinuationCallback
import coroutines.CancellableWaiter
import dispatch.CallFactory
import dispatch.MonthReport
import dispatch.PostRunnable
import dispatch.PushCommon
import dispatch.ServiceConfig
import dispatch.StepRetryPush
import okhttp3.Call
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class a_2(
    serviceConfig: ServiceConfig, httpFactory: Call.Factory, postRunnable: PostRunnable, val e: CallFactory, val d: Int
) : StepRetryPush(serviceConfig, httpFactory, postRunnable) {

    @Suppress("UNCHECKED_CAST")
    override fun a(call: MonthReport, args: Array<Any?>): Any? {
        return when (d) {
            0 -> {
                // args must end with a Continuation. This adaptation and the casts sit outside the
                // try, so their failures propagate directly instead of going through b_2.
                val adaptedCall = e.adaptCall(call) as PushCommon<Any>
                // The continuation of the suspending service method is passed as the last argument.
                val continuation = args[args.size - 1] as Continuation<Any?>
                try {
                    val waiter = CancellableWaiter(1, continuation.intercepted())
                    waiter.invokeOnCancellation(`KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1`(adaptedCall))
                    adaptedCall.enqueue(ContinuationCallback(waiter, 1))
                    waiter.getResult()
                } catch (exception: Exception) {
                    (b_2.Companion::a).startCoroutineUninterceptedOrReturn(exception, continuation as Continuation<Unit>)
                }
            }
            else -> {
                val adaptedCall = e.adaptCall(call) as PushCommon<Any>
                val continuation = args[args.size - 1] as Continuation<Any?>
                try {
                    val waiter = CancellableWaiter(1, continuation.intercepted())
                    waiter.invokeOnCancellation(`KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1`(adaptedCall))
                    adaptedCall.enqueue(ContinuationCallback(waiter, 2))
                    waiter.getResult()
                } catch (exception: Exception) {
                    (b_2.Companion::a).startCoroutineUninterceptedOrReturn(exception, continuation as Continuation<Unit>)
                }
            }
        }
    }


}
