/*
 * Turns an OkHttp request body into readable text for logging, and classifies media types as
 * loggable. parseParams writes the body into an okio Buffer and reads it in the content type's
 * charset, which defaults to UTF-8. It URL-decodes the text when UrlEncoderConstants detects
 * encoding, with convertCharset supplying the charset name, and then pretty-prints it through
 * CharacterHandlers. The is* predicates each test the type or subtype, and isParseable accepts a
 * type when any of them does.
 */
package com.draratia.network.interceptor

import format.CharacterHandlers
import app.input.filter.UrlEncoderConstants
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer

class LogInterceptor {

    companion object {


        /**
         * Returns an empty string when the request has no body. An IOException while writing or
         * reading the body is returned as a one-field JSON error string instead of being thrown.
         */
        @Throws(UnsupportedEncodingException::class)
        fun parseParams(request: Request): String {
            try {
                val body: RequestBody? = request.newBuilder().build().body
                if (body == null) return ""
                val requestbuffer = Buffer()
                body.writeTo(requestbuffer)
                var charset = Charset.forName("UTF-8")
                val contentType: MediaType? = body.contentType()
                if (contentType != null) {
                    charset = contentType.charset(charset)
                }

                var json: String = requestbuffer.readString(charset!!)
                if (UrlEncoderConstants.instance.hasUrlEncoded(json)) {
                    json = URLDecoder.decode(json, convertCharset(charset))
                }
                return CharacterHandlers.handler.jsonFormat(json)
            } catch (e: IOException) {
                e.printStackTrace()
                return "{\"error\": \"" + e.message + "\"}"
            }
        }

        /**
         * A null media type, or one with a null type, is never parseable. Otherwise, for example,
         * application/json passes through isJson and any text/ type passes through isText.
         */
        fun isParseable(mediaType: MediaType?): Boolean {
            if (mediaType?.type == null) {
                return false
            }
            return (isText(mediaType)
                    || isPlain(mediaType)
                    || isJson(mediaType)
                    || isForm(mediaType)
                    || isHtml(mediaType)
                    || isXml(mediaType))
        }

        fun isText(mediaType: MediaType?): Boolean {
            if (mediaType?.type == null) {
                return false
            }
            // Only the top-level type is compared here. The other checks lowercase the subtype and
            // match substrings, so a subtype such as vnd.api+json also counts as JSON.
            return "text" == mediaType.type
        }

        fun isPlain(mediaType: MediaType?): Boolean {
            if (mediaType?.subtype == null) {
                return false
            }
            val subtype: String? = mediaType.subtype.lowercase()
            return subtype?.contains("plain") ?: false
        }

        fun isJson(mediaType: MediaType?): Boolean {
            if (mediaType?.subtype == null) {
                return false
            }
            val subtype: String? = mediaType.subtype.lowercase(Locale.getDefault())
            return subtype?.contains("json") ?: false
        }

        fun isXml(mediaType: MediaType?): Boolean {
            if (mediaType?.subtype == null) {
                return false
            }
            val subtype: String? = mediaType.subtype.lowercase(Locale.getDefault())
            return subtype?.contains("xml") ?: false
        }

        fun isHtml(mediaType: MediaType?): Boolean {
            if (mediaType?.subtype == null) {
                return false
            }
            val subtype: String? = mediaType.subtype.lowercase(Locale.getDefault())
            return subtype?.contains("html") ?: false
        }

        fun isForm(mediaType: MediaType?): Boolean {
            if (mediaType?.subtype == null) {
                return false
            }
            val subtype: String? = mediaType.subtype.lowercase(Locale.getDefault())
            return subtype?.contains("x-www-form-urlencoded") ?: false
        }

        /**
         * When a "[" is present, returns the text between the first bracket and the final
         * character, so "x[UTF-8]" gives "UTF-8". Otherwise it returns the whole string, and a
         * null charset yields "null".
         */
        fun convertCharset(charset: Charset?): String {
            val s = charset.toString()
            val i = s.indexOf("[")
            if (i == -1) {
                return s
            }
            return s.substring(i + 1, s.length - 1)
        }
    }
}
