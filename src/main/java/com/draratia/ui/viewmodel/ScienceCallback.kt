package com.draratia.ui.viewmodel

import androidx.lifecycle.viewModelScope

import androidx.room.support.ListItemFunction

import com.draratia.model.ScienceBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mode 0 hands the loaded list to the loader on the main thread; any other mode
 * removes the article whose id is [owner] and forwards the rest to a [RecommendListBuilder].
 */
class ScienceCallback(
    val mode: Int,
    val owner: Any?,
    val delegate: Function1<*, *>
): Function1<ArrayList<ScienceBean>?, Unit> {

    /**
     * A null list in the else branch is forwarded unchanged.
     */
    override fun invoke(p1: ArrayList<ScienceBean>?) {
        when (mode) {
            0  -> {
                // Mode 0 requires owner to be a ScienceViewModel; any other type throws.
                val scope = (owner as ScienceViewModel).viewModelScope
                val callback = delegate as ListItemFunction
                scope.launch(Dispatchers.Main) {
                    callback.invoke(p1)
                }
            }
            else -> {
                (delegate as RecommendListBuilder).invoke((owner as Int?)?.let { id ->
                    p1?.filter { it.articles?.id != id }
                }?.let { java.util.ArrayList(it) } ?: p1)
            }
        }
    }
}
