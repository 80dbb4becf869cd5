package listeners

/** One push type's row on the general notification page: the type's id and its switch. */
class NotifySwitchItem(val id: Int, var enabled: Boolean)
