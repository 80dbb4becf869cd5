/*
 * Deletes one fitness record by id, then runs the optional completion callback.
 */
package com.draratia.ui.viewmodel

import com.draratia.repository.FitnessRepository

internal suspend fun TrackViewModel.delete(goId: Long, onDeleteDone: (() -> Unit)?) {
    FitnessRepository.deleteFitnessById(goId)
    if (onDeleteDone != null) {
        onDeleteDone()
    }
}
