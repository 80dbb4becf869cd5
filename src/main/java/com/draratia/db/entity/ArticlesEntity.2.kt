package com.draratia.db.entity

import android.os.Looper
import com.draratia.db.SQLDatabase
import kotlinx.coroutines.launch
import scope.AppCoroutineScope

/**
 * Runs the upsert inside one transaction; any exception from the insert is swallowed, so a failed
 * save leaves no error for the caller.
 */
fun ArticlesDao.save(vararg mood: ArticlesEntity) {
    val runnable = Runnable {
        SQLDatabase.getInstance().runInTransaction(Runnable {
            // 插入失败时忽略
            try {
                this.insertOrUpdate(*mood)
            } catch (e: Exception) {
            }
        })
    }
    // On the main thread the work is handed to a coroutine, so the call returns before the rows
    // are written.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        AppCoroutineScope.instance.launch {
            runnable.run()
        }
    } else {
        runnable.run()
    }
}
