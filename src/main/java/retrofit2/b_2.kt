package retrofit2

import tasks.DispatchRunnable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/**
 * 挂起后发起错误回调的suspend方法
 */
abstract class b_2 {
    companion object {
        @JvmStatic
        suspend fun a(e: Exception) {
            // Always returns COROUTINE_SUSPENDED, so the exception reaches the caller only through
            // DispatchRunnable on Dispatchers.Default and never synchronously.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                Dispatchers.Default.dispatch(continuation.context, DispatchRunnable(12, continuation, e))
                COROUTINE_SUSPENDED
            }
        }
    }
}
