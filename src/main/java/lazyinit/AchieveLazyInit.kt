package lazyinit

import achieve.AdapterCallbackFunction
import com.draratia.ui.achieve.AchieveActivity
import com.draratia.ui.achieve.AchieveLevelActivity

/**
 * Lazy values of the level list screen: tag 0 is the source read from the intent (a missing extra
 * gives the first source), any other tag the level adapter, attached to the list when first made.
 */
class AchieveLazyInit<T>(private val activity: AchieveLevelActivity, private val tag: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (tag) {
        0 -> AchieveActivity.Companion.Source.entries[
            activity.intent.getIntExtra("from_source", AchieveLevelActivity.DEFAULT_SOURCE_INDEX)]
        else -> AchieveLevelActivity.RvAdapter().also {
            // Tapping a reached level's icon shows its achievement dialog.
            it.setOnItemChildClickListener(AdapterCallbackFunction(0, it, activity))
            activity.binding.recyclerView.adapter = it
        }
    } as T
}
