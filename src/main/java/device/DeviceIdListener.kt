package device

/** Hears the device id once DeviceInfo knows it (DeviceInfo.requestDeviceId). */
fun interface DeviceIdListener {
    fun onDeviceId(id: String)
}
