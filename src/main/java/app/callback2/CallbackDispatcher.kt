package app.callback2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.AppDispatchers
import com.common.android.flowbus.postEvent
import com.draratia.network.UserCenter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import event.LoginSuccessEvent
import kotlinx.coroutines.launch

/**
 * Results of pages the app opens for a result; [kind] 10: the Google account picked on the Me
 * page signs the user in (channel 3, as on the login page) and, once signed in, the success is
 * posted on the event bus.
 */
class CallbackDispatcher(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> {
                val account = try {
                    GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
                } catch (e: ApiException) {
                    null
                } ?: return
                AppDispatchers.scope.launch {
                    val code = UserCenter.thirdLogin(
                        3, account.id ?: "", account.idToken ?: "",
                        account.photoUrl?.toString() ?: "", account.displayName ?: "", null
                    )
                    if (code == 0) postEvent(LoginSuccessEvent())
                }
            }
        }
    }
}
