/*
 * Lets Retrofit service methods return a kotlinx Flow by supplying a FlowCallAdapter, declining
 * every other return type.
 */
package app.net.flow

import com.common.android.coroutinehttp.lib.flowadapter.FlowCallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

class FlowCallAdapterFactory : CallAdapter.Factory() {

    companion object {
        fun create() = FlowCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null makes Retrofit try the next registered factory.
        if (getRawType(returnType) != Flow::class.java)
            return null

        // For Flow<User> this yields User; a raw Flow without a type argument fails the
        // ParameterizedType cast.
        val observableType: Type = getParameterUpperBound(0, returnType as ParameterizedType)

        return FlowCallAdapter<Any>(observableType)
    }
}
