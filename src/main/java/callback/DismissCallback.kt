package callback

/**
 * What the calendar panel reports: the picked day in millis, and its closing.
 */
class DismissCallback(val onSelected: (Long) -> Unit, val onDismiss: (() -> Any?)?)
