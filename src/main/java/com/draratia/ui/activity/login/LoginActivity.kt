/*
 * Shows a login screen offering cancel, guest, Google and Facebook sign-in, and sends users who
 * already have user data to the flavor's main screen. Cancel, guest and Facebook taps go to
 * LoginClickListener with codes 0, 1 and 2, and Google taps go to GoogleLoginClickListener.
 * Facebook results come back through onActivityResult into a callback manager registered with
 * LoginManager. Both sign-in paths show loading on the main thread and call UserCenter.thirdLogin.
 * A zero result posts LoginSuccessEvent on the application-scoped EventBusCore and finishes the
 * screen, while a nonzero result shows a toast with the code.
 */
package com.draratia.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import clickext.throttleClick
import app.login.click.LoginClickListener
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.healthapplines.android.stepcounter.R
import com.project.baseres.ext.dismissLoading
import com.draratia.StepApp
import com.draratia.databinding.ActivityLoginBinding
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import event.LoginSuccessEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewext.scaleCenterView

class LoginActivity : BaseActivity<BaseViewModel>() {

    private lateinit var mViewBind: ActivityLoginBinding
    /**
     * Created in initView and null until then, so onActivityResult forwards nothing before
     * initView runs.
     */
    private var callbackManager: CallbackManagerImpl? = null

    companion object {
        /**
         * Starts the screen from the given activity with no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Fills mViewBind, so this must run before initView, which reads it.
     */
    override fun createRootView(): View {
        mViewBind = ActivityLoginBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(null, false)
        EventReport.logEvent("Login_Show")
        mViewBind.let {
            it.tvCancel.scaleCenterView(12)
            it.tvContinueGuest.paintFlags = it.tvContinueGuest.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // 取消登录
            it.tvCancel.throttleClick(listener = LoginClickListener(this, 0))

            // 以游客方式继续
            it.tvContinueGuest.throttleClick(listener = LoginClickListener(this, 1))

            //Google登录
            it.llGoogle.throttleClick(listener = GoogleLoginClickListener(this))

            //Facebook登录
            callbackManager = CallbackManagerImpl()
            // Registering ties LoginManager's results to this callbackManager, so
            // FacebookLoginCallback receives whatever onActivityResult forwards.
            LoginManager.getInstance()
                .registerCallback(
                    callbackManager, FacebookLoginCallback(
                        this
                    )
                )
            // The Facebook tap goes through LoginClickListener with code 2, and its result returns
            // by way of callbackManager.
            it.tvFacebook.throttleClick(listener = LoginClickListener(this, 2))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded here, which is how FacebookLoginCallback learns the
        // Facebook outcome.
        callbackManager?.onActivityResult(requestCode, resultCode, data)

    }

    override fun onResume() {
        super.onResume()
        /***
         * 隐藏导航栏并将导航栏设为透明
         */
        val decorView = window.decorView
        // OR keeps the flags that are already set. It is reapplied on each resume because the
        // system clears hide-navigation when the user reveals the bars.
        decorView.systemUiVisibility =
            (decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()
    }

    override fun onStart() {
        super.onStart()
        // 已有用户信息时交给渠道处理
        if (UserCenter.user != null) {
            // This runs on every start, so a user who has user data when the screen becomes
            // visible is redirected, and this activity's intent is passed along. The activity
            // itself is not finished here.
            StepApp.flavor.goToMainActivity(this@LoginActivity, intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is logged after super, which may already have closed the screen.
        EventReport.logEvent("Login_Cancle_Click")
    }

    /**
     * 谷歌一键登录
     */
    internal suspend fun loginWithGoogle(request: GetCredentialRequest) {
        //获取一个凭信管理器
        val credentialManager = CredentialManager.create(this)
        // Only GetCredentialException is caught, and a user cancelling also arrives as one of its
        // subclasses. Such failures end with a stack trace only.
        try {
            //获取凭信
            val result = credentialManager.getCredential(
                //  UI context
                context = this,
                request = request
            )
            val credential = result.credential

            // Non-custom credentials return silently, with no log and no loading shown.
            if (credential !is CustomCredential) return

            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    //从凭证中获取id等数据
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    val id = googleIdTokenCredential.id
                    val displayName = googleIdTokenCredential.displayName
                    val profilePictureUri = googleIdTokenCredential.profilePictureUri?.toString()
                    // Any of these values may be null, and each null becomes an empty string for
                    // thirdLogin.
                    val idToken = googleIdTokenCredential.idToken

                    withContext(Dispatchers.Main) {
                        showLoading() //ui线程
                    }

                    // Channel 3 is Google, and the arguments go in the order id, token, picture,
                    // name, then null.
                    val response = UserCenter.thirdLogin(
                        3,
                        id ?: "", idToken ?: "",
                        profilePictureUri ?: "", displayName ?: "", null
                    )
                    // On a nonzero response the loading indicator is dismissed on the main thread; the
                    // failure message carries the response code after a colon.
                    if (response != 0) {
                        withContext(Dispatchers.Main) {
                            dismissLoading()
                        }
                        // This call runs outside the Main block, on whatever thread resumes the
                        // coroutine.
                        ToastUtils.showLong(
                            "${getString(R.string.FunSteps_Login_Fail)}:$response"
                        )
                    } else {
                        withContext(Dispatchers.Main) {
                            dismissLoading()
                            val eventBusCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                            eventBusCore.postEvent(LoginSuccessEvent(), LoginSuccessEvent::class.java.name)
                            // finish follows the post inside the same main-thread block, so the
                            // event is sent before the screen closes.
                            finish()
                        }
                        // These reports are logged after finish has been requested.
                        EventReport.logEventWithParams("Login_Success", Pair("From", "GG"))
                        EventReport.logEvent("Login_Google_Success")
                    }
                } catch (e: GoogleIdTokenParsingException) {
                    // A parsing failure happens before showLoading, so no loading indicator is
                    // left on screen.
                    Log.e("Credential", "Received an invalid google id token response", e)
                }
            } else {
                // Catch any unrecognized credential type here.
                Log.e("Credential", "Unexpected type of credential")
            }
        } catch (e: GetCredentialException) {
            e.printStackTrace()
        }
    }


    /**
     * Facebook登录
     */
    internal suspend fun facebookLogin(
        id: String?, displayName: String?, profilePictureUri: String?, idToken: String?
    ) {
        // As in the Google path, showLoading is switched to the main thread because the caller
        // may run this off the main thread.
        withContext(Dispatchers.Main) {
            showLoading()
        }
        // Channel 2 is used for Facebook, with the arguments in the Google call's order.
        val response = UserCenter.thirdLogin(
            2, id ?: "", idToken ?: "",
            profilePictureUri ?: "", displayName ?: "", null
        )
        if (response != 0) {
            withContext(Dispatchers.Main) {
                dismissLoading()
            }
            // Unlike the Google path, a Facebook failure also logs a failure event.
            EventReport.logEvent("Login_Facebook_Fail")
            ToastUtils.showLong(
                "${getString(R.string.FunSteps_Login_Fail)}:${response}"
            )
        } else {
            withContext(Dispatchers.Main) {
                dismissLoading()
                val eventBusCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                eventBusCore.postEvent(LoginSuccessEvent(), LoginSuccessEvent::class.java.name)
                finish()
            }
            // The From value FB, versus GG in the Google path, tells the two channels apart in the
            // shared Login_Success event.
            EventReport.logEventWithParams("Login_Success", Pair("From", "FB"))
            EventReport.logEvent("Login_Facebook_Success")
        }
    }
}
