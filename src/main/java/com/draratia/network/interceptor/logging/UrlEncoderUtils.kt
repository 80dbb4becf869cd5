package com.draratia.network.interceptor.logging

/** Tells URL-encoded request bodies apart, so the log shows them decoded (LogInterceptor). */
class UrlEncoderUtils {
    companion object {
        /** True when [str] holds an escape: '%' followed by two hex digits. */
        fun hasUrlEncoded(str: String): Boolean {
            for (i in 0 until str.length - 2) {
                if (str[i] == '%' && isHexDigit(str[i + 1]) && isHexDigit(str[i + 2])) return true
            }
            return false
        }

        private fun isHexDigit(c: Char): Boolean = c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
    }
}
