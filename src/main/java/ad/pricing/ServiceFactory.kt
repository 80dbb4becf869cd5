/*
 * Builds and returns one object chosen by mode each time it is invoked. Depending on the mode, the
 * result is a cached config lookup, a proxy-backed SdkApi, a configured OkHttpClient, a Gson
 * instance, a UiState, an EventLiveData, a WidgetAdapter or a tab array. Modes 7, 12 and 14, and
 * any unlisted mode, return Unit. The secondary constructor ignores its model and fixes the mode
 * at 8, so invoking it yields a new UiState.
 */
package ad.pricing

import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.callback.livedata.event.EventLiveData
import com.healthapplines.android.stepcounter.R
import com.draratia.model.DataType
import app.widget.WidgetAdapter
import app.strings.ResourceHelper
import okhttp3.OkHttpClient
import org.json.JSONObject
import science.ScienceTab
import com.frame.work.base.viewmodel.UiState
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

class ServiceFactory(val mode: Int) : Function0<Any?> {

  constructor(model: BaseViewModel) : this(8)

  override fun invoke(): Any? {
    return when (mode) {
      // Yields null when the holder or its value is absent; a value that is not a CacheConfig
      // throws.
      0 -> com.mitavio.sdk.z_2.c_3?.v?.let { it as CacheConfig }
          ?.getPrimaryConfig()
      1 -> com.mitavio.sdk.z_2.c_3?.v?.let { it as CacheConfig }
          ?.entries
          ?.run {
            // The containsKey check matters because casting a missing, null entry to the non-null
            // AdConfigBean would throw instead of returning null.
            if (containsKey("2")) get("2") as AdConfigBean
            else null
          }
      // A name that is not valid JSON, or a missing config, yields null instead of throwing.
      2 -> {
        (AdInfoParser.adConfig.value as AdConfigBean?)
            ?.name
            ?.runCatching { JSONObject(this) }
            ?.getOrNull()
      }
      3 -> {
        // Every method call on the returned SdkApi is routed to ProxyHandler.
        Proxy.newProxyInstance(
          SdkApi::class.java.classLoader,
          arrayOf<Class<*>>(SdkApi::class.java),
          ProxyHandler(),
        ) as SdkApi
      }
      4 -> {
        // Each invocation creates a new Dispatcher, so clients built by separate calls do not
        // share a request queue.
        val dispatcher = okhttp3.Dispatcher()
        OkHttpClient.Builder().apply {
          dispatcher(dispatcher)
          // Sets timeouts of 10 s, then 25 s and 25 s on the builder before building the client.
          connectTimeout(10, TimeUnit.SECONDS)
          readTimeout(25, TimeUnit.SECONDS)
          writeTimeout(25, TimeUnit.SECONDS)
        }.build()
      }
      5 -> com.google.gson.Gson()
      6 -> com.google.gson.Gson()
      7 -> Unit
      8 -> UiState()
      9 -> EventLiveData<Any>()
      10 -> EventLiveData<Any>()
      11 -> {
        // The adapter's init registers its item layout (DataType.Data -> item_app_widget).
        WidgetAdapter()
      }
      12 -> Unit
      // A one-element array whose tab title is read from string resources at the time of the call.
      13 -> {
        arrayOf(
          ScienceTab(ResourceHelper.getString(R.string.App_Health_Science)),
        )
      }
      14 -> Unit
      else -> Unit
    }
  }
}
