package com.frame.work.ext.util

import android.util.Log

fun logD(msg: String, tag: String = LogUtil.TAG) = LogUtil.log(Log.DEBUG, msg, tag, false)

fun logi(tag: String, msg: CharSequence) = LogUtil.log(Log.INFO, msg.toString(), tag, false)

fun loge(tag: String, msg: CharSequence) = LogUtil.log(Log.ERROR, msg.toString(), tag, false)

inline fun dLog(msg: () -> String) = LogUtil.log(Log.DEBUG, msg(), null, false)

fun String.llogV() = LogUtil.log(Log.VERBOSE, this, null, false)
