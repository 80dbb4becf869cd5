package jalrinia

import android.content.Context
import java.net.NetworkInterface

/**
 * The device's Wi-Fi MAC address, read from the wlan0 interface, as the device id's first source.
 */
object MacAddressUtils {

    /**
     * The wlan0 hardware address as lower-case "aa:bb:.." text, or "" when there is none, it cannot
     * be read, or it is [invalidMac] or the placeholder newer Android versions report.
     */
    @JvmStatic
    fun getMacAddress(context: Context, invalidMac: String): String {
        val mac = try {
            NetworkInterface.getNetworkInterfaces()?.toList()
                ?.firstOrNull { it.name.equals("wlan0", ignoreCase = true) }
                ?.hardwareAddress
                ?.joinToString(":") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
        return if (mac.isNullOrEmpty() || mac.equals(invalidMac, ignoreCase = true) || mac == "02:00:00:00:00:00") "" else mac
    }
}
