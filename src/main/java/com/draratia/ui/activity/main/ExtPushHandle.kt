/*
 * Asks the update repository for a newer version. If one exists, it stores the version info in
 * result and runs onUpdate. Otherwise it advances the guide dialog queue.
 */
package com.draratia.ui.activity.main

import app.callbacks2.TaskRunnable
import com.draratia.network.entity.resp.CheckVersionResp
import com.draratia.repository.UpdateRepository
import app.dialog.GuideDialogQueue
import kotlin.jvm.internal.Ref
import app.prefs.AppPrefs

suspend fun MainBaseActivity.checkVersion(result:Ref.ObjectRef<Any?>, onUpdate: TaskRunnable) {
    val resp: CheckVersionResp? = UpdateRepository().checkVersion()
    if (resp != null && resp.info != null) {
        if (resp.hasNewVersion()) {
            result.element = resp.info
            onUpdate.run()
        } else {
            GuideDialogQueue.showNext()
            // Only a check that succeeds with no update records the time; a null response leaves
            // it unchanged.
            AppPrefs.lastMainCheckVersion = System.currentTimeMillis()
        }
    } else {
        // After a failed check, the queue advances only while the activity is not paused.
        if(!isPaused)
            GuideDialogQueue.showNext()
    }
}
