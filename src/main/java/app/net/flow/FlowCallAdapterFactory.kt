package app.net.flow

import com.common.android.coroutinehttp.lib.flowadapter.FlowCallAdapter
import ij.d_2
import ij.e
import ij.q0_2
import ij.w0_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow

class FlowCallAdapterFactory : d_2() {

    companion object

    override fun a(returnType: Type, annotations: Array<out Annotation>, retrofit: q0_2): e<out Any?, *>? {
        // Returning null lets other factories handle any return type that is not Flow.
        if (w0_2.f(returnType) != Flow::class.java)
            return null

        // The first type argument, such as User in Flow<User>, is the body type the adapter emits.
        val observableType: Type = w0_2.e(0, returnType as ParameterizedType)

        return FlowCallAdapter(observableType)
    }
}
