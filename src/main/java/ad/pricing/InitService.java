/*
 * Retrofit suspending call that POSTs to /shell/dinit and yields a g0_2 result.
 */
package ad.pricing;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface InitService {
    
    @retrofit2.http.POST("/shell/dinit")
    Object requestInit(@NotNull Continuation<? super com.mitavio.sdk.g0_2> continuation);
}
