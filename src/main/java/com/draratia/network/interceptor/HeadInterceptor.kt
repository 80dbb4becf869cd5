/*
 * Builds the common device and app parameters as a Gson JsonObject, and decrypts encrypted
 * payloads. getBaseData collects the device id, model, languages, versions, time zone and network
 * type. It uses getGMTStr to turn the default time zone's current offset into a short label.
 * decrypt reads UserCenter's current user at call time to build its key, then hands both
 * decryption steps to AdEventLogger.decryptAes.
 */
package com.draratia.network.interceptor

import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.frame.work.ext.util.LogUtil
import com.google.gson.JsonObject
import com.draratia.StepApp
import com.draratia.network.UserCenter
import app.ads3.AdEventLogger
import app.prefs.KeySuffixProvider
import app.prefs.LocaleUtils
import device.DeviceInfo
import java.util.TimeZone
import kotlin.math.absoluteValue

class HeadInterceptor {

    companion object {

        /**
         * The offset is taken at the current instant, so daylight saving is included, and only
         * whole hours appear. For example, 19800000 ms (+5:30) gives "GMT+5", -10800000 ms gives
         * "GMT-3" with the sign coming from the number, and zero gives "GMT".
         */
        private fun getGMTStr(tz: TimeZone): String {
            val timeInMillis = System.currentTimeMillis()
            val diffmillis = tz.getOffset(timeInMillis)
            val diffhours = diffmillis / (60 * 60 * 1000)
            val diffminutes =
                (diffmillis % (60 * 60 * 1000) / (60 * 1000))
            val builder = StringBuffer()
            builder.append("GMT")
            builder.append(if (diffhours > 0) "+" else "")
            builder.append(if (diffhours != 0) diffhours else "")
            diffminutes.absoluteValue
            return builder.toString()
        }

        /**
         *
         * @return 封装好的基础参数
         */
        fun getBaseData(): JsonObject {

            val device = DeviceInfo.instance
            val baseData = JsonObject()
            baseData.addProperty("device_id", device.getDeviceId())
            baseData.addProperty("platform", 1)
            baseData.addProperty("device_model", android.os.Build.BRAND + " " + android.os.Build.MODEL)
            baseData.addProperty("app_lang", KeySuffixProvider.appLang)
            //系统语言
            baseData.addProperty("sys_lang", LocaleUtils.getLanguageCode())
            val clientVersion = "1.39.1"
            baseData.addProperty("client_version",clientVersion)
            baseData.addProperty("inner_version", 19013901)
            baseData.addProperty("sys_version", android.os.Build.VERSION.RELEASE)
            baseData.addProperty("channel", "")
            // If the time-zone lookup fails, the exception is swallowed and time_zone is left out,
            // while the later fields are still added.
            try {
                val tz: TimeZone = TimeZone.getDefault()
                val displayName: String = tz.getDisplayName(false, TimeZone.SHORT)
                val GMTStr: String = getGMTStr(tz)
                baseData.addProperty("time_zone", GMTStr)
                LogUtil.log(Log.ASSERT, "Local: displayName $displayName GMTStr $GMTStr", null, false)
            } catch (ignored: Exception) {

            }
            //包名
            baseData.addProperty("package_name", StepApp.applicationId)
            baseData.addProperty("guid", DeviceInfo.instance.getDeviceId())
            baseData.addProperty("network_type", NetworkUtils.getNetworkType().name)
            return baseData
        }


        /**
         * The key is aes_key followed by the user id (-1 when no user), cut to its last 16
         * characters, and passed as both key arguments to decrypt sign_key; that result then
         * decrypts encrypt_buffer. For example, "abcdefghijklmnop" with user 42 gives
         * "cdefghijklmnop42". A combined string shorter than 16 characters makes substring throw,
         * and a null result throws through !!.
         */
        fun decrypt(aes_key: String, sign_key: String, encrypt_buffer: String): String {
            val user = UserCenter.currentUser
            val userId = user?.id ?: -1L
            val secretkey: String = aes_key + userId
            var decryptKey = secretkey.substring(secretkey.length - 16)
            decryptKey = AdEventLogger.decryptAes(sign_key, decryptKey, decryptKey)!!
            return AdEventLogger.decryptAes(encrypt_buffer, decryptKey, decryptKey)!!
        }
    }
}
