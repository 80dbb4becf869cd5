/*
 * Routes the outcome of a download to one of several waiting objects, chosen by kind. The target
 * is cast to the type that kind expects. On success, most kinds first store the downloaded path on
 * the target and then signal it. On error, only kinds 1, 2 and 3 signal their target, and they do
 * it without a path. The one-argument constructor fixes kind 4 for plain file callbacks.
 */
package com.draratia.repository

import android.util.Log
import app.callbacks2.SwitchSupplier
import com.frame.work.ext.util.LogUtil
import com.draratia.ui.viewmodel.DetailInfo
import com.draratia.ui.viewmodel.MotionGuideState
import app.dispatch.DeferredAction
import download.DownloadListener
import kotlinx.coroutines.CompletableJob

//封装下框架
class DownloadListenerAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : DownloadListener {

    /** Download whose finished file goes to [onDone] (the image and share-cover caches). */
    constructor(onDone: (java.io.File?) -> Unit) : this(onDone, 4)

    override fun onStart(key: String) {
    }

    /**
     * Each branch casts target to a different type, so a target that does not match its kind fails
     * here with a ClassCastException.
     */
    override fun onSuccess(key: String, path: String) {
        when (kind) {
            // Kind 0 only runs the deferred action; the downloaded path is not passed on.
            0 -> (target as DeferredAction).invoke()
            // The path is stored before the emit, so collectors woken by imageReady already see
            // the new imagePath.
            1 -> (target as MotionGuideState).let {
                it.imagePath = path
                it.imageReady.tryEmit(Unit)
            }
            // downloadJob is completed only after animationPath is set, so any coroutine joining
            // the job can read the path once it resumes.
            2 -> (target as com.facebook.MoveDownloadInfo).let {
                it.animationPath = path
                (it.downloadJob as CompletableJob).complete()
            }

            3 -> (target as DetailInfo).let {
                it.summary = path
                it.detail.tryEmit(Unit)
            }

            // Kind 4 wraps the path in a File and hands it to the callback from the secondary
            // constructor.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val onDone = target as (java.io.File?) -> Unit
                onDone(java.io.File(path))
            }
            else -> {
                // Any kind outside 0 to 4 logs the key at ASSERT level and then invokes the target
                // as a SwitchSupplier.
                LogUtil.log(Log.ASSERT, "onDownLoadSuccess $key", null, false)
                (target as SwitchSupplier).invoke()
            }
        }
    }

    /**
     * Kinds 1 to 3 emit or complete without touching the stored path, so waiters wake up with
     * whatever path was set before; all other kinds get no call on error.
     */
    override fun onError(key: String, throwable: Throwable) {
        when (kind) {
            1 -> (target as MotionGuideState).let {
                it.imageReady.tryEmit(Unit)
            }

            2 -> (target as com.facebook.MoveDownloadInfo).let {
                (it.downloadJob as CompletableJob).complete()
            }

            3 -> (target as DetailInfo).let {
                it.detail.tryEmit(Unit)
            }
        }
    }

    override fun onCancel(key: String) {

    }
}
