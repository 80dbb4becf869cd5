package com.draratia.network.entity.resp

import app.storage.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.draratia.repository.UpdateRepository
import com.draratia.ui.activity.VersionUpdateActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    @Test
    fun theUpdateScreenClosesWhenNoVersionIsKept() {
        // No update was looked up yet; back is swallowed there, so the screen has to close by itself.
        MmkvHolder.putObject(null, UpdateRepository.KEY_CHECK_VERSION, false)
        assertTrue(Robolectric.buildActivity(VersionUpdateActivity::class.java).setup().get().isFinishing)
    }
}
