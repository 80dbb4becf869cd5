/*
 * Tells the tag's listener that saving to the given file path has started, if such a listener
 * exists.
 */
package com.frame.work.ext.download

import kotlinx.coroutines.CoroutineScope
import listener.DownloadListeners

internal suspend fun CoroutineScope.saveToFileStart(
    tag: String,
    filePath: String,
    length: Long,
) = DownloadListeners.find(tag)?.onStart(tag, filePath)
