package app.providers

/**
 * Whether the device has a usable network, as the last connectivity broadcast said.
 */
data class NetState(val isAvailable: Boolean)
