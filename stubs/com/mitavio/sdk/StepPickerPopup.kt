// Stand-in for the mediation ad SDK's loader (com.mitavio.sdk, not served) that AdSdkCore.initSdk
// publishes to SdkState. There is no mediation server here, so initialize only records the config.
package com.mitavio.sdk

import android.content.Context

class StepPickerPopup {
    @JvmField var config: Any? = null
    @JvmField var initialized: Boolean = false

    fun initialize(context: Context, listener: Any?) {
        initialized = true
    }
}
