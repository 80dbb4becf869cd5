/*
 * Records throwables in Firebase Crashlytics, with extra context for native-library load failures.
 * report skips null. reportUnsatisfiedLinkError first writes a log line describing the app's
 * nativeLibraryDir, then calls report. It lists the directory when it exists on disk; on Android Q
 * and later it also tries the path as a content URI. Otherwise it logs that the path does not
 * exist.
 */
package com.draratia

import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import app.AppContext
import com.blankj.utilcode.util.FileUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class StepUncaughtExceptionHandler {
    companion object {
        /**
         * 上报异常
         */
        fun report(ex: Throwable?) {
            // A null throwable records nothing.
            ex?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }

        /**
         * 针对 UnsatisfiedLinkError 特殊处理
         */
        fun reportUnsatisfiedLinkError(ex: Throwable) {
            try {
                val pmInfo = AppContext.getApp().applicationInfo
                val nativeLibPath = pmInfo.nativeLibraryDir
                val soLibPathDir = FileUtils.getFileByPath(nativeLibPath)
                // This picks one of three cases: the directory exists as a file, so its contents
                // are listed; the file is missing but the resolver can open the path on Q or
                // later, so it is listed too; or the path is reported as not existing.
                val soLibFiles = if (soLibPathDir?.exists() == true) {
                    "so_lib_files: ${
                        FileUtils.listFilesInDir(nativeLibPath)
                    }"
                } else if (soLibPathDir != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // support SAF(Storage Access Framework)
                    var descriptor: AssetFileDescriptor? = null
                    // A FileNotFoundException leaves descriptor null, which selects the "not
                    // exist" message below.
                    try {
                        val soLibPathUri = Uri.parse(nativeLibPath)
                        descriptor = AppContext.getApp().contentResolver.openAssetFileDescriptor(soLibPathUri, "r")
                    } catch (ignore: FileNotFoundException) {
                    }
                    if (descriptor != null) {
                        try {
                            // The descriptor only proves the path can be opened, so it is closed
                            // at once and any close failure is ignored.
                            descriptor.close()
                        } catch (ignore: IOException) {
                        }
                        "so_lib_files: ${
                            FileUtils.listFilesInDir(nativeLibPath)
                        }"
                    } else {
                        "so_lib_files:$nativeLibPath not exist"
                    }
                } else {
                    "so_lib_files:$nativeLibPath not exist"
                }
                // 写入崩溃日志，时间相对于崩溃收集启动时间
                // The library listing goes to the crash log (Crashlytics stamps it relative to its
                // own start) before report, so it is written alongside the recorded exception.
                FirebaseCrashlytics.getInstance().log(soLibFiles)
                // This is reached only if building the listing did not throw; if it did, the catch
                // below prints the error and the exception is never recorded.
                report(ex)
            } catch (thr: Throwable) {
                // Catching Throwable keeps this reporting path from throwing on its own.
                thr.printStackTrace()
            }
        }
    }
}
