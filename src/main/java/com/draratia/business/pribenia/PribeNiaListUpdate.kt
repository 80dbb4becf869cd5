/*
 * Hands the built rows to the adapter and shows either the list container or the empty view,
 * depending on whether any rows exist.
 */
package com.draratia.business.pribenia

import androidx.core.view.isVisible
import pribenia.ui.AdapterBean

fun PribeNiaListActivity.updatePribeNiaList(finalList: ArrayList<AdapterBean>) {
    rvAdapter.setList(finalList)
    val isEmpty = finalList.isEmpty()
    binding.rlContentContainer.isVisible = !isEmpty
    binding.llEmpty.isVisible = isEmpty
}
