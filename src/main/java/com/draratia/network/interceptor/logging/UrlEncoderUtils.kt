package com.draratia.network.interceptor.logging

/** Tells URL-encoded request bodies apart, so the log shows them decoded (LogInterceptor). */
class UrlEncoderUtils {
    companion object {
        /** True when [text] holds an escape: '%' followed by two hex digits. */
        fun hasUrlEncoded(text: String): Boolean {
            for (i in 0 until text.length - 2) {
                if (text[i] == '%' && isHexDigit(text[i + 1]) && isHexDigit(text[i + 2])) return true
            }
            return false
        }

        private fun isHexDigit(c: Char): Boolean = c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
    }
}
