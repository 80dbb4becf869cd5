package app.animation

/**
 * A dialog button's action that runs [action]; [kind] names the dialog (14: the guide screen's
 * tip before a move).
 */
class SwitchFunction(private val action: () -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            14 -> action()
        }
    }
}
