/*
 * Shows the activity recognition guide dialog with two click actions, one carrying runnable and
 * one carrying the retry callback, along with its title, two text resources and a color.
 */
package com.draratia.ui.activity.main

import app.animation.ActionCallback
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.dialog.ActivityRecognitionGuideDialog

fun MainBaseActivity.showPermissionGuide(
    runnable: Runnable?,
    callback: PermissionRetryCallback
) {
    try {
        val permissionGuideDialog = ActivityRecognitionGuideDialog(
            ActionCallback(
                27,
                this,
                runnable
            ), ActionCallback(28, this, callback),
            R.string.App_Permission1,
            R.string.App_Step_Permission15,
            R.string.App_Step_Permission16,
            R.color.c7_1
        )
        permissionGuideDialog.showDialog(supportFragmentManager)
    } catch (e: Exception) { }
}
