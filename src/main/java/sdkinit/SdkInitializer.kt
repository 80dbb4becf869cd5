package sdkinit

/** A deferred SDK start: holds the callback (an [sdk.SdkCallback]) that is told when tracking may start; null when none waits. */
class SdkInitializer(@JvmField var callback: Any? = null)
