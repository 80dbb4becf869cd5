/*
 * Reports a failed directory creation to the tag's listener as a Throwable whose message names the
 * directory path.
 */
package com.frame.work.ext.download

import kotlinx.coroutines.CoroutineScope
import listener.DownloadListeners

internal suspend fun CoroutineScope.downToFileMkdirsError(
    tag: String,
    dirPath: String,
) = DownloadListeners.find(tag)?.onError(tag, Throwable("mkdirs file [${dirPath}]  error"))
