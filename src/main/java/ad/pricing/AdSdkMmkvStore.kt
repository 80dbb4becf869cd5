/*
 * Lazily opens one shared MMKV store and wraps string reads and writes around it. getInstance uses
 * double-checked locking on a volatile field. While the initStarted flag is set, only one caller
 * can start MMKV.initialize, and a failure clears the flag so a later call can try again.
 */
package ad.pricing

import android.text.TextUtils
import com.mitavio.sdk.api.AdSdkCore
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean

internal object AdSdkMmkvStore {
  @Volatile
  private var instance: MMKV? = null
  val initStarted = AtomicBoolean(false)

  fun getInstance(): MMKV? {
    if (instance == null) {
      synchronized(this) {
        if (instance == null) {
          if (!initStarted.get()) {
            val ctx = AdSdkCore.getContext()
            if (ctx != null && initStarted.compareAndSet(false, true)) {
              try {
                MMKV.initialize(ctx)
              } catch (_: Throwable) {
                // allow a later call to retry the initialization
                initStarted.set(false)
              }
            }
          }
          instance = MMKV.mmkvWithID("om_ad_sdk_sp")
        }
      }
    }
    return instance
  }

  /**
   * An empty key yields an empty string, and so does any exception, including the one thrown when
   * getInstance returns null; putString likewise ignores empty keys and swallows errors.
   */
  fun getString(key: String): String =
      if (TextUtils.isEmpty(key)) "" else
      try { getInstance()!!.decodeString(key, "") } catch (_: Throwable) { "" }

  fun putString(key: String, value: String) {
    if (!TextUtils.isEmpty(key))
      try { getInstance()!!.encode(key, value) } catch (_: Throwable) {}
  }
}
