/*
 * Shows and dismisses one LoadingDialog per screen class, keyed by the class name of the fragment
 * or activity. Each show reuses or creates the dialog in dialogCache, sets its key in showFlags,
 * and then reshows the dialog at once or after a delay on the main thread. dismissLoading sets the
 * flag to false before dismissing, so a delayed show that fires later does nothing.
 */
package com.project.baseres.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.AppDispatchers
import com.project.baseres.dialog.LoadingDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dialogs are held weakly, so get() can return null once a dialog is collected, and the next show
 * then builds a new one.
 */
val dialogCache = HashMap<String, WeakReference<LoadingDialog>>()

// Set to false on dismiss so that a pending delayed show is skipped.
val showFlags = HashMap<String, Boolean>()

fun Fragment.showLoadingExt(message: String) {
    val activity = this.activity
    if (activity == null || activity.isFinishing) return
    val key = javaClass.name
    var dialogRef = dialogCache[key]
    var dialog = dialogRef?.get()
    try {
        // A live cached dialog is reused as it is, and the new message is not applied to it.
        if (dialog == null) {
            dialog = LoadingDialog(message)
            val newDialogRef = WeakReference(dialog)
            dialogRef = newDialogRef
            dialogCache[key] = newDialogRef
        }
    } catch (e: Exception) {
        return
    }
    showFlags[key] = true
    AppDispatchers.scope.launch {
        // The wait is a fixed 1000 ms, and the flag is read only after it, so setting the flag to
        // false during the wait cancels this show.
        delay(1000)
        withContext(Dispatchers.Main) {
            if (showFlags[key] == false) {
                return@withContext
            }
            // The activity may have finished during the delay, and the show is skipped in that
            // case.
            if (!activity.isFinishing && !activity.isDestroyed) {
                try {
                    dialog?.reshow(this@showLoadingExt.parentFragmentManager)
                } catch (e: Exception) {
                }
            }
        }
    }
}

fun AppCompatActivity.showLoadingExt(
    message: String,
    subMessage: String = "",
    delayMillis: Long = 0
) {
    val activity = this
    if (activity.isFinishing) return
    val key = activity.javaClass.name
    var dialogRef = dialogCache[key]
    var dialog = dialogRef?.get()
    try {
        if (dialog == null) {
            dialog = LoadingDialog(message, subMessage)
            val newDialogRef = WeakReference(dialog)
            dialogRef = newDialogRef
            dialogCache[key] = newDialogRef
        }
    } catch (e: Exception) {
        return
    }

    // With a delayMillis of 0 or less, the dialog shows at once and showFlags is left unchanged.
    if (delayMillis > 0) {
        showFlags[key] = true
        AppDispatchers.scope.launch {
            delay(delayMillis)
            withContext(Dispatchers.Main) {
                if (showFlags[key] == false) {
                    return@withContext
                }
                if (!activity.isFinishing && !activity.isDestroyed) {
                    try {
                        dialog?.reshow(activity.supportFragmentManager)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    } else {
        try {
            dialog?.reshow(activity.supportFragmentManager)
        } catch (e: Exception) {
        }
    }
}

fun AppCompatActivity.dismissLoading() {
    try {
        val key = javaClass.name
        showFlags[key] = false
        val dialogRef = dialogCache[key]
        dialogRef?.get()?.let { dialog ->
            // A show still pending is run first, so the dialog is added and can be dismissed.
            supportFragmentManager.executePendingTransactions()
            dialog.dismissSafely()
        }
        // The entry is removed even if the dialog was already collected, so the next show always
        // creates a new dialog.
        dialogCache.remove(key)
    } catch (e: Exception) {
    }
}
