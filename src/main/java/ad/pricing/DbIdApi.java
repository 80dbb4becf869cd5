/*
 * Retrofit interface whose suspend-style method POSTs a request body to /dbid and delivers an
 * ApiResult through the Kotlin continuation.
 */
package ad.pricing;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

public interface DbIdApi {

    @POST("/dbid")
    Object requestDbId(@Body @NotNull com.mitavio.sdk.s0_2 request, @NotNull Continuation<? super ApiResult> continuation);
}
