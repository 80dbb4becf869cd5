package app

import android.app.Application
import android.content.Context
import com.frame.work.base.Ktx

/**
 * The application context for code that has none of its own, under the names the app uses for it.
 */
object AppContext {
    fun get(): Context = Ktx.appContext

    val instance: Context get() = Ktx.appContext

    fun instance(): Context = Ktx.appContext

    fun context(): Context = Ktx.appContext

    fun getContext(): Context = Ktx.appContext

    fun applicationContext(): Context = Ktx.appContext

    fun getApp(): Application = Ktx.app
}
