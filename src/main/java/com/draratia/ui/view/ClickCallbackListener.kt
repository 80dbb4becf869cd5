package com.draratia.ui.view

import android.view.View

/**
 * Click listener wrapper for invoking optional callbacks.
 *
 * invoke(view: View):
 *   Executes the optional click callback when the view is clicked.
 *
 *   Executes (if not null):
 *     callback?.invoke()
 *
 */
class ClickCallbackListener(private val type: Int, private val callback: (() -> Unit)?) :
    (View) -> Unit {
    /**
     * Every branch does the same thing, whatever the type. The callback runs when it is set, and a
     * null callback leaves the click without effect.
     */
    override fun invoke(view: View) {
        when(type){
            0 ->{
                callback?.invoke()
            }
            1 ->{
                callback?.invoke()
            }
            2 ->{
                callback?.invoke()
            }
            3 ->{
                callback?.invoke()
            }
            4 ->{
                callback?.invoke()
            }
            5 ->{
                callback?.invoke()
            }
            6 ->{
                callback?.invoke()
            }
            7 ->{
                callback?.invoke()
            }
            else ->{
                callback?.invoke()
            }
        }
    }

}
