package com.draratia.ui.activity.main

import android.Manifest
import collections.CollectionUtils as ListUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.dialog.PermissionGuideDialog
import app.dialog.callback.ClickActionLambda

fun MainBaseActivity.showActivityRecognitionGuide(useWhenInUnableCallback: Runnable?) {
    // Failures while showing are swallowed; useWhenInUnableCallback then never runs.
    try {
        val permDlg = PermissionGuideDialog(
            ClickActionLambda(13, this, useWhenInUnableCallback),
            null,
            R.string.App_Permission2,
            R.string.App_Step_Permission17,
            R.color.c7_1,
            perms = ListUtils.toArrayList(Manifest.permission.ACTIVITY_RECOGNITION), idRes = R.drawable.svg_permissions_run
        )

        permDlg.show(supportFragmentManager)
    } catch (e: Exception) { }
}
