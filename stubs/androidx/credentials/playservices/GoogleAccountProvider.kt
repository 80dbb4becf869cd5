// Stand-in for Google Play services' Google sign-in, the provider that Credential Manager reaches on a
// device through credentials-play-services-auth (there are no Play services here). It answers a Google
// ID token request with the account that a run or a test's own call put in (setAccount), else with no
// credential. AndroidManifest.xml names it to Credential Manager, as the library's manifest names its
// provider.
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class GoogleAccountProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    companion object {
        @Volatile
        private var account: GoogleIdTokenCredential? = null

        /** Hook for a run or a test: the Google account that sign-ins find from now on (null: none). */
        @JvmStatic
        fun setAccount(account: GoogleIdTokenCredential?) {
            this.account = account
        }
    }

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val found = account?.takeIf { request.credentialOptions.any { it is GetGoogleIdOption } }
        executor.execute {
            if (found != null) callback.onResult(GetCredentialResponse(found))
            else callback.onError(NoCredentialException("No Google account on this device."))
        }
    }

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) = executor.execute { callback.onError(CreateCredentialNoCreateOptionException()) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) = executor.execute { callback.onResult(null) }
}
