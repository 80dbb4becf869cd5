package com.draratia.ui.activity.login

import android.os.Looper
import apiserver.RunServer
import app.network.ApiClient
import com.draratia.StepApp
import com.draratia.model.ThirdLogin
import com.draratia.network.UserCenter
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The sign-in page: Facebook's answer for an account the run sets up, signed in on the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StepApp::class)
class LoginActivityTest {

    init {
        RunServer.start()
        // What the Facebook SDK's start-up provider does on a device, for an app id the run sets up.
        FacebookSdk.setApplicationId("app-1")
        FacebookSdk.setClientToken("client-1")
        FacebookSdk.setAutoInitEnabled(false)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun signOut() = runBlocking { UserCenter.signOut(null) }

    @Test
    fun facebookSignInMakesTheAccountTheUserAndClosesThePage() {
        // The app's start signed the device in as a guest.
        runBlocking { ApiClient.request { getAppConfig() } }
        // A guest stays on the page to sign in.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertFalse(login.isFinishing)
        val token = AccessToken("fb-token-1", "app-1", "fb-user-1", null, null, null, null, null, null, null)

        FacebookLoginCallback(login).onSuccess(LoginResult(token, null, emptySet(), emptySet()))
        // The sign-in runs off the main thread and finishes the page on it.
        repeat(200) {
            if (login.isFinishing) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        assertTrue(login.isFinishing)
        assertEquals("fb-user-1", UserCenter.thirdLoginUserEntity?.account)
        assertEquals(ThirdLogin.FACEBOOK, UserCenter.thirdLoginUserEntity?.type)
        assertTrue(UserCenter.isLoggedIn)
    }
}
