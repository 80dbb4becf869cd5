/*
 * Implements DownloadListener with empty bodies, so each download event is ignored; kind is not
 * read by these callbacks.
 */
package com.draratia.repository

import download.DownloadListener

/**
 * 描述：下载监听器，所有回调均为空实现
 *
 * @param kind 监听器的种类，两种种类的行为相同
 */
internal class FitnessSoundCallback(val kind: Int) : DownloadListener {
    override fun onStart(key: String) {}
    override fun onSuccess(key: String, path: String) {}
    override fun onCancel(key: String) {}
    override fun onError(key: String, throwable: Throwable) {}
}
