/*
 * Runnable posted after a remote config fetch, running one of three follow-ups selected by kind
 * and marking a shared BooleanRef once the fetch counts as handled. Kind 0 reads the ads config
 * string from FirebaseHelper, falls back to a bundled asset when it is empty, and parses it with
 * Gson. Kind 1 only sets the flag. Any other kind acts as a timeout that logs and sets the flag
 * only if nothing set it earlier.
 */
package app.remoteconfig

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.credentials.provider.StringFormatter
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.google.android.gms.tasks.Task
import ads.AdHelper
import com.draratia.firebase.FirebaseHelper
import app.events.ClipboardHelper
import kotlin.jvm.internal.Ref
import poly.ad.model.OptPolyConfig

/**
 * Shared Runnable to handle online (task), fetch failure, and timeout paths.
 */
class ConfigApplyRunnable : Runnable {
    private val kind: Int
    /**
     * Shared with the other runnables of the same fetch; true means a result, failure or timeout
     * has already been handled.
     */
    private val doneFlag: Ref.BooleanRef

    /**
     * Always selects kind 0, the path that applies the config, whatever task is passed.
     */
    constructor(doneFlag: Ref.BooleanRef, task: Task<*>?) {
        this.kind = 0
        this.doneFlag = doneFlag
    }

    constructor(doneFlag: Ref.BooleanRef, kind: Int) {
        this.kind = kind
        this.doneFlag = doneFlag
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                AdHelper
                var adsOptSwitch =
                    FirebaseHelper.getString("opt_ads_config")
                // A null or empty remote value counts as missing, so the local asset is read
                // instead.
                if (TextUtils.isEmpty(adsOptSwitch)) {
                    LogUtil.log(
                        Log.ERROR, "firebase server null", "FirebaseHelper", false
                    )
                    adsOptSwitch = ClipboardHelper.readConfigAsset(
                        Ktx.Companion.appContext as Application
                    )
                }
                if (!TextUtils.isEmpty(adsOptSwitch)) {
                    StringFormatter.log(
                        "poly config -> ", adsOptSwitch, false, 6, "FirebaseHelper"
                    )
                    // Parse with Gson; if that fails, parse the local config instead
                    try {
                        val gsonByType =
                            com.blankj.utilcode.util.GsonUtils.getGson().fromJson<OptPolyConfig>(
                                adsOptSwitch,
                                PolyConfigTypeToken().type
                            )
                    } catch (e: Exception) {
                        // A throw from this second parse is not caught, so it leaves run() before
                        // the flag is set.
                        val config =
                            ClipboardHelper.readConfigAsset(
                                Ktx.Companion.appContext as Application
                            )
                        val gsonByType =
                            com.blankj.utilcode.util.GsonUtils.getGson().fromJson<OptPolyConfig>(
                                config,
                                PolyConfigFallbackTypeToken().type
                            )
                    }
                }
                // Set whether or not a config string was found, so a later timeout run does
                // nothing.
                this.doneFlag.element = true
            }

            1 -> {
                val prev = this.doneFlag.element
                this.doneFlag.element = true
            }

            else -> {
                // This guard makes the timeout a no-op once kind 0 or kind 1 has run first.
                if (!this.doneFlag.element) {
                    FirebaseHelper
                    LogUtil.log(
                        Log.ERROR, "fetchAndActivate time", "FirebaseHelper", false
                    )
                    this.doneFlag.element = true
                }
            }
        }
    }
}
