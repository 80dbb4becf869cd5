package common

/** Digits for writing bytes as hexadecimal text. */
object DeviceUtils {
    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toCharArray()
}
