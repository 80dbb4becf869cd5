/*
 * Notifies the listener registered under the tag that saving to file has finished; when no
 * listener is found, nothing is called.
 */
package com.frame.work.ext.download

import kotlinx.coroutines.CoroutineScope
import listener.DownloadListeners
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.saveToFileFinish(
    tag: String,
    index: Int,
    downloadedRef: Ref.LongRef,
    total: Long,
) = DownloadListeners.find(tag)?.onFinish(tag)
