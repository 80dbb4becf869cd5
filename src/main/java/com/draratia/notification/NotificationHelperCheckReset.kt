/*
 * After a 100 ms delay, it touches StepApp.flavor on the main thread and swallows any exception
 * this throws.
 */
package com.draratia.notification

import com.draratia.StepApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延时 100ms 后在主线程执行检测
 */
internal suspend fun checkResetDelayed(){
    delay(100)
    withContext(Dispatchers.Main){
        try{
            StepApp.flavor.javaClass
        }catch (e: Exception){
        }
    }
}
