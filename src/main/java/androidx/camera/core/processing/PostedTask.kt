package androidx.camera.core.processing

import ad.pricing.AdLifecycle

/**
 * The app's small posted tasks that R8 merged into one Runnable, picked by [kind]: 25 ends the ad
 * layer's 30 s pause (AdLifecycle.scheduleTimeout). Kinds 2 and 3 (the Facebook SDK's purchase logging
 * on the billing activity), 20 (its ANR detector's check) and 21 (the analytics tracker after the app
 * goes to the background) are library internals whose bodies aren't in the tree; they run nothing.
 */
class PostedTask(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> AdLifecycle.resetState()
            else -> {}
        }
    }
}
