/*
 * Handles a tap on the Google sign-in button. It reports a click event, then builds a credential
 * request for a Google ID token that is bound to the app's web client id and a fresh random nonce.
 * It hands the request to loginWithGoogle in the activity's lifecycleScope, so the call is
 * cancelled if the activity is destroyed.
 */
package com.draratia.ui.activity.login

import android.view.View
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.healthapplines.android.stepcounter.R
import com.draratia.report.EventReport
import java.util.UUID
import kotlinx.coroutines.launch

class GoogleLoginClickListener(val activity: LoginActivity) : (View) -> Unit {
    public override fun invoke(v: View) {
        EventReport.reportEventName("Login_GG_Click")

        val googleWebClientId: String = activity.getString(R.string.default_web_client_id)
        // An empty client id throws IllegalArgumentException before any request is built.
        require(googleWebClientId.length > 0) { "serverClientId should not be empty" }
        val nonce: String = UUID.randomUUID().toString()

        val googleIdOption: GetGoogleIdOption =
            GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(googleWebClientId)
                .setNonce(nonce)
                // Automatically selects the only saved credential from this app
                .setAutoSelectEnabled(true)
                .build()

        val request: GetCredentialRequest =
            GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

        activity.lifecycleScope.launch {
            activity.loginWithGoogle(request)
        }
    }
}
