package com.draratia.util

import android.Manifest
import com.blankj.utilcode.util.GsonUtils
import com.draratia.model.PermissionInfo
import com.frame.work.base.Ktx
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionReportHelperTest {
    @Test
    fun aPermissionGrantedInSettingsIsRecordedOnceWhereThePermissionManagerReadsIt() {
        val app = RuntimeEnvironment.getApplication()
        Ktx.install(app)
        MMKV.initialize(app)

        assertTrue(PermissionReportHelper.save("Location", PermissionReportHelper.isGranted(app, "Location")))
        assertEquals(0, PermissionReportHelper.read("Location")!!.status)

        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        assertTrue(PermissionReportHelper.save("Location", PermissionReportHelper.isGranted(app, "Location")))
        // The same state again is no change.
        assertFalse(PermissionReportHelper.save("Location", true))

        val stored = GsonUtils.getGson().fromJson(MMKV.defaultMMKV().decodeString("Location"), PermissionInfo::class.java)
        assertEquals(1, stored.status)
    }
}
