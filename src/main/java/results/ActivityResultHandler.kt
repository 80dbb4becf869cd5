package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result callback of the launchers that open a media homepage from a list. The list reloads itself
 * on resume, so the returned result needs no work of its own; [kind] names the launcher.
 */
class ActivityResultHandler(val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
    }
}
