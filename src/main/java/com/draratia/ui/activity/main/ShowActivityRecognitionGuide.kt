/*
 * Shows a guide dialog for the activity recognition permission. Clicks go to ClickActionLambda,
 * which carries useWhenInUnableCallback.
 */
package com.draratia.ui.activity.main

import android.Manifest
import collections.CollectionUtils as ListUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.dialog.PermissionGuideDialog
import app.dialog.callback.ClickActionLambda

fun MainBaseActivity.showActivityRecognitionGuide(useWhenInUnableCallback: Runnable?) {
    try {
        val permDlg = PermissionGuideDialog(
            { ClickActionLambda(13, this, useWhenInUnableCallback).invoke(it) },
            titleRes = R.string.App_Permission2,
            titleColorRes = R.color.c7_1,
            descRes = R.string.App_Step_Permission17,
            permission = ListUtils.toArrayList(Manifest.permission.ACTIVITY_RECOGNITION), iconRes = R.drawable.svg_permissions_run
        )

        permDlg.showDialog(supportFragmentManager)
    } catch (e: Exception) { }
}
