package callbacks

import widget.WidgetInstallChecker

/**
 * Event-bus observers without a page of their own; [kind] 12: the signed-in account changed and
 * its local data was cleared (ItemEvent), so the home-screen widgets are drawn again.
 */
class SharedCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            12 -> WidgetInstallChecker.refreshWidgets(false)
        }
    }
}
