package com.draratia.ui.activity.main

import android.content.Intent
import android.net.Uri
import app.dialog.GuideDialogQueue
import kotlinx.coroutines.CoroutineScope

/**
 * The rating from the score dialog: five stars opens the app's store page, fewer go to the server
 * as feedback.
 */
@Suppress("FunctionName")
fun CheckScoreCoroutine(activity: MainBaseActivity, score: String): suspend CoroutineScope.() -> Unit = {
    if (score == "5") {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
        GuideDialogQueue.showNext()
    } else {
        activity.sendScoreFeedback(score)
    }
}
