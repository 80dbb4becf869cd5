// Stand-in for the mediation ad SDK's helper (not served): its network registry (no network
// initializer is registered here, so bid notices go out without a price), reflective calls, and the
// sink of fire-and-forget notice requests. The SDK's report encryption key is not had, so encryptAes
// gives nothing and the field is left out of the report.
package ad.pricing

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class AdHelper : Callback {
    private val initializers = HashMap<Int, SdkInitializer>()

    fun getAdapterByType(type: Int): SdkInitializer? = initializers[type]

    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        response.close()
    }

    companion object {
        @JvmField val instance = AdHelper()

        /** Calls [obj]'s public method [name] with [args]; null when there is no such method. */
        @JvmStatic
        fun invokeMethod(obj: Any?, name: String, args: Array<Any?>?): Any? {
            if (obj == null) return null
            val params = args ?: emptyArray()
            val method = obj.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == params.size }
                ?: return null
            return method.invoke(obj, *params)
        }

        @JvmStatic
        fun encryptAes(text: String?): String? = null
    }
}
