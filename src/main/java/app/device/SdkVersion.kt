package app.device

internal object SdkVersion {

    /** Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive. */
    @JvmField
    val sdkInt: Int? = run {
        val runtimeInt: Int? = try {
            // Reflection keeps this readable where android.os.Build is absent; any Throwable
            // yields null.
            val result = Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null)
            result as? Int
        } catch (throwable: Throwable) {
            null
        }
        if (runtimeInt != null && runtimeInt > 0) runtimeInt else null
    }
}
