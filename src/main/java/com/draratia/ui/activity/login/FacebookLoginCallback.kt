/*
 * Receives the result of a Facebook login and passes the user's id, profile name, avatar address
 * and access token to LoginActivity.facebookLogin in a coroutine on the IO dispatcher. Cancel and
 * error results are ignored, so the activity hears nothing in those cases.
 */
package com.draratia.ui.activity.login

import androidx.lifecycle.lifecycleScope
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FacebookLoginCallback(val activity: LoginActivity) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        // The current profile may be null, and then name and avatarUrl are passed as null.
        val currentProfile: Profile? = Profile.getCurrentProfile()

        val accessToken: AccessToken = result.accessToken
        val userId = accessToken.userId
        val name = currentProfile?.name
        val avatarUrl = currentProfile?.pictureUri?.toString()

        val facebookToken: String = accessToken.token

        // The dispatcher passed here decides the thread that facebookLogin runs on.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.facebookLogin(userId, name, avatarUrl, facebookToken)
        }
    }

    override fun onCancel() {}

    override fun onError(error: FacebookException) {}
}
