package com.frame.work.ext.util

import android.util.Log

fun logD(msg: String, tag: String = LogUtil2.TAG) = LogUtil2.log(Log.DEBUG, msg, tag, false)

fun logi(tag: String, msg: CharSequence) = LogUtil2.log(Log.INFO, msg.toString(), tag, false)

fun loge(tag: String, msg: CharSequence) = LogUtil2.log(Log.ERROR, msg.toString(), tag, false)

inline fun dLog(msg: () -> String) = LogUtil2.log(Log.DEBUG, msg(), null, false)

fun String.llogV() = LogUtil2.log(Log.VERBOSE, this, null, false)
