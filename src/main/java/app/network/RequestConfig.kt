package app.network

import android.util.Log
import com.frame.work.ext.util.LogUtil
import response.ApiErrorCallback

/**
 * Global error callback of [ApiClient]: a failed request is logged and not sent again.
 */
class RequestConfig : ApiErrorCallback {
    override fun onError(e: Exception): Boolean {
        LogUtil.log(Log.ERROR, "request failed: $e", "ApiClient", false)
        return false
    }
}
