package sdk

import android.app.Application

/** What a deferred SDK start hands back: the application the SDKs start on. */
class SdkCallback(@JvmField val app: Application)
