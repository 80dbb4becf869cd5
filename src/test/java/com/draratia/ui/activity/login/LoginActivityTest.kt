package com.draratia.ui.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.credentials.playservices.GoogleAccountProvider
import apiserver.RunServer
import app.network.ApiClient
import com.draratia.StepApp
import com.draratia.model.ThirdLogin
import com.draratia.network.UserCenter
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.MeFragment
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import java.time.Duration

/** The sign-in page as the ME page opens it: Facebook's and Google's answers, signed in on the replacement server. */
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
        // Robolectric's credential system service is a placeholder that never answers: this device has
        // none, as before Android 14, so Credential Manager asks the provider the manifest names.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
    }

    @After
    fun signOut() = runBlocking {
        GoogleAccountProvider.setAccount(null)
        UserCenter.signOut(null)
    }

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The ME page's sign-in row opens the page; a guest stays on it to sign in. */
    private fun loginFromMe(): LoginActivity {
        // The app's start signed the device in as a guest.
        runBlocking { ApiClient.request { getAppConfig() } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.ME, false)).performClick()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding!!.userInfoInclude.root.performClick()
        idle()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertFalse(login.isFinishing)
        return login
    }

    /** The sign-in runs off the main thread and finishes the page on it. */
    private fun awaitFinish(login: LoginActivity) {
        repeat(200) {
            if (login.isFinishing) return
            idle(100)
            Thread.sleep(50)
        }
    }

    @Test
    fun facebookSignInMakesTheAccountTheUserAndClosesThePage() {
        val login = loginFromMe()
        login.findViewById<View>(R.id.tv_facebook)!!.performClick()
        // The SDK's login screen starts for its result, and answers with the account's token.
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, started.intent.component!!.className)
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
        val token = AccessToken("fb-token-1", "app-1", "fb-user-1", request!!.permissions, null, null, null, null, null, null)
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        awaitFinish(login)

        assertTrue(login.isFinishing)
        assertEquals("fb-user-1", UserCenter.thirdLoginUserEntity?.account)
        assertEquals(ThirdLogin.FACEBOOK, UserCenter.thirdLoginUserEntity?.type)
        assertTrue(UserCenter.isLoggedIn)
    }

    @Test
    fun googleSignInSendsTheDevicesAccountAndWithoutOneThePageStays() {
        val login = loginFromMe()
        // No Google account on the device: Credential Manager finds none, and the page stays.
        login.findViewById<View>(R.id.ll_google)!!.performClick()
        idle(1000)
        assertFalse(login.isFinishing)
        assertNull(UserCenter.thirdLoginUserEntity)

        GoogleAccountProvider.setAccount(GoogleIdTokenCredential.Builder().setId("gg-user-1").setIdToken("gg-token-1").setDisplayName("Robin").build())
        // The button lets one tap through each half second of the wall clock.
        Thread.sleep(500)
        login.findViewById<View>(R.id.ll_google)!!.performClick()
        awaitFinish(login)

        assertTrue(login.isFinishing)
        assertEquals("gg-user-1", UserCenter.thirdLoginUserEntity?.account)
        assertEquals(ThirdLogin.GOOGLE, UserCenter.thirdLoginUserEntity?.type)
    }
}
