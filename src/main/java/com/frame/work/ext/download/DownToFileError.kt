/*
 * Forwards a download error to the listener registered under the tag; does nothing if none is
 * found.
 */
package com.frame.work.ext.download

import kotlinx.coroutines.CoroutineScope
import listener.DownloadListeners

internal suspend fun CoroutineScope.downToFileError(
    tag: String,
    error: Throwable,
) = DownloadListeners.find(tag)?.onError(tag, error)
