package action

/**
 * What runs after a plan opened from a list is unlocked. Kind 3: the weather page's recommended
 * plans, which show no lock state, so nothing is redrawn.
 */
class StartAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> Unit
            else -> Unit
        }
    }
}
