package testsupport

import android.os.Looper
import apiserver.RunServer
import app.network.ApiClient
import com.draratia.network.UserCenter
import device.DeviceInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Signs the guest in on the replacement server, as the splash does before any screen keeps data:
 * each user has a database and store of its own, and a later request's sign-in would switch to
 * them after a test that opens its screens directly had kept its data. Waits for the device id
 * that the app's start looks up.
 */
fun signInGuest() {
    RunServer.start()
    repeat(300) { if (DeviceInfo.getDeviceId().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    runBlocking { ApiClient.request { getAppConfig() } }
    assertTrue(UserCenter.isLoggedIn)
}
