package com.draratia.network.entity.resp

import com.blankj.utilcode.util.GsonUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The version check's reply, read as the app reads it, against the installed version code. */
@RunWith(RobolectricTestRunner::class)
class CheckVersionRespTest {

    private fun reply(innerVersion: Int?): CheckVersionResp {
        val version = innerVersion?.let { """{"client_version":"9.9.9","inner_version":$it,"force_update":0}""" } ?: "null"
        return GsonUtils.fromJson("""{"need_update":1,"version":$version}""", CheckVersionResp::class.java)
    }

    @Test
    fun onlyAStrictlyNewerCodeIsANewVersion() {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        assertTrue(reply(installed + 1).hasNewVersion())
        assertFalse(reply(installed).hasNewVersion())
        // No version in the reply means no update, whatever need_update says.
        assertFalse(reply(null).hasNewVersion())
    }
}
